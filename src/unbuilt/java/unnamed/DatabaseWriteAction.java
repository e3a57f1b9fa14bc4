/*
 * Performs one SongArtistMap write on the SQLiteConnection passed to invoke. Kind 0 calls the
 * DAO's songArtistMapInsertAdapter.insert; any other kind calls songArtistMapAdapter.handle. Both
 * paths return UnitValue.INSTANCE.
 */
package unnamed;

import com.jalvedex.android.db.DatabaseDao_Impl;
import com.jalvedex.android.db.entities.SongArtistMap;

public final class DatabaseWriteAction implements Function1 {
    public final int kind;
    public final DatabaseDao_Impl dao;
    public final SongArtistMap mapping;

    public DatabaseWriteAction(DatabaseDao_Impl dao, SongArtistMap mapping, int kind) {
        this.kind = kind;

        this.dao = dao;
        this.mapping = mapping;
    }

    @Override
    public Object invoke(Object param) {
        UnitValue unit = UnitValue.INSTANCE;
        SongArtistMap value = mapping;
        DatabaseDao_Impl daoImpl = dao;
        // The invoke argument must be a SQLiteConnection; anything else fails here with
        // ClassCastException.
        SQLiteConnection sqLiteConnection = (SQLiteConnection) param;
        switch (this.kind) {
            case 0: {
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                daoImpl.songArtistMapInsertAdapter.insert(sqLiteConnection, value);
                return unit;
            }
            default: {
                DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
                daoImpl.songArtistMapAdapter.handle(sqLiteConnection, value);
                return unit;
            }
        }
    }
}
