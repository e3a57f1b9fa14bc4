/*
 * Function that takes an SQLiteConnection, hands the stored ArtistEntity and that connection to
 * one of three adapters on the DAO chosen by kind, and returns UnitValue.INSTANCE.
 */
package unnamed;

import com.jalvedex.android.db.DatabaseDao_Impl;
import com.jalvedex.android.db.entities.ArtistEntity;

public final class ArtistDaoAction implements Function1 {
    
    public final int kind;
    public final DatabaseDao_Impl dao;
    public final ArtistEntity entity;
    
    public ArtistDaoAction(final DatabaseDao_Impl dao, final ArtistEntity entity, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final UnitValue unit = UnitValue.INSTANCE;
        final ArtistEntity artistEntity = this.entity;
        final DatabaseDao_Impl databaseDao_Impl = this.dao;
        final SQLiteConnection sqLiteConnection = (SQLiteConnection)o;

        // Any kind other than 0 or 1, such as 2 or -1, falls to artistInsertIgnoreAdapter. The
        // getClass() call in each branch only null-checks the connection, and an argument of
        // another type fails earlier at the cast.
        switch (this.kind) {
            case 0:
                sqLiteConnection.getClass();
                databaseDao_Impl.artistInsertAdapter.Q(sqLiteConnection, artistEntity);
                return unit;
            case 1:
                sqLiteConnection.getClass();
                databaseDao_Impl.artistUpdateAdapter.l0(sqLiteConnection, artistEntity);
                return unit;
            default:
                sqLiteConnection.getClass();
                databaseDao_Impl.artistInsertIgnoreAdapter.Q(sqLiteConnection, artistEntity);
                return unit;
        }
    }
}
