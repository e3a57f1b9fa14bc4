/*
 * A one-argument callable that, by id, either passes a Placeable with its ContentScope to one of
 * two FlowLayoutKt functions or stores the scope's value as media metadata through DatabaseDao.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.layout.Placeable;

import com.jalvedex.android.db.DatabaseDao;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.models.MediaMetadata;

public final class FlowLayoutCallback implements Function1 {
   public final int id;
   public final ContentScope scope;

   public FlowLayoutCallback(ContentScope scope, int id) {
      this.id = id;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.id) {
         case 0:
            return FlowLayoutKt.d(this.scope, (Placeable)value);
         case 1:
            return FlowLayoutKt.f(this.scope, (Placeable)value);
         default:
            // Any id other than 0 or 1 lands here: the argument must be a MusicDatabase and
            // scope.value a MediaMetadata, and Unit is returned.
            DatabaseDao.storeMetadata((MusicDatabase)value, (MediaMetadata)this.scope.value);
            return UnitValue.INSTANCE;
      }
   }
}
