/*
 * Runs one of two prepared SQL statements on the connection passed to invoke, using two ints and a
 * string captured at construction. Kind 0, set by the (int, int, String) constructor, moves a
 * playlist entry from one position to another. Kind 1, set by the (String, int, int) constructor,
 * reads a stored play count for a song, year and month. Each branch closes its statement in
 * finally, so the statement is released even when binding or stepping throws.
 */
package unnamed;

import com.jalvedex.android.db.DatabaseDao_Impl;

public final class PlaylistSongDaoAction implements SingleArgFunction {
    public final int kind;

    public PlaylistSongDaoAction(int i, int i2, String str) {
        this.kind = 0;
        this.primaryValue = i;
        this.secondaryValue = i2;
        this.stringValue = str;
    }

    public PlaylistSongDaoAction(String str, int i, int i2) {
        this.kind = 1;
        this.stringValue = str;
        this.primaryValue = i;
        this.secondaryValue = i2;
    }

    @Override
    public final Object invoke(Object connectionArg) {
        DbConnection connection = (DbConnection) connectionArg;
        switch (kind) {
            case 0x0 -> {
                int secondaryValue = this.secondaryValue;
                int primaryValue = this.primaryValue;
                String stringValue = this.stringValue;
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.COMPANION;
                // Shifts every row between the two positions by one toward the vacated slot and
                // moves the row at from into to. For example, from 2 to 5 turns 2 into 5 and 3, 4,
                // 5 into 2, 3, 4; from 5 to 2 turns 5 into 2 and 2, 3, 4 into 3, 4, 5.
                SQLiteStatement2 tmp = connection.prepare("\n        UPDATE playlist_song_map SET position = \n            CASE \n                WHEN position < ? THEN position + 1\n                WHEN position > ? THEN position - 1\n                ELSE ?\n            END \n        WHERE playlistId = ? AND position BETWEEN MIN(?, ?) AND MAX(?, ?)\n    ");
                long from = primaryValue;
                try {
                    // Parameters 1, 2, 5 and 7 take from, parameters 3, 6 and 8 take to, and
                    // parameter 4 takes the playlist id.
                    tmp.bindLong(1, from);
                    tmp.bindLong(2, from);
                    long to = secondaryValue;
                    tmp.bindLong(3, to);
                    tmp.bindText(4, stringValue);
                    tmp.bindLong(5, from);
                    tmp.bindLong(6, to);
                    tmp.bindLong(7, from);
                    tmp.bindLong(8, to);
                    tmp.step();
                } finally {
                    tmp.close();
                }
                return UnitValue.INSTANCE;
            }
            default -> {
                String str = this.stringValue;
                int secondaryValue = this.secondaryValue;
                int primaryValue = this.primaryValue;
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.COMPANION;
                SQLiteStatement2 tmp = connection.prepare("SELECT count from playCount WHERE song = ? AND year = ? AND month = ?");
                try {
                    // A null song binds SQL NULL; since song = NULL never matches in SQL, the
                    // query finds no row and the method returns 0.
                    if (str == null) {
                        tmp.bindNull(1);
                    } else {
                        tmp.bindText(1, str);
                    }
                    tmp.bindLong(2, primaryValue);
                    tmp.bindLong(3, secondaryValue);
                    // Returns 0 when no row matches; otherwise the first column is narrowed from
                    // long to int.
                    if (tmp.step()) {
                        int count = (int) tmp.getLong(0);
                        return count;
                    } else {
                        return 0;
                    }
                } finally {
                    tmp.close();
                }
            }
        }
    }

    public final int primaryValue;

    public final int secondaryValue;

    public final String stringValue;
}
