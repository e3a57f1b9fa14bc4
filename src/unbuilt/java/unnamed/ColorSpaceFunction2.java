/*
 * One class that serves two callback interfaces. The kind field chooses which static helper each
 * call forwards the stored Function1 to. As a ComponentLayoutChangesWriter, run calls
 * RemoteComposeContextKt.b for kind 0 and RemoteComposeContextKt.a for any other kind. As a
 * DoubleFunction, invoke calls Rgb.h, Rgb.e or Rgb.b for kinds 2, 3 and 4, and Rgb.g for any other
 * kind.
 */
package unnamed;

import androidx.compose.remote.creation.RemoteComposeContextKt;
import androidx.compose.remote.creation.modifiers.ComponentLayoutChanges;
import androidx.compose.remote.creation.modifiers.ComponentLayoutChangesWriter;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class ColorSpaceFunction2 implements ComponentLayoutChangesWriter, DoubleFunction
{
    public final Function1 source;
    public final int kind;
    
    public ColorSpaceFunction2(final Function1 source, final int kind) {
        this.kind = kind;
        this.source = source;
    }
    
    @Override
    public void run(final ComponentLayoutChanges list) {
        switch (this.kind) {
            default: {
                RemoteComposeContextKt.a(this.source, list);
                break;
            }
            case 0: {
                RemoteComposeContextKt.b(this.source, list);
                break;
            }
        }
    }
    
    @Override
    public double invoke(final double n) {
        switch (this.kind) {
            default: {
                return Rgb.g(this.source, n);
            }
            case 4: {
                return Rgb.b(this.source, n);
            }
            case 3: {
                return Rgb.e(this.source, n);
            }
            case 2: {
                return Rgb.h(this.source, n);
            }
        }
    }
}
