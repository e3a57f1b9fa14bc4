/*
 * Content element contract for drawing onto a Canvas under a Matrix and for filling a RectF.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasDrawer extends ContentElement {
    void drawOnCanvas(Canvas canvas, Matrix matrix, int i);

    void drawRectOnto(RectF rectF, Matrix matrix, boolean z);
}
