/*
 * Runs one of seventeen read queries against the connection given to invoke, chosen by queryType
 * and parameterised by the single string queryArg. invoke sends queryType 0 to 15 to fixed methods
 * and every other value to the playlist-by-id query. The queries that attach related data all work
 * the same way. They prepare a statement, bind queryArg, resolve columns by name, step once
 * through the rows to collect ids as map keys, let the dao load related rows into those maps,
 * reset, and step again to build the result. Each statement is closed in a finally block, and
 * failures reach the caller unwrapped through rethrow.
 */
package unnamed;

import com.jalvedex.android.db.Converters;
import com.jalvedex.android.db.DatabaseDao_Impl;
import com.jalvedex.android.db.entities.Album;
import com.jalvedex.android.db.entities.AlbumEntity;
import com.jalvedex.android.db.entities.AlbumWithSongs;
import com.jalvedex.android.db.entities.Artist;
import com.jalvedex.android.db.entities.ArtistEntity;
import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.db.entities.PlaylistEntity;
import com.jalvedex.android.db.entities.PlaylistSong;
import com.jalvedex.android.db.entities.PlaylistSongMap;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.db.entities.SongEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Implements Function1 so a configured query can be passed wherever a one-argument function is
 * expected. All three fields are final and every statement is local to a call, so the same
 * instance can be invoked again with another connection.
 */
public final class DatabaseQuery2 implements Function1 {
    /**
     * Picks the query that invoke runs. Values 0 to 15 select fixed methods, and any other value,
     * negative ones included, runs the playlist lookup by id. Because the field is final, one
     * instance always runs the same query.
     */
    public final int queryType;
    /**
     * The only caller-supplied value bound into any query, always at placeholder 1. findSongById
     * binds SQL NULL when it is null. Every other method passes it straight to bindText.
     */
    public final String queryArg;
    /**
     * Supplies the converters used to turn stored longs into LocalDateTime values. It also
     * supplies the fetch methods that load related rows into the maps built here.
     */
    public final DatabaseDao_Impl dao;

    /**
     * The parameters come in the order queryArg, dao, queryType, which is not the order the fields
     * are declared in. Callers must follow this order.
     */
    public DatabaseQuery2(String queryArg, DatabaseDao_Impl dao, int queryType) {
        this.queryType = queryType;
        this.queryArg = queryArg;
        this.dao = dao;
    }

    /**
     * Returns one Album for the id in queryArg, with only its artist list attached, or null when
     * no row matches. The artist list is the one held for the album id in artistsMap after
     * dao.fetchAlbumArtists has run. Album's last two constructor arguments are left null. A row
     * whose lastUpdateTime converts to null throws IllegalStateException instead of returning.
     */
    private final Object getAlbumById(Object input) throws Exception {
        String queryArg = this.queryArg;
        DatabaseDao_Impl dao = this.dao;
        // input must be a DbConnection. Any other object fails here with ClassCastException, which
        // invoke passes on through rethrow.
        DbConnection connection = (DbConnection) input;
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        // Calling getClass on a null reference throws NullPointerException, so a null connection
        // fails here before any statement is prepared.
        connection.getClass();
        // prepare sits outside the try block, so if it throws there is no statement for the
        // finally block to close. LIMIT 1 lets the key-collecting pass add at most one entry.
        DbStatement statement = connection.prepare("SELECT * FROM album WHERE id = ? LIMIT 1");
        try {
            // Placeholder indexes start at 1. queryArg fills the only placeholder in this
            // statement.
            statement.bindText(1, queryArg);
            // Each column index is resolved by name once, before either pass over the rows, and is
            // reused for every row read afterwards.
            int idColumn = StatementColumns.indexOf(statement, "id");
            int playlistIdColumn = StatementColumns.indexOf(statement, "playlistId");
            int titleColumn = StatementColumns.indexOf(statement, "title");
            int yearColumn = StatementColumns.indexOf(statement, "year");
            int thumbnailUrlColumn = StatementColumns.indexOf(statement, "thumbnailUrl");
            int themeColorColumn = StatementColumns.indexOf(statement, "themeColor");
            int songCountColumn = StatementColumns.indexOf(statement, "songCount");
            int durationColumn = StatementColumns.indexOf(statement, "duration");
            int lastUpdateTimeColumn = StatementColumns.indexOf(statement, "lastUpdateTime");
            int bookmarkedAtColumn = StatementColumns.indexOf(statement, "bookmarkedAt");
            int likedDateColumn = StatementColumns.indexOf(statement, "likedDate");
            int inLibraryColumn = StatementColumns.indexOf(statement, "inLibrary");
            // Maps each album id read from the result to the list that is later attached as that
            // album's artists. It starts empty and is filled in the first pass.
            CompactMap artistsMap = new CompactMap(0);
            // First pass collects the keys so the related rows can be loaded before the rows are built.
            while (statement.step()) {
                String key = statement.getText(idColumn);
                // The containsKey check means a repeated id keeps the list created the first time
                // it was seen, so there is exactly one list per distinct id.
                if (!artistsMap.containsKey(key)) {
                    artistsMap.put(key, new ArrayList());
                }
            }
            // Rewinds the statement so the build step below reads the result rows again from the
            // first one. Without this, the rows would already have been used up by the first pass.
            statement.reset();
            // Runs on the same connection and before any Album is built. The list later read back
            // through MapLookup.getValue is whatever this call leaves in artistsMap for the id.
            dao.fetchAlbumArtists(connection, artistsMap);
            Converters converters = dao.converters;
            Album album = null;
            // Only the first row, if there is one, becomes the result. When no row matches, album
            // stays null and null is returned.
            if (statement.step()) {
                String id = statement.getText(idColumn);
                // isNull is checked before reading, so a NULL playlistId becomes a Java null and
                // not whatever getText would return for that column.
                String playlistId = statement.isNull(playlistIdColumn) ? null : statement.getText(playlistIdColumn);
                String title = statement.getText(titleColumn);
                // year is read as a long and narrowed to int, and a NULL column gives a null
                // Integer. themeColor below is handled the same way.
                Integer year = statement.isNull(yearColumn) ? null : Integer.valueOf((int) statement.getLong(yearColumn));
                String thumbnailUrl = statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn);
                Integer themeColor = statement.isNull(themeColorColumn) ? null : Integer.valueOf((int) statement.getLong(themeColorColumn));
                // songCount and duration have no isNull check and are narrowed with an int cast,
                // which keeps only the low 32 bits. For example, a stored 4294967301 (2^32 + 5)
                // would become 5.
                int songCount = (int) statement.getLong(songCountColumn);
                int duration = (int) statement.getLong(durationColumn);
                // Timestamp columns are stored as integers. Each one is boxed to a nullable Long
                // before it is handed to Converters.toLocalDateTime.
                Long lastUpdateTimeValue = statement.isNull(lastUpdateTimeColumn) ? null : Long.valueOf(statement.getLong(lastUpdateTimeColumn));
                // Fails with NullPointerException if dao.converters is null, before any timestamp
                // is converted.
                converters.getClass();
                LocalDateTime lastUpdateTime = Converters.toLocalDateTime(lastUpdateTimeValue);
                // lastUpdateTime is required. A NULL column, or any value the converter maps to
                // null, throws IllegalStateException, and the finally block still closes the
                // statement. The three timestamps that follow may be null.
                if (lastUpdateTime != null) {
                    LocalDateTime bookmarkedAt = Converters.toLocalDateTime(statement.isNull(bookmarkedAtColumn) ? null : Long.valueOf(statement.getLong(bookmarkedAtColumn)));
                    LocalDateTime likedDate = Converters.toLocalDateTime(statement.isNull(likedDateColumn) ? null : Long.valueOf(statement.getLong(likedDateColumn)));
                    // The artist list is looked up by the id read from the current row, which
                    // matches the key added to artistsMap in the first pass. The trailing two
                    // nulls leave Album's last arguments unset.
                    album = new Album(new AlbumEntity(id, playlistId, title, year, thumbnailUrl, themeColor, songCount, duration, lastUpdateTime, bookmarkedAt, likedDate, Converters.toLocalDateTime(statement.isNull(inLibraryColumn) ? null : Long.valueOf(statement.getLong(inLibraryColumn)))), (List) MapLookup.getValue(artistsMap, statement.getText(idColumn)), null, null);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
            }
            return album;
        } finally {
            // Closing in finally releases the statement on every path, including the
            // IllegalStateException thrown above and any failure from the fetch call.
            statement.close();
        }
    }

