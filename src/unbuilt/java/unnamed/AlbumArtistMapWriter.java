/*
 * Performs one write of the held AlbumArtistMap on the SQLite connection passed to invoke. It uses
 * kind to choose between the DAO's inserter and its updater, and returns the unit value either
 * way.
 */
package unnamed;

import com.jalvedex.android.db.DatabaseDao_Impl;
import com.jalvedex.android.db.entities.AlbumArtistMap;

public final class AlbumArtistMapWriter implements Function1 {
   public final int kind;
   public final DatabaseDao_Impl dao;
   public final AlbumArtistMap map;

   public AlbumArtistMapWriter(DatabaseDao_Impl dao, AlbumArtistMap map, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.map = map;
   }

   @Override
   public Object invoke(Object argument) {
      UnitValue unit = UnitValue.INSTANCE;
      DatabaseDao_Impl dao = this.dao;
      AlbumArtistMap map = this.map;
      SQLiteConnection connection = (SQLiteConnection)argument;
      // Only kind 0 inserts; every other value, including negatives, updates.
      switch (this.kind) {
         case 0: {
            DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
            // Throws NullPointerException on a null connection before the DAO is touched.
            connection.getClass();
            dao.albumArtistMapInserter.insert(connection, map);
            return unit;
         }
         default: {
            DatabaseDao_Impl.Companion companion = DatabaseDao_Impl.Companion;
            connection.getClass();
            dao.albumArtistMapUpdater.update(connection, map);
            return unit;
         }
      }
   }
}
