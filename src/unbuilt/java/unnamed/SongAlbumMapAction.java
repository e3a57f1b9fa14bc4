/*
 * A Function1 that performs one database write of the stored SongAlbumMap on the SQLiteConnection
 * it is given. Kind 0 inserts it through the DAO's insert adapter. Any other kind passes it to the
 * delete-or-update adapter. Both paths return UnitValue.INSTANCE.
 */
package unnamed;

import com.jalvedex.android.db.DatabaseDao_Impl;
import com.jalvedex.android.db.entities.SongAlbumMap;

public final class SongAlbumMapAction implements Function1 {
    public final int kind;
    public final DatabaseDao_Impl dao;
    public final SongAlbumMap songAlbumMap;

    public SongAlbumMapAction(DatabaseDao_Impl dao, SongAlbumMap songAlbumMap, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.songAlbumMap = songAlbumMap;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // The argument must be a SQLiteConnection; any other object throws
                // ClassCastException before anything is written.
                SQLiteConnection connection = (SQLiteConnection) obj;
                UnitValue unit = UnitValue.INSTANCE;
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                this.dao.songAlbumMapInsertAdapter.insert(connection, this.songAlbumMap);
                return unit;
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                UnitValue unit = UnitValue.INSTANCE;
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                // Nonzero kinds of every value end up here.
                this.dao.songAlbumMapDeleteOrUpdateAdapter.handle(connection, this.songAlbumMap);
                return unit;
            }
        }
    }
}
