/*
 * Runs one of four library searches against the fp3 passed to invoke. It returns a list of songs,
 * playlists, artists or albums whose title or name contains the query, capped at limit rows.
 * queryType chooses the SQL, query and limit are bound into it, and Converters.fromTimestamp turns
 * nullable longs into LocalDateTime values. Songs, playlists and albums read the rows twice: a
 * first pass gathers ids, a dao fill method receives the per-id map, then a second pass builds
 * entities and attaches the lists. Artists are read in one pass with nothing attached.
 */
package unnamed;

import com.jalvedex.android.db.Converters;
import com.jalvedex.android.db.DatabaseDao_Impl;
import com.jalvedex.android.db.entities.Album;
import com.jalvedex.android.db.entities.AlbumEntity;
import com.jalvedex.android.db.entities.Artist;
import com.jalvedex.android.db.entities.ArtistEntity;
import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.db.entities.PlaylistEntity;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.db.entities.SongEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class SearchQueryRunner implements r91 {
    /**
     * 0 searches songs, 1 playlists and 2 artists. Any other value, such as 3, searches albums.
     */
    public final int queryType;
    /**
     * Bound as the middle of '%' || ? || '%', so it matches as a substring: "love" becomes
     * '%love%'. An empty string matches every non-null title or name, and % or _ inside it act as
     * LIKE wildcards.
     */
    public final String query;
    /**
     * Bound to the LIMIT placeholder, so 0 yields an empty list.
     */
    public final int limit;
    /**
     * Provides fillSongLists, fillSongAlbums, fillPlaylistLists and fillAlbumLists. Each receives
     * a per-id map built in the first pass, before entities are read.
     */
    public final DatabaseDao_Impl dao;

    public SearchQueryRunner(String query, int limit, DatabaseDao_Impl dao, int queryType) {
        this.queryType = queryType;
        this.query = query;
        this.limit = limit;
        this.dao = dao;
    }

    /**
     * obj must be an fp3. Each branch opens one statement with n0 and closes it in finally,
     * whether the rows are read fully or a row throws. Cases 0 and 1 break to the shared return,
     * while case 2 and the default return from inside try.
     */
    @Override
    public final Object invoke(Object obj) {
        List result;
        int type = this.queryType;
        DatabaseDao_Impl dao = this.dao;
        int limit = this.limit;
        String query = this.query;
        switch (type) {
            case 0:
                fp3 connection = (fp3) obj;
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                // Only songs with a non-null inLibrary value are searched. query goes to
                // placeholder 1 and limit to placeholder 2, matching the order of the two ? marks.
                np3 statement = connection.n0("SELECT * FROM song WHERE title LIKE '%' || ? || '%' AND inLibrary IS NOT NULL LIMIT ?");
                try {
                    statement.q(1, query);
                    statement.d(2, limit);
                    // Each og2.x result is the position handed to Y, getLong and isNull for that
                    // column further down.
                    int songIdColumn = og2.x(statement, "id");
                    int songTitleColumn = og2.x(statement, "title");
                    int songDurationColumn = og2.x(statement, "duration");
                    int songThumbnailUrlColumn = og2.x(statement, "thumbnailUrl");
                    int songAlbumIdColumn = og2.x(statement, "albumId");
                    int songAlbumNameColumn = og2.x(statement, "albumName");
                    int songYearColumn = og2.x(statement, "year");
                    int songDateColumn = og2.x(statement, "date");
                    int songDateModifiedColumn = og2.x(statement, "dateModified");
                    int songLikedColumn = og2.x(statement, "liked");
                    int songLikedDateColumn = og2.x(statement, "likedDate");
                    int songTotalPlayTimeColumn = og2.x(statement, "totalPlayTime");
                    int songInLibraryColumn = og2.x(statement, "inLibrary");
                    int songDateDownloadColumn = og2.x(statement, "dateDownload");
                    // Both maps are keyed by song id. The first gets an empty list per id and the
                    // second a null album per id, before the dao fill calls.
                    IndexedList songListsById = new IndexedList(0);
                    IndexedList songAlbumsById = new IndexedList(0);
                    while (statement.h0()) {
                        String songId = statement.Y(songIdColumn);
                        // containsKey keeps a single list when a song id repeats. The null put
                        // into the album map simply overwrites the earlier entry.
                        if (!songListsById.containsKey(songId)) {
                            songListsById.put(songId, new ArrayList());
                        }
                        songAlbumsById.put(statement.Y(songIdColumn), null);
                    }
                    // The id maps must be complete before the fill calls. For that reason all rows
                    // are stepped once with h0 to gather ids, then the statement is reset and
                    // stepped again to build entities.
                    statement.reset();
                    dao.fillSongLists(connection, songListsById);
                    Converters converters = dao.converters;
                    dao.fillSongAlbums(connection, songAlbumsById);
                    result = new ArrayList();
                    while (statement.h0()) {
                        // Nullable columns are checked with isNull first and become null. Duration
                        // and year are narrowed from long to int, and liked is true for any
                        // nonzero value. Each timestamp column goes through
                        // Converters.fromTimestamp as a nullable Long.
                        SongEntity songEntity = new SongEntity(statement.Y(songIdColumn), statement.Y(songTitleColumn), (int) statement.getLong(songDurationColumn), statement.isNull(songThumbnailUrlColumn) ? null : statement.Y(songThumbnailUrlColumn), statement.isNull(songAlbumIdColumn) ? null : statement.Y(songAlbumIdColumn), statement.isNull(songAlbumNameColumn) ? null : statement.Y(songAlbumNameColumn), statement.isNull(songYearColumn) ? null : Integer.valueOf((int) statement.getLong(songYearColumn)), Converters.fromTimestamp(statement.isNull(songDateColumn) ? null : Long.valueOf(statement.getLong(songDateColumn))), Converters.fromTimestamp(statement.isNull(songDateModifiedColumn) ? null : Long.valueOf(statement.getLong(songDateModifiedColumn))), ((int) statement.getLong(songLikedColumn)) != 0, Converters.fromTimestamp(statement.isNull(songLikedDateColumn) ? null : Long.valueOf(statement.getLong(songLikedDateColumn))), statement.getLong(songTotalPlayTimeColumn), Converters.fromTimestamp(statement.isNull(songInLibraryColumn) ? null : Long.valueOf(statement.getLong(songInLibraryColumn))), Converters.fromTimestamp(statement.isNull(songDateDownloadColumn) ? null : Long.valueOf(statement.getLong(songDateDownloadColumn))));
                        // The song's list comes from the first map through bg2.u0. Its album is
                        // whatever the second map holds for the id after fillSongAlbums, cast to
                        // AlbumEntity.
                        Object songList = bg2.u0(songListsById, statement.Y(songIdColumn));
                        result.add(new Song(songEntity, (List) songList, (AlbumEntity) songAlbumsById.get(statement.Y(songIdColumn))));
                    }
                } finally {
                    statement.close();
                }
                break;
            case 1:
                fp3 connection2 = (fp3) obj;
                DatabaseDao_Impl.Companion companion2 = DatabaseDao_Impl.Companion;
                // Searches every playlist by name with no library filter. songCount is computed
                // for each row by counting the playlist_song_map entries for that playlist id.
                np3 statement2 = connection2.n0("SELECT *, (SELECT COUNT(*) FROM playlist_song_map WHERE playlistId = playlist.id) AS songCount FROM playlist WHERE name LIKE '%' || ? || '%' LIMIT ?");
                try {
                    statement2.q(1, query);
                    statement2.d(2, limit);
                    int playlistIdColumn = og2.x(statement2, "id");
                    int playlistNameColumn = og2.x(statement2, "name");
                    int playlistBrowseIdColumn = og2.x(statement2, "browseId");
                    int playlistCreatedAtColumn = og2.x(statement2, "createdAt");
                    int playlistLastUpdateTimeColumn = og2.x(statement2, "lastUpdateTime");
                    int playlistIsEditableColumn = og2.x(statement2, "isEditable");
                    int playlistBookmarkedAtColumn = og2.x(statement2, "bookmarkedAt");
                    int playlistRemoteSongCountColumn = og2.x(statement2, "remoteSongCount");
                    int playlistPlayEndpointParamsColumn = og2.x(statement2, "playEndpointParams");
                    int playlistShuffleEndpointParamsColumn = og2.x(statement2, "shuffleEndpointParams");
                    int playlistRadioEndpointParamsColumn = og2.x(statement2, "radioEndpointParams");
                    int playlistSongCountColumn = og2.x(statement2, "songCount");
                    // Same two-pass shape as the song branch: an empty list per playlist id,
                    // handed to fillPlaylistLists before entities are built.
                    IndexedList playlistListsById = new IndexedList(0);
                    while (statement2.h0()) {
                        String playlistId = statement2.Y(playlistIdColumn);
                        if (!playlistListsById.containsKey(playlistId)) {
                            playlistListsById.put(playlistId, new ArrayList());
                        }
                    }
                    statement2.reset();
                    dao.fillPlaylistLists(connection2, playlistListsById);
                    Converters converters2 = dao.converters;
                    result = new ArrayList();
                    while (statement2.h0()) {
                        // browseId, remoteSongCount and the three endpoint params may be null.
                        // isEditable is true for any nonzero value.
                        PlaylistEntity playlistEntity = new PlaylistEntity(statement2.Y(playlistIdColumn), statement2.Y(playlistNameColumn), statement2.isNull(playlistBrowseIdColumn) ? null : statement2.Y(playlistBrowseIdColumn), Converters.fromTimestamp(statement2.isNull(playlistCreatedAtColumn) ? null : Long.valueOf(statement2.getLong(playlistCreatedAtColumn))), Converters.fromTimestamp(statement2.isNull(playlistLastUpdateTimeColumn) ? null : Long.valueOf(statement2.getLong(playlistLastUpdateTimeColumn))), ((int) statement2.getLong(playlistIsEditableColumn)) != 0, Converters.fromTimestamp(statement2.isNull(playlistBookmarkedAtColumn) ? null : Long.valueOf(statement2.getLong(playlistBookmarkedAtColumn))), statement2.isNull(playlistRemoteSongCountColumn) ? null : Integer.valueOf((int) statement2.getLong(playlistRemoteSongCountColumn)), statement2.isNull(playlistPlayEndpointParamsColumn) ? null : statement2.Y(playlistPlayEndpointParamsColumn), statement2.isNull(playlistShuffleEndpointParamsColumn) ? null : statement2.Y(playlistShuffleEndpointParamsColumn), statement2.isNull(playlistRadioEndpointParamsColumn) ? null : statement2.Y(playlistRadioEndpointParamsColumn));
                        // songCount comes from the subquery column and is passed to Playlist
                        // alongside the entity and its list.
                        int songCount = (int) statement2.getLong(playlistSongCountColumn);
                        Object playlistList = bg2.u0(playlistListsById, statement2.Y(playlistIdColumn));
                        result.add(new Playlist(playlistEntity, songCount, (List) playlistList));
                    }
                } finally {
                    statement2.close();
                }
                break;
            case 2:
                final Converters converters3 = dao.converters;
                fp3 connection3 = (fp3) obj;
                DatabaseDao_Impl.Companion companion3 = DatabaseDao_Impl.Companion;
                // songCount counts in-library songs linked through song_artist_map, and artists
                // with a count of 0 are excluded. For example, an artist whose only songs have a
                // null inLibrary never appears.
                np3 statement3 = connection3.n0("SELECT *, (SELECT COUNT(1) FROM song_artist_map JOIN song ON song_artist_map.songId = song.id WHERE artistId = artist.id AND song.inLibrary IS NOT NULL) AS songCount FROM artist WHERE name LIKE '%' || ? || '%' AND songCount > 0 LIMIT ?");
                try {
                    statement3.q(1, query);
                    statement3.d(2, limit);
                    int artistIdColumn = og2.x(statement3, "id");
                    int artistNameColumn = og2.x(statement3, "name");
                    int artistThumbnailUrlColumn = og2.x(statement3, "thumbnailUrl");
                    int artistChannelIdColumn = og2.x(statement3, "channelId");
                    int artistSongCountColumn = og2.x(statement3, "songCount");
                    int artistLastUpdateTimeColumn = og2.x(statement3, "lastUpdateTime");
                    int artistBookmarkedAtColumn = og2.x(statement3, "bookmarkedAt");
                    ArrayList arrayList = new ArrayList();
                    // Single pass with no reset or fill call, and each Artist gets the entity plus
                    // two nulls.
                    while (statement3.h0()) {
                        LocalDateTime artistLastUpdateTime = Converters.fromTimestamp(statement3.isNull(artistLastUpdateTimeColumn) ? null : Long.valueOf(statement3.getLong(artistLastUpdateTimeColumn)));
                        // lastUpdateTime is required. A NULL column, or a null from fromTimestamp,
                        // throws IllegalStateException and aborts the whole search, though finally
                        // still closes the statement.
                        if (artistLastUpdateTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        // thumbnailUrl, channelId and bookmarkedAt may be null, and songCount is
                        // narrowed to int.
                        ArtistEntity artistEntity = new ArtistEntity(statement3.Y(artistIdColumn), statement3.Y(artistNameColumn), statement3.isNull(artistThumbnailUrlColumn) ? null : statement3.Y(artistThumbnailUrlColumn), statement3.isNull(artistChannelIdColumn) ? null : statement3.Y(artistChannelIdColumn), (int) statement3.getLong(artistSongCountColumn), artistLastUpdateTime, Converters.fromTimestamp(statement3.isNull(artistBookmarkedAtColumn) ? null : Long.valueOf(statement3.getLong(artistBookmarkedAtColumn))));
                        arrayList.add(new Artist(artistEntity, null, null));
                    }
                    return arrayList;
                } finally {
                    statement3.close();
                }
            default:
                fp3 connection4 = (fp3) obj;
                DatabaseDao_Impl.Companion companion4 = DatabaseDao_Impl.Companion;
                // An album matches when its title contains the query and at least one song with
                // that albumId has a non-null inLibrary.
                np3 statement4 = connection4.n0("SELECT * FROM album WHERE title LIKE '%' || ? || '%' AND EXISTS(SELECT * FROM song WHERE song.albumId = album.id AND song.inLibrary IS NOT NULL) LIMIT ?");
                try {
                    statement4.q(1, query);
                    statement4.d(2, limit);
                    int albumIdColumn = og2.x(statement4, "id");
                    int albumPlaylistIdColumn = og2.x(statement4, "playlistId");
                    int albumTitleColumn = og2.x(statement4, "title");
                    int albumYearColumn = og2.x(statement4, "year");
                    int albumThumbnailUrlColumn = og2.x(statement4, "thumbnailUrl");
                    int albumThemeColorColumn = og2.x(statement4, "themeColor");
                    int albumSongCountColumn = og2.x(statement4, "songCount");
                    int albumDurationColumn = og2.x(statement4, "duration");
                    int albumLastUpdateTimeColumn = og2.x(statement4, "lastUpdateTime");
                    int albumBookmarkedAtColumn = og2.x(statement4, "bookmarkedAt");
                    int albumLikedDateColumn = og2.x(statement4, "likedDate");
                    int albumInLibraryColumn = og2.x(statement4, "inLibrary");
                    // An empty list per album id is handed to fillAlbumLists between the two
                    // passes. Repeated ids keep the first list.
                    IndexedList albumListsById = new IndexedList(0);
                    while (statement4.h0()) {
                        String albumId = statement4.Y(albumIdColumn);
                        if (!albumListsById.containsKey(albumId)) {
                            albumListsById.put(albumId, new ArrayList());
                        }
                    }
                    statement4.reset();
                    dao.fillAlbumLists(connection4, albumListsById);
                    Converters converters4 = dao.converters;
                    ArrayList arrayList2 = new ArrayList();
                    while (statement4.h0()) {
                        LocalDateTime albumLastUpdateTime = Converters.fromTimestamp(statement4.isNull(albumLastUpdateTimeColumn) ? null : Long.valueOf(statement4.getLong(albumLastUpdateTimeColumn)));
                        // As in the artist branch, a null lastUpdateTime throws
                        // IllegalStateException and no partial list is returned.
                        if (albumLastUpdateTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        // playlistId, year, thumbnailUrl and themeColor may be null, with year and
                        // themeColor narrowed to int. songCount and duration are read as non-null
                        // ints.
                        AlbumEntity albumEntity = new AlbumEntity(statement4.Y(albumIdColumn), statement4.isNull(albumPlaylistIdColumn) ? null : statement4.Y(albumPlaylistIdColumn), statement4.Y(albumTitleColumn), statement4.isNull(albumYearColumn) ? null : Integer.valueOf((int) statement4.getLong(albumYearColumn)), statement4.isNull(albumThumbnailUrlColumn) ? null : statement4.Y(albumThumbnailUrlColumn), statement4.isNull(albumThemeColorColumn) ? null : Integer.valueOf((int) statement4.getLong(albumThemeColorColumn)), (int) statement4.getLong(albumSongCountColumn), (int) statement4.getLong(albumDurationColumn), albumLastUpdateTime, Converters.fromTimestamp(statement4.isNull(albumBookmarkedAtColumn) ? null : Long.valueOf(statement4.getLong(albumBookmarkedAtColumn))), Converters.fromTimestamp(statement4.isNull(albumLikedDateColumn) ? null : Long.valueOf(statement4.getLong(albumLikedDateColumn))), Converters.fromTimestamp(statement4.isNull(albumInLibraryColumn) ? null : Long.valueOf(statement4.getLong(albumInLibraryColumn))));
                        Object albumList = bg2.u0(albumListsById, statement4.Y(albumIdColumn));
                        // Each Album carries the entity, the list obtained through bg2.u0, and two
                        // nulls.
                        arrayList2.add(new Album(albumEntity, (List) albumList, null, null));
                    }
                    return arrayList2;
                } finally {
                    statement4.close();
                }
        }
        // Reached only by cases 0 and 1, which leave their list in result.
        return result;
    }
}