    /**
     * Returns an AlbumWithSongs for the id in queryArg, or null when no row matches. Two maps
     * keyed by the same album id are filled, one by dao.fetchAlbumArtists and one by
     * dao.fetchAlbumSongs. Both resulting lists go to the constructor alongside the AlbumEntity.
     * The same lastUpdateTime rule as the other album queries applies.
     */
    private final Object getAlbumWithSongs(Object input) throws Exception {
        String queryArg = this.queryArg;
        DatabaseDao_Impl dao = this.dao;
        DbConnection connection = (DbConnection) input;
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        connection.getClass();
        // There is no LIMIT here. Every matching row adds its id to both maps in the first pass,
        // but only the first row is built.
        DbStatement statement = connection.prepare("SELECT * FROM album WHERE id = ?");
        try {
            statement.bindText(1, queryArg);
            int idColumn = StatementColumns.indexOf(statement, "id");
            int playlistIdColumn = StatementColumns.indexOf(statement, "playlistId");
            int titleColumn = StatementColumns.indexOf(statement, "title");
            int yearColumn = StatementColumns.indexOf(statement, "year");
            int thumbnailUrlColumn = StatementColumns.indexOf(statement, "thumbnailUrl");
            int themeColorColumn = StatementColumns.indexOf(statement, "themeColor");
            int songCountColumn = StatementColumns.indexOf(statement, "songCount");
            int durationColumn = StatementColumns.indexOf(statement, "duration");
            int lastUpdateTimeColumn = StatementColumns.indexOf(statement, "lastUpdateTime");
            int bookmarkedAtColumn = StatementColumns.indexOf(statement, "bookmarkedAt");
            int likedDateColumn = StatementColumns.indexOf(statement, "likedDate");
            int inLibraryColumn = StatementColumns.indexOf(statement, "inLibrary");
            CompactMap artistsMap = new CompactMap(0);
            // A second map with the same keys as artistsMap. It is kept separate because each
            // fetch call takes its own map.
            CompactMap songsMap = new CompactMap(0);
            while (statement.step()) {
                String key = statement.getText(idColumn);
                if (!artistsMap.containsKey(key)) {
                    artistsMap.put(key, new ArrayList());
                }
                // The id is read again for the songs map, so after the first pass both maps hold
                // the same set of keys.
                String songsKey = statement.getText(idColumn);
                if (!songsMap.containsKey(songsKey)) {
                    songsMap.put(songsKey, new ArrayList());
                }
            }
            statement.reset();
            // The artist fetch runs after reset and before the build step, on the same connection
            // as the main statement.
            dao.fetchAlbumArtists(connection, artistsMap);
            Converters converters = dao.converters;
            // The song fetch also runs before the build step. The lists attached to AlbumWithSongs
            // are whatever the two fetch calls leave in their maps.
            dao.fetchAlbumSongs(connection, songsMap);
            AlbumWithSongs albumWithSongs = null;
            // Only the first row becomes the result. With no matching row, null is returned.
            if (statement.step()) {
                String id = statement.getText(idColumn);
                String playlistId = statement.isNull(playlistIdColumn) ? null : statement.getText(playlistIdColumn);
                String title = statement.getText(titleColumn);
                Integer year = statement.isNull(yearColumn) ? null : Integer.valueOf((int) statement.getLong(yearColumn));
                String thumbnailUrl = statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn);
                Integer themeColor = statement.isNull(themeColorColumn) ? null : Integer.valueOf((int) statement.getLong(themeColorColumn));
                int songCount = (int) statement.getLong(songCountColumn);
                int duration = (int) statement.getLong(durationColumn);
                Long lastUpdateTimeValue = statement.isNull(lastUpdateTimeColumn) ? null : Long.valueOf(statement.getLong(lastUpdateTimeColumn));
                converters.getClass();
                LocalDateTime lastUpdateTime = Converters.toLocalDateTime(lastUpdateTimeValue);
                if (lastUpdateTime != null) {
                    LocalDateTime bookmarkedAt = Converters.toLocalDateTime(statement.isNull(bookmarkedAtColumn) ? null : Long.valueOf(statement.getLong(bookmarkedAtColumn)));
                    LocalDateTime likedDate = Converters.toLocalDateTime(statement.isNull(likedDateColumn) ? null : Long.valueOf(statement.getLong(likedDateColumn)));
                    // Unlike lastUpdateTime, inLibrary may be null here and is passed to
                    // AlbumEntity as it is.
                    LocalDateTime inLibrary = Converters.toLocalDateTime(statement.isNull(inLibraryColumn) ? null : Long.valueOf(statement.getLong(inLibraryColumn)));
                    // Both relation lists are looked up with the id read from the current row,
                    // once in artistsMap and once in songsMap.
                    albumWithSongs = new AlbumWithSongs(new AlbumEntity(id, playlistId, title, year, thumbnailUrl, themeColor, songCount, duration, lastUpdateTime, bookmarkedAt, likedDate, inLibrary), (List) MapLookup.getValue(artistsMap, statement.getText(idColumn)), (List) MapLookup.getValue(songsMap, statement.getText(idColumn)));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
            }
            return albumWithSongs;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the first artist row whose name equals queryArg as a bare ArtistEntity, with no
     * relation maps and no second pass. Returns null when nothing matches. Throws
     * IllegalStateException when lastUpdateTime converts to null.
     */
    private final Object getArtistByName(Object input) throws Exception {
        String queryArg = this.queryArg;
        // converters is read from dao before anything else, so a null dao fails here with
        // NullPointerException.
        Converters converters = this.dao.converters;
        DbConnection connection = (DbConnection) input;
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        connection.getClass();
        // Matching uses exact equality on name and has no LIMIT. If several artists share a name,
        // only the first row the database returns is used.
        DbStatement statement = connection.prepare("SELECT * FROM artist WHERE name = ?");
        try {
            statement.bindText(1, queryArg);
            int idColumn = StatementColumns.indexOf(statement, "id");
            int nameColumn = StatementColumns.indexOf(statement, "name");
            int thumbnailUrlColumn = StatementColumns.indexOf(statement, "thumbnailUrl");
            int channelIdColumn = StatementColumns.indexOf(statement, "channelId");
            int songCountColumn = StatementColumns.indexOf(statement, "songCount");
            int lastUpdateTimeColumn = StatementColumns.indexOf(statement, "lastUpdateTime");
            int bookmarkedAtColumn = StatementColumns.indexOf(statement, "bookmarkedAt");
            ArtistEntity artistEntity = null;
            // A single step is enough because there is no relation pass. Any further matching rows
            // are never read.
            if (statement.step()) {
                String id = statement.getText(idColumn);
                String name = statement.getText(nameColumn);
                String thumbnailUrl = statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn);
                String channelId = statement.isNull(channelIdColumn) ? null : statement.getText(channelIdColumn);
                int songCount = (int) statement.getLong(songCountColumn);
                // lastUpdateTime is the one required timestamp. The check below throws before an
                // entity is built if the converted value is null.
                Long lastUpdateTimeValue = statement.isNull(lastUpdateTimeColumn) ? null : Long.valueOf(statement.getLong(lastUpdateTimeColumn));
                converters.getClass();
                LocalDateTime lastUpdateTime = Converters.toLocalDateTime(lastUpdateTimeValue);
                if (lastUpdateTime != null) {
                    Long bookmarkedAtValue = statement.isNull(bookmarkedAtColumn) ? null : Long.valueOf(statement.getLong(bookmarkedAtColumn));
                    converters.getClass();
                    // bookmarkedAt is converted separately and may be null. songCount comes from
                    // the stored column, narrowed to int.
                    artistEntity = new ArtistEntity(id, name, thumbnailUrl, channelId, songCount, lastUpdateTime, Converters.toLocalDateTime(bookmarkedAtValue));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
            }
            return artistEntity;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the same result shape as getAlbumById, an Album with only its artists attached and
     * the last two arguments null. It runs the SQL of getAlbumWithSongs, without LIMIT, so any
     * extra matching rows only add keys to artistsMap.
     */
    private final Object findAlbumById(Object input) throws Exception {
        String queryArg = this.queryArg;
        DatabaseDao_Impl dao = this.dao;
        DbConnection connection = (DbConnection) input;
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        connection.getClass();
        // The SQL is the same as in getAlbumWithSongs. Only artists are loaded here, and no song
        // map is built.
        DbStatement statement = connection.prepare("SELECT * FROM album WHERE id = ?");
        try {
            statement.bindText(1, queryArg);
            int idColumn = StatementColumns.indexOf(statement, "id");
            int playlistIdColumn = StatementColumns.indexOf(statement, "playlistId");
            int titleColumn = StatementColumns.indexOf(statement, "title");
            int yearColumn = StatementColumns.indexOf(statement, "year");
            int thumbnailUrlColumn = StatementColumns.indexOf(statement, "thumbnailUrl");
            int themeColorColumn = StatementColumns.indexOf(statement, "themeColor");
            int songCountColumn = StatementColumns.indexOf(statement, "songCount");
            int durationColumn = StatementColumns.indexOf(statement, "duration");
            int lastUpdateTimeColumn = StatementColumns.indexOf(statement, "lastUpdateTime");
            int bookmarkedAtColumn = StatementColumns.indexOf(statement, "bookmarkedAt");
            int likedDateColumn = StatementColumns.indexOf(statement, "likedDate");
            int inLibraryColumn = StatementColumns.indexOf(statement, "inLibrary");
            CompactMap artistsMap = new CompactMap(0);
            while (statement.step()) {
                String key = statement.getText(idColumn);
                if (!artistsMap.containsKey(key)) {
                    artistsMap.put(key, new ArrayList());
                }
            }
            // The reset must come before the build step, because the first pass has already
            // stepped past every row.
            statement.reset();
            // Fills artistsMap on the same connection. The list attached to the Album is read back
            // from this map by album id.
            dao.fetchAlbumArtists(connection, artistsMap);
            Converters converters = dao.converters;
            Album album = null;
            if (statement.step()) {
                String id = statement.getText(idColumn);
                String playlistId = statement.isNull(playlistIdColumn) ? null : statement.getText(playlistIdColumn);
                String title = statement.getText(titleColumn);
                Integer year = statement.isNull(yearColumn) ? null : Integer.valueOf((int) statement.getLong(yearColumn));
                String thumbnailUrl = statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn);
                Integer themeColor = statement.isNull(themeColorColumn) ? null : Integer.valueOf((int) statement.getLong(themeColorColumn));
                int songCount = (int) statement.getLong(songCountColumn);
                int duration = (int) statement.getLong(durationColumn);
                Long lastUpdateTimeValue = statement.isNull(lastUpdateTimeColumn) ? null : Long.valueOf(statement.getLong(lastUpdateTimeColumn));
                converters.getClass();
                LocalDateTime lastUpdateTime = Converters.toLocalDateTime(lastUpdateTimeValue);
                if (lastUpdateTime != null) {
                    LocalDateTime bookmarkedAt = Converters.toLocalDateTime(statement.isNull(bookmarkedAtColumn) ? null : Long.valueOf(statement.getLong(bookmarkedAtColumn)));
                    LocalDateTime likedDate = Converters.toLocalDateTime(statement.isNull(likedDateColumn) ? null : Long.valueOf(statement.getLong(likedDateColumn)));
                    // Builds the Album from the first row. The last two constructor arguments are
                    // null, so songs and any other relation are not loaded by this query.
                    album = new Album(new AlbumEntity(id, playlistId, title, year, thumbnailUrl, themeColor, songCount, duration, lastUpdateTime, bookmarkedAt, likedDate, Converters.toLocalDateTime(statement.isNull(inLibraryColumn) ? null : Long.valueOf(statement.getLong(inLibraryColumn)))), (List) MapLookup.getValue(artistsMap, statement.getText(idColumn)), null, null);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
            }
            return album;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns every library song linked to the artist id in queryArg, ordered by totalPlayTime.
     * Each song is wrapped in a Song with its artist list and album. The result is an empty list,
     * not null, when nothing matches.
     */
    private final Object getArtistSongsByPlayTime(Object input) throws Exception {
        String queryArg = this.queryArg;
        DatabaseDao_Impl dao = this.dao;
        DbConnection connection = (DbConnection) input;
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        connection.getClass();
        // The join through song_artist_map keeps only songs mapped to this artist, and the
        // inLibrary filter drops songs not in the library. ORDER BY with no direction sorts
        // ascending, so the least-played songs come first.
        DbStatement statement = connection.prepare("SELECT song.* FROM song_artist_map JOIN song ON song_artist_map.songId = song.id WHERE artistId = ? AND inLibrary IS NOT NULL ORDER BY totalPlayTime");
        try {
            statement.bindText(1, queryArg);
            int idColumn = StatementColumns.indexOf(statement, "id");
            int titleColumn = StatementColumns.indexOf(statement, "title");
            int durationColumn = StatementColumns.indexOf(statement, "duration");
            int thumbnailUrlColumn = StatementColumns.indexOf(statement, "thumbnailUrl");
            int albumIdColumn = StatementColumns.indexOf(statement, "albumId");
            int albumNameColumn = StatementColumns.indexOf(statement, "albumName");
            int yearColumn = StatementColumns.indexOf(statement, "year");
            int dateColumn = StatementColumns.indexOf(statement, "date");
            int dateModifiedColumn = StatementColumns.indexOf(statement, "dateModified");
            int likedColumn = StatementColumns.indexOf(statement, "liked");
            int likedDateColumn = StatementColumns.indexOf(statement, "likedDate");
            int totalPlayTimeColumn = StatementColumns.indexOf(statement, "totalPlayTime");
            int inLibraryColumn = StatementColumns.indexOf(statement, "inLibrary");
            int dateDownloadColumn = StatementColumns.indexOf(statement, "dateDownload");
            // Both maps are keyed by song id. artistsMap gets a list per song, and albumMap gets a
            // slot per song that starts as null.
            CompactMap artistsMap = new CompactMap(0);
            CompactMap albumMap = new CompactMap(0);
            while (statement.step()) {
                String key = statement.getText(idColumn);
                if (!artistsMap.containsKey(key)) {
                    artistsMap.put(key, new ArrayList());
                }
                // Putting null reserves the key for the album fetch. A repeated song id just
                // writes null again and does no harm.
                albumMap.put(statement.getText(idColumn), null);
            }
            statement.reset();
            // Artists and albums are loaded on the same connection before the rows are rebuilt, so
            // each Song can take its related values straight from the maps.
            dao.fetchSongArtists(connection, artistsMap);
            Converters converters = dao.converters;
            dao.fetchSongAlbums(connection, albumMap);
            // The list keeps the row order of the query, which here is ascending totalPlayTime.
            ArrayList songs = new ArrayList();
            while (statement.step()) {
                String id = statement.getText(idColumn);
                String title = statement.getText(titleColumn);
                int duration = (int) statement.getLong(durationColumn);
                String thumbnailUrl = statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn);
                String albumId = statement.isNull(albumIdColumn) ? null : statement.getText(albumIdColumn);
                String albumName = statement.isNull(albumNameColumn) ? null : statement.getText(albumNameColumn);
                Integer year = statement.isNull(yearColumn) ? null : Integer.valueOf((int) statement.getLong(yearColumn));
                Long dateValue = statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn));
                converters.getClass();
                // date is converted without a non-null check, unlike the album and artist
                // lastUpdateTime, so a NULL or unconvertible value goes to SongEntity as null.
                LocalDateTime date = Converters.toLocalDateTime(dateValue);
                LocalDateTime dateModified = Converters.toLocalDateTime(statement.isNull(dateModifiedColumn) ? null : Long.valueOf(statement.getLong(dateModifiedColumn)));
                // liked is stored as an integer, and any nonzero value after the int cast counts
                // as true. For example, 1 gives true and 0 gives false.
                boolean liked = ((int) statement.getLong(likedColumn)) != 0;
                LocalDateTime likedDate = Converters.toLocalDateTime(statement.isNull(likedDateColumn) ? null : Long.valueOf(statement.getLong(likedDateColumn)));
                // totalPlayTime is kept as a full long without narrowing, unlike duration above.
                long totalPlayTime = statement.getLong(totalPlayTimeColumn);
                LocalDateTime inLibrary = Converters.toLocalDateTime(statement.isNull(inLibraryColumn) ? null : Long.valueOf(statement.getLong(inLibraryColumn)));
                LocalDateTime dateDownload = Converters.toLocalDateTime(statement.isNull(dateDownloadColumn) ? null : Long.valueOf(statement.getLong(dateDownloadColumn)));
                SongEntity songEntity = new SongEntity(id, title, duration, thumbnailUrl, albumId, albumName, year, date, dateModified, liked, likedDate, totalPlayTime, inLibrary, dateDownload);
                List artists = (List) MapLookup.getValue(artistsMap, statement.getText(idColumn));
                // albumMap is read with a plain get. A slot the fetch left at null reaches Song as
                // a null album, while the artist list is read through MapLookup.getValue.
                AlbumEntity albumEntity = (AlbumEntity) albumMap.get(statement.getText(idColumn));
                // One Song is added per result row. A song that appears twice in the result is
                // added twice, each time with the same artist list and album from the maps.
                songs.add(new Song(songEntity, artists, albumEntity));
            }
            return songs;
        } finally {
            statement.close();
        }
    }

    /**
     * Same as the play-time query except that the songs are ordered by inLibrary. It returns every
     * library song for the artist id in queryArg, each with its artists and album, or an empty
     * list.
     */
    private final Object getArtistSongsByLibraryDate(Object input) throws Exception {
        String queryArg = this.queryArg;
        DatabaseDao_Impl dao = this.dao;
        DbConnection connection = (DbConnection) input;
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        connection.getClass();
        // ORDER BY inLibrary sorts ascending on the stored inLibrary value. The IS NOT NULL filter
        // keeps songs without that value out of the result.
        DbStatement statement = connection.prepare("SELECT song.* FROM song_artist_map JOIN song ON song_artist_map.songId = song.id WHERE artistId = ? AND inLibrary IS NOT NULL ORDER BY inLibrary");
        try {
            statement.bindText(1, queryArg);
            int idColumn = StatementColumns.indexOf(statement, "id");
            int titleColumn = StatementColumns.indexOf(statement, "title");
            int durationColumn = StatementColumns.indexOf(statement, "duration");
            int thumbnailUrlColumn = StatementColumns.indexOf(statement, "thumbnailUrl");
            int albumIdColumn = StatementColumns.indexOf(statement, "albumId");
            int albumNameColumn = StatementColumns.indexOf(statement, "albumName");
            int yearColumn = StatementColumns.indexOf(statement, "year");
            int dateColumn = StatementColumns.indexOf(statement, "date");
            int dateModifiedColumn = StatementColumns.indexOf(statement, "dateModified");
            int likedColumn = StatementColumns.indexOf(statement, "liked");
            int likedDateColumn = StatementColumns.indexOf(statement, "likedDate");
            int totalPlayTimeColumn = StatementColumns.indexOf(statement, "totalPlayTime");
            int inLibraryColumn = StatementColumns.indexOf(statement, "inLibrary");
            int dateDownloadColumn = StatementColumns.indexOf(statement, "dateDownload");
            CompactMap artistsMap = new CompactMap(0);
            CompactMap albumMap = new CompactMap(0);
            while (statement.step()) {
                String key = statement.getText(idColumn);
                if (!artistsMap.containsKey(key)) {
                    artistsMap.put(key, new ArrayList());
                }
                // Each song id gets an album slot at null before fetchSongAlbums runs. The map
                // entry is what lets the fetch know which songs to look up.
                albumMap.put(statement.getText(idColumn), null);
            }
            statement.reset();
            dao.fetchSongArtists(connection, artistsMap);
            Converters converters = dao.converters;
            dao.fetchSongAlbums(connection, albumMap);
            ArrayList songs = new ArrayList();
            // The build pass reads the rows in the same ascending inLibrary order as the SQL, and
            // the returned list keeps that order.
            while (statement.step()) {
                String id = statement.getText(idColumn);
                String title = statement.getText(titleColumn);
                int duration = (int) statement.getLong(durationColumn);
                String thumbnailUrl = statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn);
                String albumId = statement.isNull(albumIdColumn) ? null : statement.getText(albumIdColumn);
                String albumName = statement.isNull(albumNameColumn) ? null : statement.getText(albumNameColumn);
                Integer year = statement.isNull(yearColumn) ? null : Integer.valueOf((int) statement.getLong(yearColumn));
                Long dateValue = statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn));
                converters.getClass();
                LocalDateTime date = Converters.toLocalDateTime(dateValue);
                LocalDateTime dateModified = Converters.toLocalDateTime(statement.isNull(dateModifiedColumn) ? null : Long.valueOf(statement.getLong(dateModifiedColumn)));
                boolean liked = ((int) statement.getLong(likedColumn)) != 0;
                LocalDateTime likedDate = Converters.toLocalDateTime(statement.isNull(likedDateColumn) ? null : Long.valueOf(statement.getLong(likedDateColumn)));
                long totalPlayTime = statement.getLong(totalPlayTimeColumn);
                LocalDateTime inLibrary = Converters.toLocalDateTime(statement.isNull(inLibraryColumn) ? null : Long.valueOf(statement.getLong(inLibraryColumn)));
                LocalDateTime dateDownload = Converters.toLocalDateTime(statement.isNull(dateDownloadColumn) ? null : Long.valueOf(statement.getLong(dateDownloadColumn)));
                SongEntity songEntity = new SongEntity(id, title, duration, thumbnailUrl, albumId, albumName, year, date, dateModified, liked, likedDate, totalPlayTime, inLibrary, dateDownload);
                List artists = (List) MapLookup.getValue(artistsMap, statement.getText(idColumn));
                AlbumEntity albumEntity = (AlbumEntity) albumMap.get(statement.getText(idColumn));
                // Each row's artists and album come from the maps by song id, read again from the
                // current row rather than from the id local above.
                songs.add(new Song(songEntity, artists, albumEntity));
            }
            return songs;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads one artist by id together with a computed count of that artist's library songs. It
     * returns an Artist whose second argument is null and whose third is that count, or null when
     * no row matches. The lastUpdateTime rule of the other artist queries applies.
     */
    private final Object getArtistWithSongCount(Object input) throws Exception {
        String queryArg = this.queryArg;
        Converters converters = this.dao.converters;
        DbConnection connection = (DbConnection) input;
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        connection.getClass();
        // The correlated subquery counts, for this artist, the mapped songs whose inLibrary is
        // set. For example, an artist mapped to five songs of which three have inLibrary set gets
        // songCountSum 3.
        DbStatement statement = connection.prepare("SELECT *, (SELECT COUNT(1) FROM song_artist_map JOIN song ON song_artist_map.songId = song.id WHERE artistId = artist.id AND song.inLibrary IS NOT NULL) AS songCountSum FROM artist WHERE id = ?");
        try {
            statement.bindText(1, queryArg);
            int idColumn = StatementColumns.indexOf(statement, "id");
            int nameColumn = StatementColumns.indexOf(statement, "name");
            int thumbnailUrlColumn = StatementColumns.indexOf(statement, "thumbnailUrl");
            int channelIdColumn = StatementColumns.indexOf(statement, "channelId");
            int songCountColumn = StatementColumns.indexOf(statement, "songCount");
            int lastUpdateTimeColumn = StatementColumns.indexOf(statement, "lastUpdateTime");
            int bookmarkedAtColumn = StatementColumns.indexOf(statement, "bookmarkedAt");
            // The computed column is found by its alias, songCountSum, in the same way as the
            // stored columns.
            int songCountSumColumn = StatementColumns.indexOf(statement, "songCountSum");
            Artist artist = null;
            if (statement.step()) {
                // The count is read as a nullable Integer, so a NULL column gives null rather than
                // a number.
                Integer songCountSum = statement.isNull(songCountSumColumn) ? null : Integer.valueOf((int) statement.getLong(songCountSumColumn));
                String id = statement.getText(idColumn);
                String name = statement.getText(nameColumn);
                String thumbnailUrl = statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn);
                String channelId = statement.isNull(channelIdColumn) ? null : statement.getText(channelIdColumn);
                // The stored songCount column and the computed songCountSum are both kept. The
                // stored value goes into ArtistEntity, and the computed one becomes the Artist's
                // third argument.
                int songCount = (int) statement.getLong(songCountColumn);
                Long lastUpdateTimeValue = statement.isNull(lastUpdateTimeColumn) ? null : Long.valueOf(statement.getLong(lastUpdateTimeColumn));
                converters.getClass();
                LocalDateTime lastUpdateTime = Converters.toLocalDateTime(lastUpdateTimeValue);
                if (lastUpdateTime != null) {
                    // The middle null leaves the Artist's second argument unset. Only the count is
                    // attached.
                    artist = new Artist(new ArtistEntity(id, name, thumbnailUrl, channelId, songCount, lastUpdateTime, Converters.toLocalDateTime(statement.isNull(bookmarkedAtColumn) ? null : Long.valueOf(statement.getLong(bookmarkedAtColumn)))), null, songCountSum);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
            }
            return artist;
        } finally {
            statement.close();
        }
    }

    /**
     * Same as the other library-song queries for an artist, but ordered by title. Each song comes
     * with its artists and album, and the result is an empty list when nothing matches.
     */
    private final Object getArtistSongsByTitle(Object input) throws Exception {
        String queryArg = this.queryArg;
        DatabaseDao_Impl dao = this.dao;
        DbConnection connection = (DbConnection) input;
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        connection.getClass();
        // ORDER BY title sorts ascending by the title text, using the database's default
        // comparison for that column.
        DbStatement statement = connection.prepare("SELECT song.* FROM song_artist_map JOIN song ON song_artist_map.songId = song.id WHERE artistId = ? AND inLibrary IS NOT NULL ORDER BY title");
        try {
            statement.bindText(1, queryArg);
            int idColumn = StatementColumns.indexOf(statement, "id");
            int titleColumn = StatementColumns.indexOf(statement, "title");
            int durationColumn = StatementColumns.indexOf(statement, "duration");
            int thumbnailUrlColumn = StatementColumns.indexOf(statement, "thumbnailUrl");
            int albumIdColumn = StatementColumns.indexOf(statement, "albumId");
            int albumNameColumn = StatementColumns.indexOf(statement, "albumName");
            int yearColumn = StatementColumns.indexOf(statement, "year");
            int dateColumn = StatementColumns.indexOf(statement, "date");
            int dateModifiedColumn = StatementColumns.indexOf(statement, "dateModified");
            int likedColumn = StatementColumns.indexOf(statement, "liked");
            int likedDateColumn = StatementColumns.indexOf(statement, "likedDate");
            int totalPlayTimeColumn = StatementColumns.indexOf(statement, "totalPlayTime");
            int inLibraryColumn = StatementColumns.indexOf(statement, "inLibrary");
            int dateDownloadColumn = StatementColumns.indexOf(statement, "dateDownload");
            CompactMap artistsMap = new CompactMap(0);
            CompactMap albumMap = new CompactMap(0);
            while (statement.step()) {
                String key = statement.getText(idColumn);
                if (!artistsMap.containsKey(key)) {
                    artistsMap.put(key, new ArrayList());
                }
                albumMap.put(statement.getText(idColumn), null);
            }
            statement.reset();
            dao.fetchSongArtists(connection, artistsMap);
            Converters converters = dao.converters;
            dao.fetchSongAlbums(connection, albumMap);
            ArrayList songs = new ArrayList();
            // Songs are built in title order, one per result row, and each reads its relations
            // from the maps by song id.
            while (statement.step()) {
                String id = statement.getText(idColumn);
                String title = statement.getText(titleColumn);
                int duration = (int) statement.getLong(durationColumn);
                String thumbnailUrl = statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn);
                String albumId = statement.isNull(albumIdColumn) ? null : statement.getText(albumIdColumn);
                String albumName = statement.isNull(albumNameColumn) ? null : statement.getText(albumNameColumn);
                Integer year = statement.isNull(yearColumn) ? null : Integer.valueOf((int) statement.getLong(yearColumn));
                Long dateValue = statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn));
                converters.getClass();
                LocalDateTime date = Converters.toLocalDateTime(dateValue);
                LocalDateTime dateModified = Converters.toLocalDateTime(statement.isNull(dateModifiedColumn) ? null : Long.valueOf(statement.getLong(dateModifiedColumn)));
                boolean liked = ((int) statement.getLong(likedColumn)) != 0;
                LocalDateTime likedDate = Converters.toLocalDateTime(statement.isNull(likedDateColumn) ? null : Long.valueOf(statement.getLong(likedDateColumn)));
                long totalPlayTime = statement.getLong(totalPlayTimeColumn);
                LocalDateTime inLibrary = Converters.toLocalDateTime(statement.isNull(inLibraryColumn) ? null : Long.valueOf(statement.getLong(inLibraryColumn)));
                LocalDateTime dateDownload = Converters.toLocalDateTime(statement.isNull(dateDownloadColumn) ? null : Long.valueOf(statement.getLong(dateDownloadColumn)));
                // SongEntity takes the columns in a fixed positional order. Adding a column means
                // updating this call in every song query in this class.
                SongEntity songEntity = new SongEntity(id, title, duration, thumbnailUrl, albumId, albumName, year, date, dateModified, liked, likedDate, totalPlayTime, inLibrary, dateDownload);
                List artists = (List) MapLookup.getValue(artistsMap, statement.getText(idColumn));
                AlbumEntity albumEntity = (AlbumEntity) albumMap.get(statement.getText(idColumn));
                songs.add(new Song(songEntity, artists, albumEntity));
            }
            return songs;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns at most three library songs for the artist id in queryArg, each with its artists and
     * album. The result is an empty list when none match.
     */
    private final Object getTopArtistSongs(Object input) throws Exception {
        String queryArg = this.queryArg;
        DatabaseDao_Impl dao = this.dao;
        DbConnection connection = (DbConnection) input;
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        connection.getClass();
        // The row limit is a bound placeholder rather than a literal in the SQL.
        DbStatement statement = connection.prepare("SELECT song.* FROM song_artist_map JOIN song ON song_artist_map.songId = song.id WHERE artistId = ? AND inLibrary IS NOT NULL LIMIT ?");
        try {
            statement.bindText(1, queryArg);
            // Placeholder 2 is bound to 3, so at most three songs come back. With no ORDER BY, the
            // query does not fix which three.
            statement.bindLong(2, 3);
            int idColumn = StatementColumns.indexOf(statement, "id");
            int titleColumn = StatementColumns.indexOf(statement, "title");
            int durationColumn = StatementColumns.indexOf(statement, "duration");
            int thumbnailUrlColumn = StatementColumns.indexOf(statement, "thumbnailUrl");
            int albumIdColumn = StatementColumns.indexOf(statement, "albumId");
            int albumNameColumn = StatementColumns.indexOf(statement, "albumName");
            int yearColumn = StatementColumns.indexOf(statement, "year");
            int dateColumn = StatementColumns.indexOf(statement, "date");
            int dateModifiedColumn = StatementColumns.indexOf(statement, "dateModified");
            int likedColumn = StatementColumns.indexOf(statement, "liked");
            int likedDateColumn = StatementColumns.indexOf(statement, "likedDate");
            int totalPlayTimeColumn = StatementColumns.indexOf(statement, "totalPlayTime");
            int inLibraryColumn = StatementColumns.indexOf(statement, "inLibrary");
            int dateDownloadColumn = StatementColumns.indexOf(statement, "dateDownload");
            CompactMap artistsMap = new CompactMap(0);
            CompactMap albumMap = new CompactMap(0);
            while (statement.step()) {
                String key = statement.getText(idColumn);
                if (!artistsMap.containsKey(key)) {
                    artistsMap.put(key, new ArrayList());
                }
                albumMap.put(statement.getText(idColumn), null);
            }
            statement.reset();
            dao.fetchSongArtists(connection, artistsMap);
            Converters converters = dao.converters;
            dao.fetchSongAlbums(connection, albumMap);
            ArrayList songs = new ArrayList();
            // The second pass sees the same rows as the first, at most three, so every song built
            // here has a key in both maps.
            while (statement.step()) {
                String id = statement.getText(idColumn);
                String title = statement.getText(titleColumn);
                int duration = (int) statement.getLong(durationColumn);
                String thumbnailUrl = statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn);
                String albumId = statement.isNull(albumIdColumn) ? null : statement.getText(albumIdColumn);
                String albumName = statement.isNull(albumNameColumn) ? null : statement.getText(albumNameColumn);
                Integer year = statement.isNull(yearColumn) ? null : Integer.valueOf((int) statement.getLong(yearColumn));
                Long dateValue = statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn));
                converters.getClass();
                LocalDateTime date = Converters.toLocalDateTime(dateValue);
                LocalDateTime dateModified = Converters.toLocalDateTime(statement.isNull(dateModifiedColumn) ? null : Long.valueOf(statement.getLong(dateModifiedColumn)));
                boolean liked = ((int) statement.getLong(likedColumn)) != 0;
                LocalDateTime likedDate = Converters.toLocalDateTime(statement.isNull(likedDateColumn) ? null : Long.valueOf(statement.getLong(likedDateColumn)));
                long totalPlayTime = statement.getLong(totalPlayTimeColumn);
                LocalDateTime inLibrary = Converters.toLocalDateTime(statement.isNull(inLibraryColumn) ? null : Long.valueOf(statement.getLong(inLibraryColumn)));
                LocalDateTime dateDownload = Converters.toLocalDateTime(statement.isNull(dateDownloadColumn) ? null : Long.valueOf(statement.getLong(dateDownloadColumn)));
                SongEntity songEntity = new SongEntity(id, title, duration, thumbnailUrl, albumId, albumName, year, date, dateModified, liked, likedDate, totalPlayTime, inLibrary, dateDownload);
                List artists = (List) MapLookup.getValue(artistsMap, statement.getText(idColumn));
                AlbumEntity albumEntity = (AlbumEntity) albumMap.get(statement.getText(idColumn));
                songs.add(new Song(songEntity, artists, albumEntity));
            }
            return songs;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads one song by the id in queryArg and returns a single Song, or null when no row matches.
     * The entity is built inline in the return expression, with the same column handling as the
     * list queries.
     */
    private final Object getSongById(Object input) throws Exception {
        String queryArg = this.queryArg;
        DatabaseDao_Impl dao = this.dao;
        DbConnection connection = (DbConnection) input;
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        connection.getClass();
        // LIMIT 1 means the maps below get at most one key each.
        DbStatement statement = connection.prepare("SELECT * FROM Song WHERE id = ? LIMIT 1");
        try {
            statement.bindText(1, queryArg);
            int idColumn = StatementColumns.indexOf(statement, "id");
            int titleColumn = StatementColumns.indexOf(statement, "title");
            int durationColumn = StatementColumns.indexOf(statement, "duration");
            int thumbnailUrlColumn = StatementColumns.indexOf(statement, "thumbnailUrl");
            int albumIdColumn = StatementColumns.indexOf(statement, "albumId");
            int albumNameColumn = StatementColumns.indexOf(statement, "albumName");
            int yearColumn = StatementColumns.indexOf(statement, "year");
            int dateColumn = StatementColumns.indexOf(statement, "date");
            int dateModifiedColumn = StatementColumns.indexOf(statement, "dateModified");
            int likedColumn = StatementColumns.indexOf(statement, "liked");
            int likedDateColumn = StatementColumns.indexOf(statement, "likedDate");
            int totalPlayTimeColumn = StatementColumns.indexOf(statement, "totalPlayTime");
            int inLibraryColumn = StatementColumns.indexOf(statement, "inLibrary");
            int dateDownloadColumn = StatementColumns.indexOf(statement, "dateDownload");
            CompactMap artistsMap = new CompactMap(0);
            CompactMap albumMap = new CompactMap(0);
            // The first pass still runs so that fetchSongArtists and fetchSongAlbums have the song
            // id to work with before the Song is built.
            while (statement.step()) {
                String key = statement.getText(idColumn);
                if (!artistsMap.containsKey(key)) {
                    artistsMap.put(key, new ArrayList());
                }
                albumMap.put(statement.getText(idColumn), null);
            }
            statement.reset();
            dao.fetchSongArtists(connection, artistsMap);
            Converters converters = dao.converters;
            dao.fetchSongAlbums(connection, albumMap);
            // The conditional builds the Song only when step finds a row, and otherwise returns
            // null. The finally block closes the statement in both cases.
            return statement.step() ? new Song(new SongEntity(statement.getText(idColumn), statement.getText(titleColumn), (int) statement.getLong(durationColumn), statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn), statement.isNull(albumIdColumn) ? null : statement.getText(albumIdColumn), statement.isNull(albumNameColumn) ? null : statement.getText(albumNameColumn), statement.isNull(yearColumn) ? null : Integer.valueOf((int) statement.getLong(yearColumn)), converters.toLocalDateTime(statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn))), converters.toLocalDateTime(statement.isNull(dateModifiedColumn) ? null : Long.valueOf(statement.getLong(dateModifiedColumn))), ((int) statement.getLong(likedColumn)) != 0, converters.toLocalDateTime(statement.isNull(likedDateColumn) ? null : Long.valueOf(statement.getLong(likedDateColumn))), statement.getLong(totalPlayTimeColumn), converters.toLocalDateTime(statement.isNull(inLibraryColumn) ? null : Long.valueOf(statement.getLong(inLibraryColumn))), converters.toLocalDateTime(statement.isNull(dateDownloadColumn) ? null : Long.valueOf(statement.getLong(dateDownloadColumn)))), (List) MapLookup.getValue(artistsMap, statement.getText(idColumn)), (AlbumEntity) albumMap.get(statement.getText(idColumn))) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the same Song shape as getSongById, but without LIMIT, and it is the one method here
     * that accepts a null queryArg. Only the first matching row is built.
     */
    private final Object findSongById(Object input) throws Exception {
        DatabaseDao_Impl dao = this.dao;
        DbConnection connection = (DbConnection) input;
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        connection.getClass();
        // The statement is prepared before queryArg is read, and prepare sits outside the try
        // block, so a failing prepare leaves nothing to close.
        DbStatement statement = connection.prepare("SELECT * FROM song WHERE id = ?");
        String queryArg = this.queryArg;
        try {
            // A null queryArg is bound as SQL NULL. Since id = NULL is never true in SQL, that
            // case finds no row and returns null without an error.
            if (queryArg == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, queryArg);
            }
            int idColumn = StatementColumns.indexOf(statement, "id");
            int titleColumn = StatementColumns.indexOf(statement, "title");
            int durationColumn = StatementColumns.indexOf(statement, "duration");
            int thumbnailUrlColumn = StatementColumns.indexOf(statement, "thumbnailUrl");
            int albumIdColumn = StatementColumns.indexOf(statement, "albumId");
            int albumNameColumn = StatementColumns.indexOf(statement, "albumName");
            int yearColumn = StatementColumns.indexOf(statement, "year");
            int dateColumn = StatementColumns.indexOf(statement, "date");
            int dateModifiedColumn = StatementColumns.indexOf(statement, "dateModified");
            int likedColumn = StatementColumns.indexOf(statement, "liked");
            int likedDateColumn = StatementColumns.indexOf(statement, "likedDate");
            int totalPlayTimeColumn = StatementColumns.indexOf(statement, "totalPlayTime");
            int inLibraryColumn = StatementColumns.indexOf(statement, "inLibrary");
            int dateDownloadColumn = StatementColumns.indexOf(statement, "dateDownload");
            CompactMap artistsMap = new CompactMap(0);
            CompactMap albumMap = new CompactMap(0);
            // When the bound value is NULL, this loop runs zero times and both maps stay empty
            // before the fetch calls.
            while (statement.step()) {
                String key = statement.getText(idColumn);
                if (!artistsMap.containsKey(key)) {
                    artistsMap.put(key, new ArrayList());
                }
                albumMap.put(statement.getText(idColumn), null);
            }
            statement.reset();
            dao.fetchSongArtists(connection, artistsMap);
            Converters converters = dao.converters;
            dao.fetchSongAlbums(connection, albumMap);
            // Only the first row is turned into a Song. Any further matching rows just contribute
            // keys to the two maps.
            return statement.step() ? new Song(new SongEntity(statement.getText(idColumn), statement.getText(titleColumn), (int) statement.getLong(durationColumn), statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn), statement.isNull(albumIdColumn) ? null : statement.getText(albumIdColumn), statement.isNull(albumNameColumn) ? null : statement.getText(albumNameColumn), statement.isNull(yearColumn) ? null : Integer.valueOf((int) statement.getLong(yearColumn)), converters.toLocalDateTime(statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn))), converters.toLocalDateTime(statement.isNull(dateModifiedColumn) ? null : Long.valueOf(statement.getLong(dateModifiedColumn))), ((int) statement.getLong(likedColumn)) != 0, converters.toLocalDateTime(statement.isNull(likedDateColumn) ? null : Long.valueOf(statement.getLong(likedDateColumn))), statement.getLong(totalPlayTimeColumn), converters.toLocalDateTime(statement.isNull(inLibraryColumn) ? null : Long.valueOf(statement.getLong(inLibraryColumn))), converters.toLocalDateTime(statement.isNull(dateDownloadColumn) ? null : Long.valueOf(statement.getLong(dateDownloadColumn)))), (List) MapLookup.getValue(artistsMap, statement.getText(idColumn)), (AlbumEntity) albumMap.get(statement.getText(idColumn))) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the entries of the playlist whose id is queryArg, ordered by position, each paired
     * with its full Song. Throws IllegalStateException if any entry's song is missing after the
     * fetch.
     */
    private final Object getPlaylistSongs(Object input) throws Exception {
        String queryArg = this.queryArg;
        DatabaseDao_Impl dao = this.dao;
        DbConnection connection = (DbConnection) input;
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        connection.getClass();
        // ORDER BY position sorts ascending, so the returned list follows the stored positions
        // from lowest to highest.
        DbStatement statement = connection.prepare("SELECT * FROM playlist_song_map WHERE playlistId = ? ORDER BY position");
        try {
            statement.bindText(1, queryArg);
            int idColumn = StatementColumns.indexOf(statement, "id");
            int playlistIdColumn = StatementColumns.indexOf(statement, "playlistId");
            int songIdColumn = StatementColumns.indexOf(statement, "songId");
            int positionColumn = StatementColumns.indexOf(statement, "position");
            int setVideoIdColumn = StatementColumns.indexOf(statement, "setVideoId");
            // Keyed by songId, not by the entry's own id. Entries that point to the same song
            // share one map slot.
            CompactMap songsMap = new CompactMap(0);
            while (statement.step()) {
                // A playlist holding song "a" at positions 0 and 2 leaves a single key "a". Both
                // entries later get the same value from the map.
                songsMap.put(statement.getText(songIdColumn), null);
            }
            statement.reset();
            // Loads Song values into songsMap on the same connection. Each slot starts as null
            // before this call.
            dao.fetchSongs(connection, songsMap);
            ArrayList playlistSongs = new ArrayList();
            while (statement.step()) {
                // The entry id and position are narrowed to int. setVideoId is the only nullable
                // column read for the entry.
                PlaylistSongMap songMap = new PlaylistSongMap((int) statement.getLong(idColumn), statement.getText(playlistIdColumn), statement.getText(songIdColumn), (int) statement.getLong(positionColumn), statement.isNull(setVideoIdColumn) ? null : statement.getText(setVideoIdColumn));
                // The song is looked up by the entry's songId, the same key put into songsMap in
                // the first pass.
                Song song = (Song) songsMap.get(statement.getText(songIdColumn));
                // A slot still null after the fetch fails the whole call. No partial list is
                // returned, and the statement is still closed by finally.
                if (song == null) {
                    throw new IllegalStateException("Relationship item 'song' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'songId' and entityColumn named 'id'.");
                }
                playlistSongs.add(new PlaylistSong(songMap, song));
            }
            // An empty list, not null, is returned when the playlist has no entries.
            return playlistSongs;
        } finally {
            statement.close();
        }
    }

    /**
     * Entry point through Function1. input is passed as the connection to the selected query, and
     * the result is that query's value: a single entity, a list, or null. Any Throwable from the
     * body, checked or not, is thrown on unchanged through rethrow and is not wrapped.
     */
    @Override
    public final Object invoke(Object input) {
        try {
            int queryType = this.queryType;
            DatabaseDao_Impl dao = this.dao;
            String queryArg = this.queryArg;
            // For example, queryType 15 runs getPlaylistSongs, while 16 or -1 both fall to the
            // default and run getPlaylist.
            switch (queryType) {
                case 0:
                    // Cases 0 to 3 and the default call static helpers that receive queryArg and
                    // dao as parameters. The other cases call instance methods that read the
                    // fields themselves.
                    return getSongsByAlbumId(queryArg, dao, (DbConnection) input);
                case 1:
                    return getPlaylistByBrowseId(queryArg, dao, (DbConnection) input);
                case 2:
                    return getSongsRelatedToArtist(queryArg, dao, (DbConnection) input);
                case 3:
                    return getArtist(queryArg, dao, (DbConnection) input);
                case 4:
                    // Cases 4 to 15 pass input uncast. Each of those methods casts it to
                    // DbConnection itself.
                    return getAlbumById(input);
                case 5:
                    return getAlbumWithSongs(input);
                case 6:
                    return getArtistByName(input);
                case 7:
                    return findAlbumById(input);
                case 8:
                    return getArtistSongsByPlayTime(input);
                case 9:
                    return getArtistSongsByLibraryDate(input);
                case 10:
                    return getArtistWithSongCount(input);
                case 11:
                    return getArtistSongsByTitle(input);
                case 12:
                    return getTopArtistSongs(input);
                case 13:
                    return getSongById(input);
                case 14:
                    return findSongById(input);
                case 15:
                    return getPlaylistSongs(input);
                // Any value outside 0 to 15 lands here, so a mistyped queryType runs the
                // playlist-by-id lookup instead of failing.
                default:
                    return getPlaylist(queryArg, dao, (DbConnection) input);
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached. Writing it as a throw
            // statement tells the compiler that the catch block cannot complete normally.
            throw rethrow(thrown);
        }
    }

    /**
     * Loads one artist by id with LIMIT 1 and wraps it in an Artist whose second and third
     * arguments are null. Returns null when no row matches. Throws IllegalStateException when
     * lastUpdateTime converts to null.
     */
    private static Object getArtist(String queryArg, DatabaseDao_Impl dao, DbConnection connection) throws Exception {
        Converters converters = dao.converters;
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        connection.getClass();
        // Matching is on id with LIMIT 1, so at most one row is read and no relation maps are
        // needed.
        DbStatement statement = connection.prepare("SELECT * FROM artist WHERE id = ? LIMIT 1");
        try {
            statement.bindText(1, queryArg);
            int idColumn = StatementColumns.indexOf(statement, "id");
            int nameColumn = StatementColumns.indexOf(statement, "name");
            int thumbnailUrlColumn = StatementColumns.indexOf(statement, "thumbnailUrl");
            int channelIdColumn = StatementColumns.indexOf(statement, "channelId");
            int songCountColumn = StatementColumns.indexOf(statement, "songCount");
            int lastUpdateTimeColumn = StatementColumns.indexOf(statement, "lastUpdateTime");
            int bookmarkedAtColumn = StatementColumns.indexOf(statement, "bookmarkedAt");
            Artist artist = null;
            // A single step suffices because no related rows are loaded for this query.
            if (statement.step()) {
                String id = statement.getText(idColumn);
                String name = statement.getText(nameColumn);
                String thumbnailUrl = statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn);
                String channelId = statement.isNull(channelIdColumn) ? null : statement.getText(channelIdColumn);
                int songCount = (int) statement.getLong(songCountColumn);
                Long lastUpdateTimeValue = statement.isNull(lastUpdateTimeColumn) ? null : Long.valueOf(statement.getLong(lastUpdateTimeColumn));
                converters.getClass();
                LocalDateTime lastUpdateTime = Converters.toLocalDateTime(lastUpdateTimeValue);
                // The same required-timestamp rule as the other artist queries. The statement is
                // still closed by finally when this throws.
                if (lastUpdateTime != null) {
                    Long bookmarkedAtValue = statement.isNull(bookmarkedAtColumn) ? null : Long.valueOf(statement.getLong(bookmarkedAtColumn));
                    converters.getClass();
                    // Unlike getArtistWithSongCount, no computed count is attached, and both
                    // trailing Artist arguments are null.
                    artist = new Artist(new ArtistEntity(id, name, thumbnailUrl, channelId, songCount, lastUpdateTime, Converters.toLocalDateTime(bookmarkedAtValue)), null, null);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
            }
            return artist;
        } finally {
            statement.close();
        }
    }

    /**
     * Loads a playlist by id, with a computed count of its playlist_song_map rows and the relation
     * list filled by dao.fetchPlaylistRelations. Returns a Playlist, or null when nothing matches.
     */
    private static Object getPlaylist(String queryArg, DatabaseDao_Impl dao, DbConnection connection) throws Exception {
        Converters converters = dao.converters;
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        connection.getClass();
        // The subquery counts every playlist_song_map row for the playlist, with no filter. For
        // example, four entries, two of which point to the same song, give songCount 4.
        DbStatement statement = connection.prepare("SELECT *, (SELECT COUNT(*) FROM playlist_song_map WHERE playlistId = playlist.id) AS songCount FROM playlist WHERE id = ?");
        try {
            statement.bindText(1, queryArg);
            int idColumn = StatementColumns.indexOf(statement, "id");
            int nameColumn = StatementColumns.indexOf(statement, "name");
            int browseIdColumn = StatementColumns.indexOf(statement, "browseId");
            int createdAtColumn = StatementColumns.indexOf(statement, "createdAt");
            int lastUpdateTimeColumn = StatementColumns.indexOf(statement, "lastUpdateTime");
            int isEditableColumn = StatementColumns.indexOf(statement, "isEditable");
            int bookmarkedAtColumn = StatementColumns.indexOf(statement, "bookmarkedAt");
            int remoteSongCountColumn = StatementColumns.indexOf(statement, "remoteSongCount");
            int playEndpointParamsColumn = StatementColumns.indexOf(statement, "playEndpointParams");
            int shuffleEndpointParamsColumn = StatementColumns.indexOf(statement, "shuffleEndpointParams");
            int radioEndpointParamsColumn = StatementColumns.indexOf(statement, "radioEndpointParams");
            int songCountColumn = StatementColumns.indexOf(statement, "songCount");
            // Keyed by playlist id, with one list per distinct id. The fetch call fills it, and
            // the list attached to the Playlist is read back from it.
            CompactMap relationsMap = new CompactMap(0);
            while (statement.step()) {
                String key = statement.getText(idColumn);
                if (!relationsMap.containsKey(key)) {
                    relationsMap.put(key, new ArrayList());
                }
            }
            statement.reset();
            // Runs after reset and before the build step, on the same connection as the playlist
            // statement.
            dao.fetchPlaylistRelations(connection, relationsMap);
            Playlist playlist = null;
            // Only the first row, if any, becomes the Playlist.
            if (statement.step()) {
                // songCount is read without an isNull check and narrowed to int.
                int songCount = (int) statement.getLong(songCountColumn);
                String id = statement.getText(idColumn);
                String name = statement.getText(nameColumn);
                String browseId = statement.isNull(browseIdColumn) ? null : statement.getText(browseIdColumn);
                Long createdAtValue = statement.isNull(createdAtColumn) ? null : Long.valueOf(statement.getLong(createdAtColumn));
                converters.getClass();
                // None of the playlist timestamps is required to be non-null. Each converted value
                // goes to PlaylistEntity as it is, unlike the album and artist lastUpdateTime.
                LocalDateTime createdAt = Converters.toLocalDateTime(createdAtValue);
                LocalDateTime lastUpdateTime = Converters.toLocalDateTime(statement.isNull(lastUpdateTimeColumn) ? null : Long.valueOf(statement.getLong(lastUpdateTimeColumn)));
                // isEditable is stored as an integer, and any nonzero value after the int cast
                // counts as true.
                boolean isEditable = ((int) statement.getLong(isEditableColumn)) != 0;
                LocalDateTime bookmarkedAt = Converters.toLocalDateTime(statement.isNull(bookmarkedAtColumn) ? null : Long.valueOf(statement.getLong(bookmarkedAtColumn)));
                // remoteSongCount is nullable and kept apart from the computed songCount. Only
                // songCount is passed to Playlist directly, while remoteSongCount stays inside the
                // entity.
                Integer remoteSongCount = statement.isNull(remoteSongCountColumn) ? null : Integer.valueOf((int) statement.getLong(remoteSongCountColumn));
                String playEndpointParams = statement.isNull(playEndpointParamsColumn) ? null : statement.getText(playEndpointParamsColumn);
                String shuffleEndpointParams = statement.isNull(shuffleEndpointParamsColumn) ? null : statement.getText(shuffleEndpointParamsColumn);
                String radioEndpointParams = statement.isNull(radioEndpointParamsColumn) ? null : statement.getText(radioEndpointParamsColumn);
                PlaylistEntity playlistEntity = new PlaylistEntity(id, name, browseId, createdAt, lastUpdateTime, isEditable, bookmarkedAt, remoteSongCount, playEndpointParams, shuffleEndpointParams, radioEndpointParams);
                List list = (List) MapLookup.getValue(relationsMap, statement.getText(idColumn));
                // The computed count and the relation list go to Playlist alongside the entity.
                playlist = new Playlist(playlistEntity, songCount, list);
            }
            return playlist;
        } finally {
            statement.close();
        }
    }

    /**
     * Same as getPlaylist except that the row is matched on browseId. If more than one playlist
     * has that browseId, only the first row returned becomes the result, although every matching
     * playlist's id is added to relationsMap.
     */
    private static Object getPlaylistByBrowseId(String queryArg, DatabaseDao_Impl dao, DbConnection connection) throws Exception {
        Converters converters = dao.converters;
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        connection.getClass();
        // Only the WHERE column differs from getPlaylist. The count subquery and the column
        // handling are the same.
        DbStatement statement = connection.prepare("SELECT *, (SELECT COUNT(*) FROM playlist_song_map WHERE playlistId = playlist.id) AS songCount FROM playlist WHERE browseId = ?");
        try {
            statement.bindText(1, queryArg);
            int idColumn = StatementColumns.indexOf(statement, "id");
            int nameColumn = StatementColumns.indexOf(statement, "name");
            int browseIdColumn = StatementColumns.indexOf(statement, "browseId");
            int createdAtColumn = StatementColumns.indexOf(statement, "createdAt");
            int lastUpdateTimeColumn = StatementColumns.indexOf(statement, "lastUpdateTime");
            int isEditableColumn = StatementColumns.indexOf(statement, "isEditable");
            int bookmarkedAtColumn = StatementColumns.indexOf(statement, "bookmarkedAt");
            int remoteSongCountColumn = StatementColumns.indexOf(statement, "remoteSongCount");
            int playEndpointParamsColumn = StatementColumns.indexOf(statement, "playEndpointParams");
            int shuffleEndpointParamsColumn = StatementColumns.indexOf(statement, "shuffleEndpointParams");
            int radioEndpointParamsColumn = StatementColumns.indexOf(statement, "radioEndpointParams");
            int songCountColumn = StatementColumns.indexOf(statement, "songCount");
            CompactMap relationsMap = new CompactMap(0);
            // Every matching playlist's id becomes a key here, even though only the first row is
            // built below.
            while (statement.step()) {
                String key = statement.getText(idColumn);
                if (!relationsMap.containsKey(key)) {
                    relationsMap.put(key, new ArrayList());
                }
            }
            statement.reset();
            dao.fetchPlaylistRelations(connection, relationsMap);
            Playlist playlist = null;
            // The first row wins. With no matching browseId, null is returned.
            if (statement.step()) {
                int songCount = (int) statement.getLong(songCountColumn);
                String id = statement.getText(idColumn);
                String name = statement.getText(nameColumn);
                // browseId is read back from the row and stays nullable in the entity, even though
                // a row is found only by matching it.
                String browseId = statement.isNull(browseIdColumn) ? null : statement.getText(browseIdColumn);
                Long createdAtValue = statement.isNull(createdAtColumn) ? null : Long.valueOf(statement.getLong(createdAtColumn));
                converters.getClass();
                LocalDateTime createdAt = Converters.toLocalDateTime(createdAtValue);
                LocalDateTime lastUpdateTime = Converters.toLocalDateTime(statement.isNull(lastUpdateTimeColumn) ? null : Long.valueOf(statement.getLong(lastUpdateTimeColumn)));
                boolean isEditable = ((int) statement.getLong(isEditableColumn)) != 0;
                LocalDateTime bookmarkedAt = Converters.toLocalDateTime(statement.isNull(bookmarkedAtColumn) ? null : Long.valueOf(statement.getLong(bookmarkedAtColumn)));
                Integer remoteSongCount = statement.isNull(remoteSongCountColumn) ? null : Integer.valueOf((int) statement.getLong(remoteSongCountColumn));
                String playEndpointParams = statement.isNull(playEndpointParamsColumn) ? null : statement.getText(playEndpointParamsColumn);
                String shuffleEndpointParams = statement.isNull(shuffleEndpointParamsColumn) ? null : statement.getText(shuffleEndpointParamsColumn);
                String radioEndpointParams = statement.isNull(radioEndpointParamsColumn) ? null : statement.getText(radioEndpointParamsColumn);
                PlaylistEntity playlistEntity = new PlaylistEntity(id, name, browseId, createdAt, lastUpdateTime, isEditable, bookmarkedAt, remoteSongCount, playEndpointParams, shuffleEndpointParams, radioEndpointParams);
                List list = (List) MapLookup.getValue(relationsMap, statement.getText(idColumn));
                playlist = new Playlist(playlistEntity, songCount, list);
            }
            return playlist;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns every song linked to the album id through song_album_map, each with its artists and
     * album, in whatever order the database returns them. The result is an empty list when none
     * match. There is no inLibrary filter, so songs outside the library are included.
     */
    private static Object getSongsByAlbumId(String queryArg, DatabaseDao_Impl dao, DbConnection connection) throws Exception {
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        connection.getClass();
        // The join keeps only songs that have a song_album_map row for this album. song.* limits
        // the selected columns to the song table.
        DbStatement statement = connection.prepare("SELECT song.* FROM song JOIN song_album_map ON song.id = song_album_map.songId WHERE song_album_map.albumId = ?");
        try {
            statement.bindText(1, queryArg);
            int idColumn = StatementColumns.indexOf(statement, "id");
            int titleColumn = StatementColumns.indexOf(statement, "title");
            int durationColumn = StatementColumns.indexOf(statement, "duration");
            int thumbnailUrlColumn = StatementColumns.indexOf(statement, "thumbnailUrl");
            int albumIdColumn = StatementColumns.indexOf(statement, "albumId");
            int albumNameColumn = StatementColumns.indexOf(statement, "albumName");
            int yearColumn = StatementColumns.indexOf(statement, "year");
            int dateColumn = StatementColumns.indexOf(statement, "date");
            int dateModifiedColumn = StatementColumns.indexOf(statement, "dateModified");
            int likedColumn = StatementColumns.indexOf(statement, "liked");
            int likedDateColumn = StatementColumns.indexOf(statement, "likedDate");
            int totalPlayTimeColumn = StatementColumns.indexOf(statement, "totalPlayTime");
            int inLibraryColumn = StatementColumns.indexOf(statement, "inLibrary");
            int dateDownloadColumn = StatementColumns.indexOf(statement, "dateDownload");
            CompactMap artistsMap = new CompactMap(0);
            CompactMap albumMap = new CompactMap(0);
            // Collects one artist list and one album slot per distinct song id before either fetch
            // runs.
            while (statement.step()) {
                String key = statement.getText(idColumn);
                if (!artistsMap.containsKey(key)) {
                    artistsMap.put(key, new ArrayList());
                }
                albumMap.put(statement.getText(idColumn), null);
            }
            // Rewinds before the fetch calls, which use the same connection. The song rows are
            // then read again in the build step.
            statement.reset();
            dao.fetchSongArtists(connection, artistsMap);
            Converters converters = dao.converters;
            // converters is taken from dao just before this fetch. It is first used in the build
            // step that follows.
            dao.fetchSongAlbums(connection, albumMap);
            ArrayList songs = new ArrayList();
            while (statement.step()) {
                String id = statement.getText(idColumn);
                String title = statement.getText(titleColumn);
                int duration = (int) statement.getLong(durationColumn);
                String thumbnailUrl = statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn);
                String albumId = statement.isNull(albumIdColumn) ? null : statement.getText(albumIdColumn);
                String albumName = statement.isNull(albumNameColumn) ? null : statement.getText(albumNameColumn);
                Integer year = statement.isNull(yearColumn) ? null : Integer.valueOf((int) statement.getLong(yearColumn));
                Long dateValue = statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn));
                converters.getClass();
                LocalDateTime date = Converters.toLocalDateTime(dateValue);
                LocalDateTime dateModified = Converters.toLocalDateTime(statement.isNull(dateModifiedColumn) ? null : Long.valueOf(statement.getLong(dateModifiedColumn)));
                boolean liked = ((int) statement.getLong(likedColumn)) != 0;
                LocalDateTime likedDate = Converters.toLocalDateTime(statement.isNull(likedDateColumn) ? null : Long.valueOf(statement.getLong(likedDateColumn)));
                long totalPlayTime = statement.getLong(totalPlayTimeColumn);
                LocalDateTime inLibrary = Converters.toLocalDateTime(statement.isNull(inLibraryColumn) ? null : Long.valueOf(statement.getLong(inLibraryColumn)));
                LocalDateTime dateDownload = Converters.toLocalDateTime(statement.isNull(dateDownloadColumn) ? null : Long.valueOf(statement.getLong(dateDownloadColumn)));
                SongEntity songEntity = new SongEntity(id, title, duration, thumbnailUrl, albumId, albumName, year, date, dateModified, liked, likedDate, totalPlayTime, inLibrary, dateDownload);
                List artists = (List) MapLookup.getValue(artistsMap, statement.getText(idColumn));
                // The album comes from albumMap by song id, so it is whatever fetchSongAlbums left
                // in that slot, null included.
                AlbumEntity albumEntity = (AlbumEntity) albumMap.get(statement.getText(idColumn));
                songs.add(new Song(songEntity, artists, albumEntity));
            }
            // The order matches the unordered SQL result, so callers should not rely on any
            // particular order.
            return songs;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns every song linked to the artist id in queryArg, each with its artists and album,
     * ordered by inLibrary. Unlike the other artist song queries there is no inLibrary filter, so
     * songs outside the library are also returned.
     */
    private static Object getSongsRelatedToArtist(String queryArg, DatabaseDao_Impl dao, DbConnection connection) throws Exception {
        DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
        connection.getClass();
        // Songs with a NULL inLibrary stay in the result. Where they fall in the ascending sort
        // depends on how the database orders NULL values.
        DbStatement statement = connection.prepare("SELECT song.* FROM song_artist_map JOIN song ON song_artist_map.songId = song.id WHERE artistId = ? ORDER BY inLibrary");
        try {
            statement.bindText(1, queryArg);
            int idColumn = StatementColumns.indexOf(statement, "id");
            int titleColumn = StatementColumns.indexOf(statement, "title");
            int durationColumn = StatementColumns.indexOf(statement, "duration");
            int thumbnailUrlColumn = StatementColumns.indexOf(statement, "thumbnailUrl");
            int albumIdColumn = StatementColumns.indexOf(statement, "albumId");
            int albumNameColumn = StatementColumns.indexOf(statement, "albumName");
            int yearColumn = StatementColumns.indexOf(statement, "year");
            int dateColumn = StatementColumns.indexOf(statement, "date");
            int dateModifiedColumn = StatementColumns.indexOf(statement, "dateModified");
            int likedColumn = StatementColumns.indexOf(statement, "liked");
            int likedDateColumn = StatementColumns.indexOf(statement, "likedDate");
            int totalPlayTimeColumn = StatementColumns.indexOf(statement, "totalPlayTime");
            int inLibraryColumn = StatementColumns.indexOf(statement, "inLibrary");
            int dateDownloadColumn = StatementColumns.indexOf(statement, "dateDownload");
            CompactMap artistsMap = new CompactMap(0);
            CompactMap albumMap = new CompactMap(0);
            // The first pass collects keys for every linked song, in or out of the library.
            while (statement.step()) {
                String key = statement.getText(idColumn);
                if (!artistsMap.containsKey(key)) {
                    artistsMap.put(key, new ArrayList());
                }
                albumMap.put(statement.getText(idColumn), null);
            }
            statement.reset();
            dao.fetchSongArtists(connection, artistsMap);
            Converters converters = dao.converters;
            // Albums are fetched after artists, and both before any Song is built, so each row can
            // attach its relations directly.
            dao.fetchSongAlbums(connection, albumMap);
            ArrayList songs = new ArrayList();
            while (statement.step()) {
                String id = statement.getText(idColumn);
                String title = statement.getText(titleColumn);
                int duration = (int) statement.getLong(durationColumn);
                String thumbnailUrl = statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn);
                String albumId = statement.isNull(albumIdColumn) ? null : statement.getText(albumIdColumn);
                String albumName = statement.isNull(albumNameColumn) ? null : statement.getText(albumNameColumn);
                Integer year = statement.isNull(yearColumn) ? null : Integer.valueOf((int) statement.getLong(yearColumn));
                Long dateValue = statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn));
                converters.getClass();
                LocalDateTime date = Converters.toLocalDateTime(dateValue);
                LocalDateTime dateModified = Converters.toLocalDateTime(statement.isNull(dateModifiedColumn) ? null : Long.valueOf(statement.getLong(dateModifiedColumn)));
                boolean liked = ((int) statement.getLong(likedColumn)) != 0;
                LocalDateTime likedDate = Converters.toLocalDateTime(statement.isNull(likedDateColumn) ? null : Long.valueOf(statement.getLong(likedDateColumn)));
                long totalPlayTime = statement.getLong(totalPlayTimeColumn);
                // inLibrary can be null here because the query does not filter on it, and a null
                // value is passed to SongEntity as it is.
                LocalDateTime inLibrary = Converters.toLocalDateTime(statement.isNull(inLibraryColumn) ? null : Long.valueOf(statement.getLong(inLibraryColumn)));
                LocalDateTime dateDownload = Converters.toLocalDateTime(statement.isNull(dateDownloadColumn) ? null : Long.valueOf(statement.getLong(dateDownloadColumn)));
                SongEntity songEntity = new SongEntity(id, title, duration, thumbnailUrl, albumId, albumName, year, date, dateModified, liked, likedDate, totalPlayTime, inLibrary, dateDownload);
                List artists = (List) MapLookup.getValue(artistsMap, statement.getText(idColumn));
                AlbumEntity albumEntity = (AlbumEntity) albumMap.get(statement.getText(idColumn));
                songs.add(new Song(songEntity, artists, albumEntity));
            }
            // The order is ascending inLibrary, as given in the SQL.
            return songs;
        } finally {
            statement.close();
        }
    }

    // Lets a checked exception pass through invoke without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // object is thrown as it is. The caller in invoke infers T as RuntimeException.
        throw (T) thrown;
    }
}
