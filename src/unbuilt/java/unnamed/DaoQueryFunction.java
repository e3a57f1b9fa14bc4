/*
 * Packs many one-argument callbacks into a single Function1. The constructor fixes a String
 * argument and a kind, and invoke() switches on the kind to decide what to do with the object it
 * is handed. Kinds 0–2 and 13–18 pass the argument and the object on to a helper and return that
 * helper's result. Every other kind treats the object as an SQLiteConnection: it prepares one SQL
 * statement, binds the argument, steps it, maps the row or rows, and closes the statement in a
 * finally block. The caller must hand in an object whose type matches the kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.jalvedex.android.db.DatabaseDao_Impl;
import com.jalvedex.android.db.LocalProfileDao_Impl;
import com.jalvedex.android.db.entities.AlbumArtistMap;
import com.jalvedex.android.db.entities.FormatEntity;
import com.jalvedex.android.db.entities.LocalProfileEntity;
import com.jalvedex.android.db.entities.LyricsEntity;
import com.jalvedex.android.db.entities.SearchHistory;
import com.jalvedex.android.db.entities.SetVideoIdEntity;
import com.jalvedex.android.db.entities.SongArtistMap;
import com.jalvedex.android.sync.local.LocalUserCachedDownloadsDao_Impl;
import com.jalvedex.android.sync.local.LocalUserLikesDao_Impl;
import com.jalvedex.android.sync.local.LocalUserPlaylistDao_Impl;
import com.jalvedex.android.sync.local.UserPlaylistEntity;

import io.ktor.network.tls.Digest;

import java.util.ArrayList;

public final class DaoQueryFunction implements Function1 {

    // Selects which body invoke() runs; most kinds run a query with the argument bound.
    public final int kind;

    /**
     * The text every kind uses. The database kinds bind it as the SQL parameter, and the helper
     * kinds pass it as the first argument. Only kinds 9 and 10 check it for null and bind SQL
     * NULL; every other kind hands it straight to bindText or to the helper.
     */
    public final String argument;

    /**
     * The argument comes before the kind in this parameter list, which is the reverse of the field
     * order, so a call such as new DaoQueryFunction(id, 5) selects the playlist song count.
     */
    public DaoQueryFunction(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // The helper kinds store their value here and reach the single return at the end. Every
        // database kind returns from inside its own try block instead, so its finally closes the
        // statement even when step() or a column read throws.
        Object result;
        String argument = this.argument;
        // The value returned by the kinds that only change rows (8, 21, 22, 24 and 27), since they
        // have no row data to hand back.
        UnitValue unit = UnitValue.INSTANCE;
        // Kinds 0 to 28 have explicit cases. Any other value, for example 29 or -1, falls to
        // default, which runs the same user_playlists lookup as kind 28.
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 2 cast the object to SemanticsPropertyReceiver and return
                // whatever the helper returns, without touching any database.
                result = BasicTooltipKt.e(argument, (SemanticsPropertyReceiver) obj);
                break;
            case 1:
                result = BottomSheetDefaults.a(argument, (SemanticsPropertyReceiver) obj);
                break;
            case 2:
                result = CanvasKt.b(argument, (SemanticsPropertyReceiver) obj);
                break;
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                // Kind 3 returns the first set_video_id row whose videoId equals the argument, as
                // a SetVideoIdEntity, or null when nothing matches. Only one step() is taken, so
                // any further matching rows are ignored.
                SQLiteStatement2 statement = connection.prepare("SELECT * FROM set_video_id WHERE videoId = ?");
                try {
                    statement.bindText(1, argument);
                    // Columns are located by name after prepare, so SELECT * may return them in
                    // any order. A column that is absent throws here, before any row is read.
                    int videoIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "videoId");
                    int setVideoIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "setVideoId");
                    SetVideoIdEntity entity = null;
                    if (statement.step()) {
                        String videoId = statement.getText(videoIdIndex);
                        String setVideoId;
                        // setVideoId is nullable and is checked with isNull before getText.
                        // videoId is read without such a check.
                        if (statement.isNull(setVideoIdIndex)) {
                            setVideoId = null;
                        } else {
                            setVideoId = statement.getText(setVideoIdIndex);
                        }
                        entity = new SetVideoIdEntity(videoId, setVideoId);
                    }
                    return entity;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                // Kind 4 collects every song_artist_map row for the song into an ArrayList. When
                // no row matches, it returns an empty list rather than null.
                SQLiteStatement2 statement = connection.prepare("SELECT * FROM song_artist_map WHERE songId = ?");
                try {
                    statement.bindText(1, argument);
                    int songIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "songId");
                    int artistIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "artistId");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(statement, "position");
                    ArrayList maps = new ArrayList();
                    while (statement.step()) {
                        String songId = statement.getText(songIdIndex);
                        String artistId = statement.getText(artistIdIndex);
                        // The long column is narrowed with an int cast, which keeps only the low
                        // 32 bits. A stored 4294967297 would therefore come back as 1.
                        int position = (int) statement.getLong(positionIndex);
                        maps.add(new SongArtistMap(songId, artistId, position));
                    }
                    return maps;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                // Kind 5 counts playlist_song_map rows for the playlist. COUNT(*) yields one row
                // even when nothing matches, and the default of 0 only applies if step() finds no
                // row at all.
                SQLiteStatement2 statement = connection.prepare("SELECT COUNT(*) FROM playlist_song_map WHERE playlistId = ?");
                try {
                    statement.bindText(1, argument);
                    int count = 0;
                    if (statement.step()) {
                        count = (int) statement.getLong(0);
                    }
                    return Integer.valueOf(count);
                } finally {
                    statement.close();
                }
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                // Kind 6 reports whether any related_song_map row exists for the song. LIMIT 1
                // limits the single result row, not the rows counted, so 3 matches give a count of
                // 3 and the answer true.
                SQLiteStatement2 statement = connection.prepare("SELECT COUNT(1) FROM related_song_map WHERE songId = ? LIMIT 1");
                try {
                    statement.bindText(1, argument);
                    // The && short-circuits, so getLong is read only after step() has produced a
                    // row. A count of 0 or no row gives false.
                    boolean hasRelated = statement.step() && ((int) statement.getLong(0)) != 0;
                    return Boolean.valueOf(hasRelated);
                } finally {
                    statement.close();
                }
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                SQLiteStatement2 statement = connection.prepare("SELECT COUNT(*) FROM song_artist_map WHERE artistId = ?");
                try {
                    statement.bindText(1, argument);
                    int count = 0;
                    if (statement.step()) {
                        count = (int) statement.getLong(0);
                    }
                    return Integer.valueOf(count);
                } finally {
                    statement.close();
                }
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                // Kind 8 removes every playlist_song_map row for the playlist. The single step()
                // executes the DELETE, and no row count is returned.
                SQLiteStatement2 statement = connection.prepare("DELETE FROM playlist_song_map WHERE playlistId = ?");
                try {
                    statement.bindText(1, argument);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                SQLiteStatement2 statement = connection.prepare("SELECT * FROM lyrics WHERE id = ?");
                try {
                    // With a null argument the query becomes id = NULL. In SQL that comparison
                    // matches no row, so a null id yields a null result.
                    if (argument == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, argument);
                    }
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int lyricsIndex = CursorUtil.getColumnIndexOrThrow(statement, "lyrics");
                    // When there is no row, the method returns null early; the finally block still
                    // closes the statement.
                    if (!statement.step()) {
                        return null;
                    }
                    // Both lyrics columns are read with getText without an isNull check, unlike
                    // the optional columns in the other kinds.
                    String id = statement.getText(idIndex);
                    String lyrics = statement.getText(lyricsIndex);
                    return new LyricsEntity(id, lyrics);
                } finally {
                    statement.close();
                }
            }
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                // Kind 10 maps one format row into a FormatEntity, or returns null when the id is
                // absent. It binds NULL for a null argument, just as kind 9 does.
                SQLiteStatement2 statement = connection.prepare("SELECT * FROM format WHERE id = ?");
                try {
                    if (argument == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, argument);
                    }
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int itagIndex = CursorUtil.getColumnIndexOrThrow(statement, "itag");
                    int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(statement, "mimeType");
                    int codecsIndex = CursorUtil.getColumnIndexOrThrow(statement, "codecs");
                    int bitrateIndex = CursorUtil.getColumnIndexOrThrow(statement, "bitrate");
                    int sampleRateIndex = CursorUtil.getColumnIndexOrThrow(statement, "sampleRate");
                    int contentLengthIndex = CursorUtil.getColumnIndexOrThrow(statement, "contentLength");
                    int loudnessDbIndex = CursorUtil.getColumnIndexOrThrow(statement, "loudnessDb");
                    int playbackUrlIndex = CursorUtil.getColumnIndexOrThrow(statement, "playbackUrl");
                    FormatEntity formatEntity = null;
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        int itag = (int) statement.getLong(itagIndex);
                        String mimeType = statement.getText(mimeTypeIndex);
                        String codecs = statement.getText(codecsIndex);
                        int bitrate = (int) statement.getLong(bitrateIndex);
                        // sampleRate and loudnessDb are boxed so that an SQL NULL becomes a Java
                        // null instead of 0. itag, bitrate and contentLength have no null check;
                        // contentLength stays a long while the other two are narrowed to int.
                        Integer sampleRate = statement.isNull(sampleRateIndex) ? null : Integer.valueOf((int) statement.getLong(sampleRateIndex));
                        long contentLength = statement.getLong(contentLengthIndex);
                        Double loudnessDb = statement.isNull(loudnessDbIndex) ? null : Double.valueOf(statement.getDouble(loudnessDbIndex));
                        String playbackUrl;
                        if (statement.isNull(playbackUrlIndex)) {
                            playbackUrl = null;
                        } else {
                            playbackUrl = statement.getText(playbackUrlIndex);
                        }
                        formatEntity = new FormatEntity(id, itag, mimeType, codecs, bitrate, sampleRate, contentLength, loudnessDb, playbackUrl);
                    }
                    return formatEntity;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                // Kind 11 returns every album_artist_map row for the album as a list, which is
                // empty when none match. The order column is read by name like the others.
                SQLiteStatement2 statement = connection.prepare("SELECT * FROM album_artist_map WHERE albumId = ?");
                try {
                    statement.bindText(1, argument);
                    int albumIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "albumId");
                    int artistIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "artistId");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(statement, "order");
                    ArrayList maps = new ArrayList();
                    while (statement.step()) {
                        String albumId = statement.getText(albumIdIndex);
                        String artistId = statement.getText(artistIdIndex);
                        int order = (int) statement.getLong(orderIndex);
                        maps.add(new AlbumArtistMap(albumId, artistId, order));
                    }
                    return maps;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                // Kind 12 builds the pattern in SQL by appending % to the bound argument, so "ab"
                // matches every stored query that starts with ab, with the newest id first.
                // SQLite's LIKE ignores ASCII case by default, and any % or _ inside the argument
                // also acts as a wildcard.
                SQLiteStatement2 statement = connection.prepare("SELECT * FROM search_history WHERE `query` LIKE ? || '%' ORDER BY id DESC");
                try {
                    statement.bindText(1, argument);
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int queryIndex = CursorUtil.getColumnIndexOrThrow(statement, "query");
                    ArrayList history = new ArrayList();
                    while (statement.step()) {
                        // The id is read before the query text for each row, and each pair becomes
                        // one SearchHistory entry.
                        long id = statement.getLong(idIndex);
                        history.add(new SearchHistory(id, statement.getText(queryIndex)));
                    }
                    return history;
                } finally {
                    statement.close();
                }
            }
            case 13:
                // Kinds 13 to 18 return their helper's result just as kinds 0 to 2 do, using the
                // receiver cast for all of them except kind 16.
                result = DatePickerDefaults.b(argument, (SemanticsPropertyReceiver) obj);
                break;
            case 14:
                result = DatePickerKt.t(argument, (SemanticsPropertyReceiver) obj);
                break;
            case 15:
                result = DatePickerKt.n(argument, (SemanticsPropertyReceiver) obj);
                break;
            case 16:
                // Kind 16 is the one helper kind that expects a BufferedByteSource rather than a
                // SemanticsPropertyReceiver.
                result = Digest.z(argument, (BufferedByteSource) obj);
                break;
            case 17:
                result = IconKt.h(argument, (SemanticsPropertyReceiver) obj);
                break;
            case 18:
                result = ImageKt.b(argument, (SemanticsPropertyReceiver) obj);
                break;
            case 19: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                LocalProfileDao_Impl.Companion companion = LocalProfileDao_Impl.Companion;
                // Kind 19 reads one local_profile row into a LocalProfileEntity, or returns null
                // when the id is absent. Kind 20 runs the identical query and mapping.
                SQLiteStatement2 statement = connection.prepare("SELECT * FROM local_profile WHERE id = ?");
                try {
                    statement.bindText(1, argument);
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(statement, "username");
                    int fullNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "fullName");
                    int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(statement, "avatarUrl");
                    int bioIndex = CursorUtil.getColumnIndexOrThrow(statement, "bio");
                    int followersCountIndex = CursorUtil.getColumnIndexOrThrow(statement, "followersCount");
                    int followingCountIndex = CursorUtil.getColumnIndexOrThrow(statement, "followingCount");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(statement, "lastUpdated");
                    int lastSeenIndex = CursorUtil.getColumnIndexOrThrow(statement, "lastSeen");
                    int isPremiumIndex = CursorUtil.getColumnIndexOrThrow(statement, "isPremium");
                    if (!statement.step()) {
                        return null;
                    }
                    String id = statement.getText(idIndex);
                    // username, fullName, avatarUrl and bio are optional and become null for SQL
                    // NULL. id is read without such a check.
                    String username = statement.isNull(usernameIndex) ? null : statement.getText(usernameIndex);
                    String fullName = statement.isNull(fullNameIndex) ? null : statement.getText(fullNameIndex);
                    String avatarUrl = statement.isNull(avatarUrlIndex) ? null : statement.getText(avatarUrlIndex);
                    String bio = statement.isNull(bioIndex) ? null : statement.getText(bioIndex);
                    // The two counts and lastUpdated are read as plain longs with no null check,
                    // so an SQL NULL in them comes back as whatever getLong returns.
                    long followersCount = statement.getLong(followersCountIndex);
                    long followingCount = statement.getLong(followingCountIndex);
                    long lastUpdated = statement.getLong(lastUpdatedIndex);
                    // lastSeen stays null unless the column holds a value, which keeps "never
                    // seen" apart from 0.
                    Long lastSeen = null;
                    if (!statement.isNull(lastSeenIndex)) {
                        lastSeen = Long.valueOf(statement.getLong(lastSeenIndex));
                    }
                    // isPremium is stored as an integer, and any nonzero value becomes true. For
                    // example, 1 and 2 both map to true and 0 maps to false.
                    return new LocalProfileEntity(id, username, fullName, avatarUrl, bio, followersCount, followingCount, lastUpdated, lastSeen, ((int) statement.getLong(isPremiumIndex)) != 0);
                } finally {
                    statement.close();
                }
            }
            case 20: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                LocalProfileDao_Impl.Companion companion = LocalProfileDao_Impl.Companion;
                // This kind repeats kind 19 column for column, so both kinds return equal entities
                // for the same argument.
                SQLiteStatement2 statement = connection.prepare("SELECT * FROM local_profile WHERE id = ?");
                try {
                    statement.bindText(1, argument);
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(statement, "username");
                    int fullNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "fullName");
                    int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(statement, "avatarUrl");
                    int bioIndex = CursorUtil.getColumnIndexOrThrow(statement, "bio");
                    int followersCountIndex = CursorUtil.getColumnIndexOrThrow(statement, "followersCount");
                    int followingCountIndex = CursorUtil.getColumnIndexOrThrow(statement, "followingCount");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(statement, "lastUpdated");
                    int lastSeenIndex = CursorUtil.getColumnIndexOrThrow(statement, "lastSeen");
                    int isPremiumIndex = CursorUtil.getColumnIndexOrThrow(statement, "isPremium");
                    if (!statement.step()) {
                        return null;
                    }
                    String id = statement.getText(idIndex);
                    String username = statement.isNull(usernameIndex) ? null : statement.getText(usernameIndex);
                    String fullName = statement.isNull(fullNameIndex) ? null : statement.getText(fullNameIndex);
                    String avatarUrl = statement.isNull(avatarUrlIndex) ? null : statement.getText(avatarUrlIndex);
                    String bio = statement.isNull(bioIndex) ? null : statement.getText(bioIndex);
                    long followersCount = statement.getLong(followersCountIndex);
                    long followingCount = statement.getLong(followingCountIndex);
                    long lastUpdated = statement.getLong(lastUpdatedIndex);
                    Long lastSeen = null;
                    if (!statement.isNull(lastSeenIndex)) {
                        lastSeen = Long.valueOf(statement.getLong(lastSeenIndex));
                    }
                    return new LocalProfileEntity(id, username, fullName, avatarUrl, bio, followersCount, followingCount, lastUpdated, lastSeen, ((int) statement.getLong(isPremiumIndex)) != 0);
                } finally {
                    statement.close();
                }
            }
            case 21: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                LocalUserCachedDownloadsDao_Impl.Companion companion = LocalUserCachedDownloadsDao_Impl.Companion;
                // Kind 21 deletes the cached-download row for the song. If no row matches, step()
                // changes nothing and the unit value is still returned.
                SQLiteStatement2 statement = connection.prepare("DELETE FROM user_cached_downloads WHERE songId = ?");
                try {
                    statement.bindText(1, argument);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 22: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                LocalUserCachedDownloadsDao_Impl.Companion companion = LocalUserCachedDownloadsDao_Impl.Companion;
                // Kind 22 marks the download as synced. Parameters are numbered from 1 in SQL
                // order, so the constant 1 fills isSynced and the argument fills songId.
                SQLiteStatement2 statement = connection.prepare("UPDATE user_cached_downloads SET isSynced = ? WHERE songId = ?");
                try {
                    statement.bindLong(1, 1L);
                    statement.bindText(2, argument);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 23: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                LocalUserCachedDownloadsDao_Impl.Companion companion = LocalUserCachedDownloadsDao_Impl.Companion;
                // Kind 23 uses EXISTS, which always yields exactly one row holding 0 or 1, so the
                // result is true only when a matching download row exists.
                SQLiteStatement2 statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM user_cached_downloads WHERE songId = ?)");
                try {
                    statement.bindText(1, argument);
                    boolean exists = statement.step() && ((int) statement.getLong(0)) != 0;
                    return Boolean.valueOf(exists);
                } finally {
                    statement.close();
                }
            }
            case 24: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                LocalUserLikesDao_Impl.Companion companion = LocalUserLikesDao_Impl.Companion;
                SQLiteStatement2 statement = connection.prepare("DELETE FROM user_liked_songs WHERE songId = ?");
                try {
                    statement.bindText(1, argument);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 25: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                LocalUserLikesDao_Impl.Companion companion = LocalUserLikesDao_Impl.Companion;
                // Kind 25 checks for a liked-song row in the same way kind 23 checks downloads,
                // giving true exactly when the song is in user_liked_songs.
                SQLiteStatement2 statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM user_liked_songs WHERE songId = ?)");
                try {
                    statement.bindText(1, argument);
                    boolean exists = statement.step() && ((int) statement.getLong(0)) != 0;
                    return Boolean.valueOf(exists);
                } finally {
                    statement.close();
                }
            }
            case 26: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                LocalUserLikesDao_Impl.Companion companion = LocalUserLikesDao_Impl.Companion;
                // Kind 26 returns the song's isSynced flag. A song with no row and a song whose
                // flag is 0 both give false.
                SQLiteStatement2 statement = connection.prepare("SELECT isSynced FROM user_liked_songs WHERE songId = ?");
                try {
                    statement.bindText(1, argument);
                    boolean synced = statement.step() && ((int) statement.getLong(0)) != 0;
                    return Boolean.valueOf(synced);
                } finally {
                    statement.close();
                }
            }
            case 27: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                LocalUserLikesDao_Impl.Companion companion = LocalUserLikesDao_Impl.Companion;
                // Kind 27 sets isSynced to 1 for the liked song and returns the unit value,
                // whether or not a row matched.
                SQLiteStatement2 statement = connection.prepare("UPDATE user_liked_songs SET isSynced = ? WHERE songId = ?");
                try {
                    statement.bindLong(1, 1L);
                    statement.bindText(2, argument);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            case 28: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                LocalUserPlaylistDao_Impl.Companion companion = LocalUserPlaylistDao_Impl.Companion;
                // Kind 28 maps one user_playlists row into a UserPlaylistEntity, or returns null
                // when the playlist id is absent.
                SQLiteStatement2 statement = connection.prepare("SELECT * FROM user_playlists WHERE playlistId = ?");
                try {
                    statement.bindText(1, argument);
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "playlistId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(statement, "name");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int isSyncedIndex = CursorUtil.getColumnIndexOrThrow(statement, "isSynced");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "userId");
                    UserPlaylistEntity playlist = null;
                    if (statement.step()) {
                        String playlistId = statement.getText(playlistIdIndex);
                        String name = statement.getText(nameIndex);
                        long createdAt = statement.getLong(createdAtIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        // isSynced is an integer column turned into a boolean, nonzero meaning
                        // true. userId below is the only column here that is checked for NULL.
                        boolean isSynced = ((int) statement.getLong(isSyncedIndex)) != 0;
                        String userId;
                        if (statement.isNull(userIdIndex)) {
                            userId = null;
                        } else {
                            userId = statement.getText(userIdIndex);
                        }
                        playlist = new UserPlaylistEntity(playlistId, name, createdAt, updatedAt, isSynced, userId);
                    }
                    return playlist;
                } finally {
                    statement.close();
                }
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                LocalUserPlaylistDao_Impl.Companion companion = LocalUserPlaylistDao_Impl.Companion;
                // Reached for every kind without its own case. It runs the same query and mapping
                // as kind 28.
                SQLiteStatement2 statement = connection.prepare("SELECT * FROM user_playlists WHERE playlistId = ?");
                try {
                    statement.bindText(1, argument);
                    int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "playlistId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(statement, "name");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int isSyncedIndex = CursorUtil.getColumnIndexOrThrow(statement, "isSynced");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "userId");
                    UserPlaylistEntity playlist = null;
                    if (statement.step()) {
                        String playlistId = statement.getText(playlistIdIndex);
                        String name = statement.getText(nameIndex);
                        long createdAt = statement.getLong(createdAtIndex);
                        long updatedAt = statement.getLong(updatedAtIndex);
                        boolean isSynced = ((int) statement.getLong(isSyncedIndex)) != 0;
                        String userId;
                        if (statement.isNull(userIdIndex)) {
                            userId = null;
                        } else {
                            userId = statement.getText(userIdIndex);
                        }
                        playlist = new UserPlaylistEntity(playlistId, name, createdAt, updatedAt, isSynced, userId);
                    }
                    return playlist;
                } finally {
                    statement.close();
                }
            }
        }
        // Only kinds 0–2 and 13–18 reach this return, because every other kind has already
        // returned from within its try block.
        return result;
    }
}
