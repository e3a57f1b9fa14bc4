/*
 * Mirrors whether the controllable-insets mask includes the IME bit into a shared AtomicBoolean
 * that other code can read.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeControlListener implements WindowInsetsController.OnControllableInsetsChangedListener {

   public final AtomicBoolean imeVisible;


   public ImeControlListener(AtomicBoolean atomicBoolean) {
      this.imeVisible = atomicBoolean;
   }

   // Bit 8 is the IME insets type.
   @Override
   public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
      // Each callback overwrites the flag. For example, mask 9 (binary 1001) gives true and mask 1
      // gives false.
      this.imeVisible.set((typeMask & 8) != 0);
   }
}
