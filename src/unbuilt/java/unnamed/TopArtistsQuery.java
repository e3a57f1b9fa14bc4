/*
 * Ranks artists by total play time within a time window and maps each row to an Artist. Event play
 * times are summed per song, those song totals are summed per artist through song_artist_map, and
 * the top limit artist ids are joined back to the artist table. The statement is prepared from the
 * connection passed to invoke and closed in finally, even when binding or reading throws.
 */
package unnamed;

import com.jalvedex.android.db.Converters;
import com.jalvedex.android.db.DatabaseDao_Impl;
import com.jalvedex.android.db.entities.Artist;
import com.jalvedex.android.db.entities.ArtistEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;

  public final class TopArtistsQuery implements UnaryFunction {
    /**
     * Exclusive lower bound on event timestamps; with start 100 and end 200, an event at 100 is
     * excluded and one at 200 is included.
     */
    public final long startTime;
    /**
     * Inclusive upper bound; null binds SQL NULL, and timestamp <= NULL is never true, so no
     * events match and the result is empty.
     */
    public final Long endTime;
    /**
     * Maximum number of artists returned, with the offset fixed at zero.
     */
    public final int limit;
    public final DatabaseDao_Impl database;

        public TopArtistsQuery(long startTime, Long endTime, int limit, DatabaseDao_Impl database) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.limit = limit;
            this.database = database;
        }

        @Override
        public final Object invoke(Object obj) {
            DatabaseConnection connection = (DatabaseConnection) obj;
            DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
            String str = "\n        SELECT artist.*\n        FROM artist\n                 JOIN(SELECT artistId, SUM(songTotalPlayTime) AS totalPlayTime\n                      FROM song_artist_map\n                               JOIN (SELECT songId, SUM(playTime) AS songTotalPlayTime\n                                     FROM event\n                                     WHERE timestamp > ?\n                                     AND timestamp <= ?\n                                     GROUP BY songId) AS e\n                                    ON song_artist_map.songId = e.songId\n                      GROUP BY artistId\n                      ORDER BY totalPlayTime DESC\n                      LIMIT ?\n                      OFFSET ?)\n                     ON artist.id = artistId\n    ";
            SQLiteStatement2 statement = connection.prepare(str);
            try {
                // Parameters bind in order: start time, end time, limit, offset.
                statement.bindLong(1, startTime);
                Long end = endTime;
                if (end == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, end.longValue());
                }
                statement.bindLong(3, limit);
                statement.bindLong(4, 0);
                // Column indexes are looked up by name once, before stepping, rather than on every
                // row.
                int idIndex = StatementUtils.columnIndex(statement, "id");
                int nameIndex = StatementUtils.columnIndex(statement, "name");
                int thumbnailUrlIndex = StatementUtils.columnIndex(statement, "thumbnailUrl");
                int channelIdIndex = StatementUtils.columnIndex(statement, "channelId");
                int songCountIndex = StatementUtils.columnIndex(statement, "songCount");
                int lastUpdateTimeIndex = StatementUtils.columnIndex(statement, "lastUpdateTime");
                int bookmarkedAtIndex = StatementUtils.columnIndex(statement, "bookmarkedAt");
                ArrayList arrayList = new ArrayList();
                while (statement.step()) {
                    String id = statement.getText(idIndex);
                    String name = statement.getText(nameIndex);
                    // Nullable columns are tested with isNull first, while id and name are read
                    // directly.
                    String thumbnailUrl = statement.isNull(thumbnailUrlIndex) ? null : statement.getText(thumbnailUrlIndex);
                    String channelId = statement.isNull(channelIdIndex) ? null : statement.getText(channelIdIndex);
                    // The stored count is read as a long and narrowed to int.
                    int songCount = (int) statement.getLong(songCountIndex);
                    Long lastUpdateValue = statement.isNull(lastUpdateTimeIndex) ? null : Long.valueOf(statement.getLong(lastUpdateTimeIndex));
                    Converters converters = this.database.converters;
                    converters.getClass();
                    LocalDateTime lastUpdateTime = Converters.toLocalDateTime(lastUpdateValue);
                    // ArtistEntity requires this value, so a NULL column, or any value the
                    // converter turns into null, aborts the whole query with
                    // IllegalStateException.
                    if (lastUpdateTime == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    Converters converters2 = this.database.converters;
                    Long bookmarkedAtValue = statement.isNull(bookmarkedAtIndex) ? null : Long.valueOf(statement.getLong(bookmarkedAtIndex));
                    converters2.getClass();
                    // bookmarkedAt may stay null, and the two trailing Artist arguments are passed
                    // as null.
                    arrayList.add(new Artist(new ArtistEntity(id, name, thumbnailUrl, channelId, songCount, lastUpdateTime, Converters.toLocalDateTime(bookmarkedAtValue)), null, null));
                }
                // An empty list is returned when no artist matches.
                return arrayList;
            } finally {
                statement.close();
            }
        }
    }
