/*
 * No-argument function that runs one of three menu actions on a stored database, media metadata
 * and context, chosen by variant, and returns that action's result.
 */
package unnamed;

import android.content.Context;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.menu.SaavnSongMenuKt;

public final class MenuActionProvider implements NullaryFunction {
   public final int variant;
   public final MusicDatabase database;
   public final MediaMetadata metadata;
   public final Context context;

   public MenuActionProvider(MusicDatabase database, MediaMetadata metadata, Context context, int variant) {
      this.variant = variant;
      this.database = database;
      this.metadata = metadata;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      Object result;
      // 0 runs the player menu's metadata action, 1 its metadata update, and any other value the
      // song menu action; all three receive the same three fields.
      switch(this.variant) {
      case 0:
         MusicDatabase database = this.database;
         MediaMetadata metadata = this.metadata;
         Context context = this.context;
         result = PlayerMenuKt.metadataAction(database, metadata, context);
         break;
      case 1:
         result = PlayerMenuKt.metadataUpdate(this.database, this.metadata, this.context);
         break;
      default:
         result = SaavnSongMenuKt.songMenuAction(this.database, this.metadata, this.context);
      }

      return result;
   }
}
