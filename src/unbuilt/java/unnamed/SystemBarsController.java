/*
 * Shows, hides and styles the system bars by changing window flags and read-modify-writing the
 * decor view's system UI visibility bits. Each helper changes only the bits passed in and leaves
 * the others as they were.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemBarsController extends ClientExtensions {
    public final f34 insetsController;
    public final Window window;

    public SystemBarsController(Window window, f34 insetsController) {
        this.window = window;
        this.insetsController = insetsController;
    }

    @Override
    public final void setLightStatusBar(boolean enabled) {
        // Enabling changes two window flags before setting the visibility bit; disabling only
        // clears that bit and leaves the window flags as they are.
        if (enabled) {
            Window window = this.window;
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
            return;
        }
        clearSystemUiFlags(8192);
    }

    @Override
    public final void initWindow() {
        View decorView = this.window.getDecorView();
        decorView.setTag(356039078, 2);
        clearSystemUiFlags(2048);
        addSystemUiFlags(4096);
    }

    @Override
    public final void show() {
        // The loop visits the powers of two from 1 to 512 and keeps those in mask 0x207, which are
        // 1, 2, 4 and 512; of these, 1 and 2 are handled by the branches below.
        for (int flag = 1; flag <= 512; flag <<= 1) {
            if ((0x207 & flag) != 0) {
                if (flag == 1) {
                    clearSystemUiFlags(4);
                    this.window.clearFlags(1024);
                } else if (flag == 2) {
                    clearSystemUiFlags(2);
                } else if (flag == 8) {
                    this.insetsController.a.h();
                }
            }
        }
    }

    @Override
    public final void hide() {
        // Mirrors show for the same mask, adding the visibility bits that show clears; unlike
        // show, it leaves the window flags untouched.
        for (int flag = 1; flag <= 512; flag <<= 1) {
            if ((0x207 & flag) != 0) {
                if (flag == 1) {
                    addSystemUiFlags(4);
                } else if (flag == 2) {
                    addSystemUiFlags(2);
                } else if (flag == 8) {
                    this.insetsController.a.f();
                }
            }
        }
    }

    public final void addSystemUiFlags(int visibility) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | visibility);
    }

    public final void clearSystemUiFlags(int visibility) {
        View decorView = this.window.getDecorView();
        // Worked example: with visibility 0x1006, clearing 4 ANDs with its complement and gives
        // 0x1002.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (visibility ^ -1));
    }
}
