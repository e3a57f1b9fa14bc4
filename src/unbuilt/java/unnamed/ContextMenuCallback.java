/*
 * A two-argument callable that passes its stored TextFieldSelectionManager, content function and
 * changed mask, plus the Composer and Integer flags it receives, to one of two Compose
 * context-menu functions chosen by id.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

public final class ContextMenuCallback implements SuspendFunction2 {
   public final int id;
   public final TextFieldSelectionManager manager;
   public final SuspendFunction2 content;
   public final int changed;

   public ContextMenuCallback(TextFieldSelectionManager manager, SuspendFunction2 content, int changed, int id) {
      this.id = id;
      this.manager = manager;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // Only id 0 reaches CommonContextMenuAreaKt; every other id, including out-of-range ones,
      // goes to ContextMenu_androidKt.
      switch (this.id) {
         case 0:
            // flags must be an Integer, since it is cast and unboxed before the call.
            return CommonContextMenuAreaKt.e(this.manager, this.content, this.changed, (Composer)composer, ((Integer)flags).intValue());
         default:
            return ContextMenu_androidKt.c(this.manager, this.content, this.changed, (Composer)composer, ((Integer)flags).intValue());
      }
   }
}
