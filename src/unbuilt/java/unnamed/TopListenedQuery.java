/*
 * Runs one of two ranking queries over listening events on the given SQL connection and maps the
 * rows to Song or Album objects. Kind 0 returns songs ranked by total playTime in a time window.
 * Any other kind returns albums with their summed listening time. Each branch reads its result set
 * twice. The first pass collects ids into maps, the dao fills those maps with related rows, and
 * after a reset the second pass builds the entities and attaches the related data. Any exception,
 * checked or not, is rethrown unchanged.
 */
package unnamed;

import com.jalvedex.android.db.Converters;
import com.jalvedex.android.db.DatabaseDao_Impl;
import com.jalvedex.android.db.entities.Album;
import com.jalvedex.android.db.entities.AlbumEntity;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.db.entities.SongEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class TopListenedQuery implements Function1 {
    /**
     * 0 selects the song query; every other value selects the album query.
     */
    public final int kind;
    /**
     * Exclusive lower bound: only events with a timestamp greater than this value are counted.
     */
    public final long startTimestamp;
    /**
     * Inclusive upper bound; when it is null, SQL NULL is bound at every placeholder that uses it.
     */
    public final Long endTimestamp;
    /**
     * In the song query this value is both the ranking cutoff and the page size; in the album
     * query it is only the page size.
     */
    public final int limit;
    public final int offset;
    /**
     * Provides the helpers that load artists and albums for the ids gathered in the first pass.
     */
    public final DatabaseDao_Impl dao;

    public TopListenedQuery(long startTimestamp, Long endTimestamp, int limit, int offset, DatabaseDao_Impl dao, int kind) {
        this.kind = kind;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.limit = limit;
        this.offset = offset;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (kind) {
                case 0:
                    {
                        // Songs with the most play time in the range, with their artists and album
                        SqlConnection connection = (SqlConnection) o;
                        SqlStatement statement = connection.prepare("\n        SELECT song.*\n        FROM song\n        JOIN (SELECT songId\n                     FROM event\n                     WHERE timestamp > ?\n                     AND timestamp <= ?\n                     GROUP BY songId\n                     ORDER BY SUM(playTime) DESC\n                     LIMIT ?)\n        ON song.id = songId\n        LIMIT ?\n        OFFSET ?\n    ");
                        ArrayList result;
                        try {
                            // Bind positions follow the placeholders: 1 and 2 are the window, 3 is
                            // the inner LIMIT, 4 is the outer LIMIT, and 5 is the OFFSET.
                            statement.bindLong(1, startTimestamp);
                            if (endTimestamp == null) {
                                statement.bindNull(2);
                            } else {
                                statement.bindLong(2, endTimestamp);
                            }
                            // The same limit fills both LIMIT placeholders. For example, with
                            // limit 10 and offset 5, the inner query keeps the 10 songIds with the
                            // most play time, and the outer query skips 5 of the joined rows, so
                            // at most 5 songs come back.
                            long limitValue = limit;
                            statement.bindLong(3, limitValue);
                            statement.bindLong(4, limitValue);
                            statement.bindLong(5, offset);
                            // Column indices are looked up by name once, before any row is
                            // stepped, and reused for every row in both passes.
                            int idColumn = StatementUtils.getColumnIndexOrThrow(statement, "id");
                            int titleColumn = StatementUtils.getColumnIndexOrThrow(statement, "title");
                            int durationColumn = StatementUtils.getColumnIndexOrThrow(statement, "duration");
                            int thumbnailUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "thumbnailUrl");
                            int albumIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "albumId");
                            int albumNameColumn = StatementUtils.getColumnIndexOrThrow(statement, "albumName");
                            int yearColumn = StatementUtils.getColumnIndexOrThrow(statement, "year");
                            int dateColumn = StatementUtils.getColumnIndexOrThrow(statement, "date");
                            int dateModifiedColumn = StatementUtils.getColumnIndexOrThrow(statement, "dateModified");
                            int likedColumn = StatementUtils.getColumnIndexOrThrow(statement, "liked");
                            int likedDateColumn = StatementUtils.getColumnIndexOrThrow(statement, "likedDate");
                            int totalPlayTimeColumn = StatementUtils.getColumnIndexOrThrow(statement, "totalPlayTime");
                            int inLibraryColumn = StatementUtils.getColumnIndexOrThrow(statement, "inLibrary");
                            int dateDownloadColumn = StatementUtils.getColumnIndexOrThrow(statement, "dateDownload");
                            // Keyed by song id. Each id starts with an empty list, and the whole
                            // map is then handed to fetchSongArtists.
                            IndexedArrayMap artistsBySong = new IndexedArrayMap(0);
                            // Every song id is entered with a null value before the map is passed
                            // to fetchSongAlbums.
                            IndexedArrayMap albumBySong = new IndexedArrayMap(0);
                            while (statement.step()) {
                                String songId = statement.getText(idColumn);
                                // The containsKey check keeps the first list when an id repeats,
                                // so a duplicate row does not replace an existing list.
                                if (!artistsBySong.containsKey(songId)) {
                                    artistsBySong.put(songId, new ArrayList<>());
                                }
                                albumBySong.put(statement.getText(idColumn), null);
                            }
                            // reset rewinds the statement so that the second loop steps through
                            // the same rows again; the bindings and column indices stay in use.
                            statement.reset();
                            // Both lookups run between the passes, so the related rows are loaded
                            // before any Song is built from the second pass.
                            dao.fetchSongArtists(connection, artistsBySong);
                            dao.fetchSongAlbums(connection, albumBySong);
                            result = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getText(idColumn);
                                String title = statement.getText(titleColumn);
                                // Stored as an integer column, read as long and narrowed to int.
                                int duration = (int) statement.getLong(durationColumn);
                                // Nullable columns are tested with isNull first and become Java
                                // null; columns read without that test go straight into the
                                // entity.
                                String thumbnailUrl = statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn);
                                String albumId = statement.isNull(albumIdColumn) ? null : statement.getText(albumIdColumn);
                                String albumName = statement.isNull(albumNameColumn) ? null : statement.getText(albumNameColumn);
                                Integer year;
                                if (statement.isNull(yearColumn)) {
                                    year = null;
                                } else {
                                    year = (int) statement.getLong(yearColumn);
                                }
                                Long dateValue = statement.isNull(dateColumn) ? null : Long.valueOf(statement.getLong(dateColumn));
                                // Each timestamp column goes through
                                // Converters.timestampToDateTime, which receives null when the
                                // column is NULL.
                                LocalDateTime date = Converters.timestampToDateTime(dateValue);
                                LocalDateTime dateModified = Converters.timestampToDateTime(statement.isNull(dateModifiedColumn) ? null : Long.valueOf(statement.getLong(dateModifiedColumn)));
                                // liked is stored as an integer, and any nonzero value, such as 1,
                                // becomes true.
                                boolean liked = (int) statement.getLong(likedColumn) != 0;
                                LocalDateTime likedDate = Converters.timestampToDateTime(statement.isNull(likedDateColumn) ? null : Long.valueOf(statement.getLong(likedDateColumn)));
                                long totalPlayTime = statement.getLong(totalPlayTimeColumn);
                                LocalDateTime inLibrary = Converters.timestampToDateTime(statement.isNull(inLibraryColumn) ? null : Long.valueOf(statement.getLong(inLibraryColumn)));
                                LocalDateTime dateDownload = Converters.timestampToDateTime(statement.isNull(dateDownloadColumn) ? null : Long.valueOf(statement.getLong(dateDownloadColumn)));
                                SongEntity song = new SongEntity(id, title, duration, thumbnailUrl, albumId, albumName, year, date, dateModified, liked, likedDate,
                                        totalPlayTime, inLibrary, dateDownload);
                                // The related data is found with the id read again from the
                                // current row: artists through MapUtils.getValue, and the album
                                // through a plain get, which can yield null.
                                List artists = (List) MapUtils.getValue(artistsBySong, statement.getText(idColumn));
                                AlbumEntity album = (AlbumEntity) albumBySong.get(statement.getText(idColumn));
                                result.add(new Song(song, artists, album));
                            }
                        } finally {
                            // Closing in finally releases the statement whether the mapping
                            // finishes or throws.
                            statement.close();
                        }
                        return result;
                    }
                default:
                    {
                        // Albums ranked by listening time in the range, with their artists
                        SqlConnection connection = (SqlConnection) o;
                        // The IN subquery keeps albums that have at least one event in the window.
                        // The correlated subquery sums playTime over that album's songs in the
                        // same window as timeListened. The join with song_album_map repeats each
                        // album once per song, and GROUP BY album.id collapses those rows to one
                        // per album. The result is sorted by timeListened in descending order and
                        // then paged.
                        SqlStatement statement = connection.prepare("\n    SELECT album.*,\n           (SELECT SUM(e.playTime)\n            FROM song_album_map\n                     JOIN event e ON song_album_map.songId = e.songId\n            WHERE albumId = album.id\n              AND e.timestamp > ? \n              AND e.timestamp <= ?) AS timeListened\n    FROM album\n    JOIN song_album_map ON album.id = song_album_map.albumId\n    WHERE album.id IN (\n        SELECT sam.albumId\n        FROM event\n                 JOIN song_album_map sam ON event.songId = sam.songId\n        WHERE event.timestamp > ?\n          AND event.timestamp <= ?\n        GROUP BY sam.albumId\n        HAVING sam.albumId IS NOT NULL\n    )\n    GROUP BY album.id\n    ORDER BY timeListened DESC\n    LIMIT ? OFFSET ?\n    ");
                        ArrayList result;
                        try {
                            // The window is bound twice: positions 1 and 2 feed the timeListened
                            // sum, and positions 3 and 4 feed the IN filter, so both use the same
                            // bounds. Positions 5 and 6 are LIMIT and OFFSET.
                            statement.bindLong(1, startTimestamp);
                            if (endTimestamp == null) {
                                statement.bindNull(2);
                            } else {
                                statement.bindLong(2, endTimestamp);
                            }
                            statement.bindLong(3, startTimestamp);
                            if (endTimestamp == null) {
                                statement.bindNull(4);
                            } else {
                                statement.bindLong(4, endTimestamp);
                            }
                            statement.bindLong(5, limit);
                            statement.bindLong(6, offset);
                            int idColumn = StatementUtils.getColumnIndexOrThrow(statement, "id");
                            int playlistIdColumn = StatementUtils.getColumnIndexOrThrow(statement, "playlistId");
                            int titleColumn = StatementUtils.getColumnIndexOrThrow(statement, "title");
                            int yearColumn = StatementUtils.getColumnIndexOrThrow(statement, "year");
                            int thumbnailUrlColumn = StatementUtils.getColumnIndexOrThrow(statement, "thumbnailUrl");
                            int themeColorColumn = StatementUtils.getColumnIndexOrThrow(statement, "themeColor");
                            int songCountColumn = StatementUtils.getColumnIndexOrThrow(statement, "songCount");
                            int durationColumn = StatementUtils.getColumnIndexOrThrow(statement, "duration");
                            int lastUpdateTimeColumn = StatementUtils.getColumnIndexOrThrow(statement, "lastUpdateTime");
                            int bookmarkedAtColumn = StatementUtils.getColumnIndexOrThrow(statement, "bookmarkedAt");
                            int likedDateColumn = StatementUtils.getColumnIndexOrThrow(statement, "likedDate");
                            int inLibraryColumn = StatementUtils.getColumnIndexOrThrow(statement, "inLibrary");
                            int timeListenedColumn = StatementUtils.getColumnIndexOrThrow(statement, "timeListened");
                            // Keyed by album id, with an empty list per album, and filled by
                            // fetchAlbumArtists between the two passes.
                            IndexedArrayMap artistsByAlbum = new IndexedArrayMap(0);
                            while (statement.step()) {
                                String albumId = statement.getText(idColumn);
                                if (!artistsByAlbum.containsKey(albumId)) {
                                    artistsByAlbum.put(albumId, new ArrayList<>());
                                }
                            }
                            // Rewinds the statement so the second loop sees the same album rows
                            // once the artists are loaded.
                            statement.reset();
                            dao.fetchAlbumArtists(connection, artistsByAlbum);
                            result = new ArrayList<>();
                            while (statement.step()) {
                                Integer timeListened;
                                // SUM over no rows gives NULL, which becomes a null timeListened;
                                // otherwise the long is cast to int, which keeps only its low 32
                                // bits.
                                if (statement.isNull(timeListenedColumn)) {
                                    timeListened = null;
                                } else {
                                    timeListened = (int) statement.getLong(timeListenedColumn);
                                }
                                String id = statement.getText(idColumn);
                                String playlistId = statement.isNull(playlistIdColumn) ? null : statement.getText(playlistIdColumn);
                                String title = statement.getText(titleColumn);
                                Integer year;
                                if (statement.isNull(yearColumn)) {
                                    year = null;
                                } else {
                                    year = (int) statement.getLong(yearColumn);
                                }
                                String thumbnailUrl = statement.isNull(thumbnailUrlColumn) ? null : statement.getText(thumbnailUrlColumn);
                                Integer themeColor = statement.isNull(themeColorColumn) ? null : Integer.valueOf((int) statement.getLong(themeColorColumn));
                                int songCount = (int) statement.getLong(songCountColumn);
                                int duration = (int) statement.getLong(durationColumn);
                                Long lastUpdateValue = statement.isNull(lastUpdateTimeColumn) ? null : Long.valueOf(statement.getLong(lastUpdateTimeColumn));
                                LocalDateTime lastUpdateTime = Converters.timestampToDateTime(lastUpdateValue);
                                // lastUpdateTime is the only required date here. A NULL column, or
                                // a conversion that yields null, aborts the mapping with
                                // IllegalStateException, which leaves through the outer catch.
                                if (lastUpdateTime == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                                }
                                LocalDateTime bookmarkedAt = Converters.timestampToDateTime(statement.isNull(bookmarkedAtColumn) ? null : Long.valueOf(statement.getLong(bookmarkedAtColumn)));
                                LocalDateTime likedDate = Converters.timestampToDateTime(statement.isNull(likedDateColumn) ? null : Long.valueOf(statement.getLong(likedDateColumn)));
                                LocalDateTime inLibrary = Converters.timestampToDateTime(statement.isNull(inLibraryColumn) ? null : Long.valueOf(statement.getLong(inLibraryColumn)));
                                AlbumEntity album = new AlbumEntity(id, playlistId, title, year, thumbnailUrl, themeColor, songCount, duration, lastUpdateTime,
                                        bookmarkedAt, likedDate, inLibrary);
                                List artists = (List) MapUtils.getValue(artistsByAlbum, statement.getText(idColumn));
                                // The third Album argument is always null on this path; the
                                // artists come from the map filled between the passes.
                                result.add(new Album(album, artists, null, timeListened));
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw keyword only satisfies the compiler. The
            // original throwable, checked or not, reaches the caller without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the erased T performs no check at runtime, so any Throwable is thrown as it is.
     * At this call site T is inferred as an unchecked type, so invoke need not declare checked
     * exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
