/*
 * Runs one of two song-recommendation queries on a database connection, chosen by kind, and
 * returns the matching songs with their relations loaded. Each branch prepares SQL bound to
 * startTime and scans the rows once, registering every song id as a key in two maps. It then
 * resets the statement, has the DAO fill those maps with related-song lists and album entities,
 * and scans the rows again to build Song objects. The statement is closed in a finally block on
 * every path, and any exception, checked or not, propagates unwrapped.
 */
package unnamed;

import com.jalvedex.android.db.Converters;
import com.jalvedex.android.db.DatabaseDao_Impl;
import com.jalvedex.android.db.entities.AlbumEntity;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.db.entities.SongEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class SongLoader implements OneArgFunction {

    /**
     * 0 selects the related-songs query; every other value selects the declining-play query.
     */
    public final int kind;
    /**
     * Millisecond timestamp bound into the SQL as the reference time. The queries subtract
     * multiples of 86,400,000 ms, one day, from it.
     */
    public final long startTime;
    public final DatabaseDao_Impl dao;

    public SongLoader(long startTime, DatabaseDao_Impl dao, int kind) {
        this.kind = kind;
        this.startTime = startTime;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object connection) {
        try {
            int kind = this.kind;
            DatabaseDao_Impl dao = this.dao;
            long timestamp = this.startTime;
            switch (kind) {
                case 0: {
                    // Songs related to the recently and most played ones
                    DbConnection _connection = (DbConnection) connection;
                    DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                    _connection.getClass();
                    // Seeds come from the 5 most recent events, the 5 songs with the most play
                    // time in the 7 days before startTime, and the 10 songs with the highest
                    // totalPlayTime. The query returns up to 100 songs related to any seed,
                    // ordered by how many related_song_map rows refer to each one.
                    DbStatement _stmt = _connection.prepare("\n        SELECT song.*\n        FROM (SELECT *, COUNT(1) AS referredCount\n              FROM related_song_map\n              GROUP BY relatedSongId) map\n                 JOIN song ON song.id = map.relatedSongId\n        WHERE songId IN (SELECT songId\n                         FROM (SELECT songId\n                               FROM event\n                               ORDER BY ROWID DESC\n                               LIMIT 5)\n                         UNION\n                         SELECT songId\n                         FROM (SELECT songId\n                               FROM event\n                               WHERE timestamp > ? - 86400000 * 7\n                               GROUP BY songId\n                               ORDER BY SUM(playTime) DESC\n                               LIMIT 5)\n                         UNION\n                         SELECT id\n                         FROM (SELECT id\n                               FROM song\n                               ORDER BY totalPlayTime DESC\n                               LIMIT 10))\n        ORDER BY referredCount DESC\n        LIMIT 100\n    ");
                    ArrayList result;
                    try {
                        // Binds the one placeholder. For example, startTime 1,000,000,000 gives a
                        // 7-day cutoff of 1,000,000,000 - 604,800,000 = 395,200,000.
                        _stmt.bindLong(1, timestamp);
                        // Column positions are looked up by name once, before either pass, so both
                        // loops read the same columns.
                        int _cursorIndexOfId = ColumnIndexes.indexOf(_stmt, "id");
                        int _cursorIndexOfTitle = ColumnIndexes.indexOf(_stmt, "title");
                        int _cursorIndexOfDuration = ColumnIndexes.indexOf(_stmt, "duration");
                        int _cursorIndexOfThumbnailUrl = ColumnIndexes.indexOf(_stmt, "thumbnailUrl");
                        int _cursorIndexOfAlbumId = ColumnIndexes.indexOf(_stmt, "albumId");
                        int _cursorIndexOfAlbumName = ColumnIndexes.indexOf(_stmt, "albumName");
                        int _cursorIndexOfYear = ColumnIndexes.indexOf(_stmt, "year");
                        int _cursorIndexOfDate = ColumnIndexes.indexOf(_stmt, "date");
                        int _cursorIndexOfDateModified = ColumnIndexes.indexOf(_stmt, "dateModified");
                        int _cursorIndexOfLiked = ColumnIndexes.indexOf(_stmt, "liked");
                        int _cursorIndexOfLikedDate = ColumnIndexes.indexOf(_stmt, "likedDate");
                        int _cursorIndexOfTotalPlayTime = ColumnIndexes.indexOf(_stmt, "totalPlayTime");
                        int _cursorIndexOfInLibrary = ColumnIndexes.indexOf(_stmt, "inLibrary");
                        int _cursorIndexOfDateDownload = ColumnIndexes.indexOf(_stmt, "dateDownload");
                        // map gets one list per song id for loadSongListRelations to fill, and
                        // map1 gets one album slot per id for loadAlbumRelations.
                        CompactMap map = new CompactMap(0);
                        CompactMap map1 = new CompactMap(0);

                        while (_stmt.step()) {
                            String _tmpKey = _stmt.getText(_cursorIndexOfId);
                            // containsKey keeps the first list registered for an id, so a repeated
                            // id reuses that one list instead of replacing it.
                            if (!map.containsKey(_tmpKey)) {
                                map.put(_tmpKey, new ArrayList<>());
                            }
                            // Putting null only registers the id as a key; the album value is
                            // filled in later by loadAlbumRelations.
                            map1.put(_stmt.getText(_cursorIndexOfId), null);
                        }

                        // Rewinds the statement so the same rows can be stepped again without
                        // preparing it anew. The relation loads run between the passes because
                        // they need the complete set of keys.
                        _stmt.reset();
                        dao.loadSongListRelations(_connection, map);
                        Converters converters = dao.converters;
                        dao.loadAlbumRelations(_connection, map1);
                        result = new ArrayList<>();

                        while (_stmt.step()) {
                            String id = _stmt.getText(_cursorIndexOfId);
                            String title = _stmt.getText(_cursorIndexOfTitle);
                            int duration = (int) _stmt.getLong(_cursorIndexOfDuration);
                            // Each nullable column is checked with isNull first, so SQL NULL
                            // becomes Java null rather than an empty or zero value.
                            String thumbnailUrl = _stmt.isNull(_cursorIndexOfThumbnailUrl) ? null : _stmt.getText(_cursorIndexOfThumbnailUrl);
                            String albumId = _stmt.isNull(_cursorIndexOfAlbumId) ? null : _stmt.getText(_cursorIndexOfAlbumId);
                            String albumName = _stmt.isNull(_cursorIndexOfAlbumName) ? null : _stmt.getText(_cursorIndexOfAlbumName);
                            Integer year;
                            if (_stmt.isNull(_cursorIndexOfYear)) {
                                year = null;
                            } else {
                                // The stored long is narrowed to int and boxed, so a NULL year
                                // stays null.
                                year = (int) _stmt.getLong(_cursorIndexOfYear);
                            }
                            Long dateValue = _stmt.isNull(_cursorIndexOfDate) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDate));
                            converters.getClass();
                            // Date columns hold timestamps that Converters turns into
                            // LocalDateTime; a null timestamp is passed to the converter as is.
                            LocalDateTime date = Converters.dateFromTimestamp(dateValue);
                            LocalDateTime dateModified = Converters.dateFromTimestamp(_stmt.isNull(_cursorIndexOfDateModified) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDateModified)));
                            // liked is stored as an integer, and any nonzero value counts as true.
                            boolean liked = (int) _stmt.getLong(_cursorIndexOfLiked) != 0;
                            LocalDateTime likedDate = Converters.dateFromTimestamp(_stmt.isNull(_cursorIndexOfLikedDate) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfLikedDate)));
                            long totalPlayTime = _stmt.getLong(_cursorIndexOfTotalPlayTime);
                            LocalDateTime inLibrary = Converters.dateFromTimestamp(_stmt.isNull(_cursorIndexOfInLibrary) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfInLibrary)));
                            LocalDateTime dateDownload = Converters.dateFromTimestamp(_stmt.isNull(_cursorIndexOfDateDownload) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDateDownload)));
                            SongEntity entity = new SongEntity(id, title, duration, thumbnailUrl, albumId, albumName, year, date, dateModified, liked, likedDate,
                                    totalPlayTime, inLibrary, dateDownload);
                            // getOrThrow fails for an id that the first pass did not register, so
                            // both passes must step over the same rows.
                            Object relations = MapUtils.getOrThrow(map, _stmt.getText(_cursorIndexOfId));
                            relations.getClass();
                            List relationList = (List) relations;
                            // Reads the album that loadAlbumRelations stored under this id; the
                            // slot holds null unless that load filled it.
                            AlbumEntity album = (AlbumEntity) map1.get(_stmt.getText(_cursorIndexOfId));
                            result.add(new Song(entity, relationList, album));
                        }
                    } finally {
                        // Closed in finally, so the statement is released even when a relation
                        // load or a conversion throws.
                        _stmt.close();
                    }
                    // The list keeps the row order the query produced.
                    return result;
                }

                default: {
                    // Songs played much less in the last 30 days than before
                    DbConnection _connection = (DbConnection) connection;
                    DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                    _connection.getClass();
                    // Compares each song's play time in the 30 days before startTime (newPlayTime)
                    // with its play time before that (oldPlayTime), so only songs with events in
                    // both periods survive the join. A song is kept when the recent time is under
                    // 20% of the older time. For example, old 50,000 and new 8,000 pass because
                    // 10,000 > 8,000, while new 12,000 fails. At most 100 rows are returned.
                    DbStatement _stmt = _connection.prepare("\n        SELECT song.*\n        FROM (SELECT n.songId      AS eid,\n                     SUM(playTime) AS oldPlayTime,\n                     newPlayTime\n              FROM event\n                       JOIN\n                   (SELECT songId, SUM(playTime) AS newPlayTime\n                    FROM event\n                    WHERE timestamp > (? - 86400000 * 30 * 1)\n                    GROUP BY songId\n                    ORDER BY newPlayTime) as n\n                   ON event.songId = n.songId\n              WHERE timestamp < (? - 86400000 * 30 * 1)\n              GROUP BY n.songId\n              ORDER BY oldPlayTime) AS t\n                 JOIN song on song.id = t.eid\n        WHERE 0.2 * t.oldPlayTime > t.newPlayTime\n        LIMIT 100\n    ");
                    ArrayList result;
                    try {
                        // Both placeholders get the same startTime, so the 30-day cutoff of
                        // 2,592,000,000 ms is identical on both sides of the join.
                        _stmt.bindLong(1, timestamp);
                        _stmt.bindLong(2, timestamp);
                        int _cursorIndexOfId = ColumnIndexes.indexOf(_stmt, "id");
                        int _cursorIndexOfTitle = ColumnIndexes.indexOf(_stmt, "title");
                        int _cursorIndexOfDuration = ColumnIndexes.indexOf(_stmt, "duration");
                        int _cursorIndexOfThumbnailUrl = ColumnIndexes.indexOf(_stmt, "thumbnailUrl");
                        int _cursorIndexOfAlbumId = ColumnIndexes.indexOf(_stmt, "albumId");
                        int _cursorIndexOfAlbumName = ColumnIndexes.indexOf(_stmt, "albumName");
                        int _cursorIndexOfYear = ColumnIndexes.indexOf(_stmt, "year");
                        int _cursorIndexOfDate = ColumnIndexes.indexOf(_stmt, "date");
                        int _cursorIndexOfDateModified = ColumnIndexes.indexOf(_stmt, "dateModified");
                        int _cursorIndexOfLiked = ColumnIndexes.indexOf(_stmt, "liked");
                        int _cursorIndexOfLikedDate = ColumnIndexes.indexOf(_stmt, "likedDate");
                        int _cursorIndexOfTotalPlayTime = ColumnIndexes.indexOf(_stmt, "totalPlayTime");
                        int _cursorIndexOfInLibrary = ColumnIndexes.indexOf(_stmt, "inLibrary");
                        int _cursorIndexOfDateDownload = ColumnIndexes.indexOf(_stmt, "dateDownload");
                        // Keys are registered in a first pass so each relation load covers every
                        // id at once rather than querying per row.
                        CompactMap map = new CompactMap(0);
                        CompactMap map1 = new CompactMap(0);

                        while (_stmt.step()) {
                            String _tmpKey = _stmt.getText(_cursorIndexOfId);
                            // A repeated id keeps its first list, so later rows with that id share
                            // it.
                            if (!map.containsKey(_tmpKey)) {
                                map.put(_tmpKey, new ArrayList<>());
                            }
                            map1.put(_stmt.getText(_cursorIndexOfId), null);
                        }

                        // Without this reset the second loop would start after the last row and
                        // the result would be empty.
                        _stmt.reset();
                        // Needs the complete key set from the first pass before any Song is built.
                        dao.loadSongListRelations(_connection, map);
                        Converters converters = dao.converters;
                        dao.loadAlbumRelations(_connection, map1);
                        result = new ArrayList<>();

                        // Builds one Song per row in query order. Nothing removes repeats here, so
                        // a repeated id would give two Songs that share one relation list.
                        while (_stmt.step()) {
                            String id = _stmt.getText(_cursorIndexOfId);
                            String title = _stmt.getText(_cursorIndexOfTitle);
                            // duration is read as a long and narrowed to int.
                            int duration = (int) _stmt.getLong(_cursorIndexOfDuration);
                            String thumbnailUrl = _stmt.isNull(_cursorIndexOfThumbnailUrl) ? null : _stmt.getText(_cursorIndexOfThumbnailUrl);
                            String albumId = _stmt.isNull(_cursorIndexOfAlbumId) ? null : _stmt.getText(_cursorIndexOfAlbumId);
                            String albumName = _stmt.isNull(_cursorIndexOfAlbumName) ? null : _stmt.getText(_cursorIndexOfAlbumName);
                            Integer year;
                            if (_stmt.isNull(_cursorIndexOfYear)) {
                                year = null;
                            } else {
                                year = (int) _stmt.getLong(_cursorIndexOfYear);
                            }
                            Long dateValue = _stmt.isNull(_cursorIndexOfDate) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDate));
                            converters.getClass();
                            LocalDateTime date = Converters.dateFromTimestamp(dateValue);
                            LocalDateTime dateModified = Converters.dateFromTimestamp(_stmt.isNull(_cursorIndexOfDateModified) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDateModified)));
                            // Any nonzero stored integer counts as liked.
                            boolean liked = (int) _stmt.getLong(_cursorIndexOfLiked) != 0;
                            LocalDateTime likedDate = Converters.dateFromTimestamp(_stmt.isNull(_cursorIndexOfLikedDate) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfLikedDate)));
                            long totalPlayTime = _stmt.getLong(_cursorIndexOfTotalPlayTime);
                            LocalDateTime inLibrary = Converters.dateFromTimestamp(_stmt.isNull(_cursorIndexOfInLibrary) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfInLibrary)));
                            LocalDateTime dateDownload = Converters.dateFromTimestamp(_stmt.isNull(_cursorIndexOfDateDownload) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDateDownload)));
                            SongEntity entity = new SongEntity(id, title, duration, thumbnailUrl, albumId, albumName, year, date, dateModified, liked, likedDate,
                                    totalPlayTime, inLibrary, dateDownload);
                            // Throws if this id was not registered in the first pass.
                            Object relations = MapUtils.getOrThrow(map, _stmt.getText(_cursorIndexOfId));
                            relations.getClass();
                            List relationList = (List) relations;
                            AlbumEntity album = (AlbumEntity) map1.get(_stmt.getText(_cursorIndexOfId));
                            result.add(new Song(entity, relationList, album));
                        }
                    } finally {
                        // Released in finally even when building a row throws.
                        _stmt.close();
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // The caught throwable leaves unchanged, so callers see the original exception type
            // instead of a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails at runtime. The method always throws and never
        // returns.
        throw (T) thrown;
    }
}
