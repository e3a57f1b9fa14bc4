package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.ArrayList;

public final class VectorState {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public Paint fillPaint;
    public final VectorGroup rootGroup;
    public Paint strokePaint;
    /**
     * Scratch matrix: the current group matrix followed by the viewport-to-pixel scale, rebuilt
     * for each path.
     */
    public final Matrix finalPathMatrix = new Matrix();
    public float viewportWidth = 0.0f;
    public float viewportHeight = 0.0f;
    public int rootAlpha = 255;
    public String name = null;
    public Boolean autoMirrored = null;
    /**
     * Handed to the copied root group, and given this state under its own name when it has one.
     */
    public final IndexedList namedChildren = new IndexedList(0);
    public final Path path;
    public final Path renderPath;
    public PathMeasure pathMeasure;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;

    public VectorState() {
        this.rootGroup = new VectorGroup();
        this.path = new Path();
        this.renderPath = new Path();
    }

    /**
     * fillPaint, strokePaint and pathMeasure are not copied; they start null and are made on the
     * first draw that needs them.
     */
    public VectorState(VectorState copy) {
        this.rootGroup = new VectorGroup(copy.rootGroup, this.namedChildren);
        this.path = new Path(copy.path);
        this.renderPath = new Path(copy.renderPath);
        this.offsetX = copy.offsetX;
        this.offsetY = copy.offsetY;
        this.viewportWidth = copy.viewportWidth;
        this.viewportHeight = copy.viewportHeight;
        this.rootAlpha = copy.rootAlpha;
        this.name = copy.name;
        String str = copy.name;
        if (str != null) {
            this.namedChildren.put(str, this);
        }
        this.autoMirrored = copy.autoMirrored;
    }

    /**
     * Draws children in list order, so later ones paint over earlier ones, recursing into nested
     * groups with this group's matrix; w and h are the target size in pixels.
     */
    public final void drawGroup(VectorGroup group, Matrix parentMatrix, Canvas canvas, int w, int h) {
        Matrix matrix = group.a;
        ArrayList arrayList = group.b;
        // set then preConcat applies the group's transform to points before the parent's, so a
        // child moves along with a translated parent.
        matrix.set(parentMatrix);
        Matrix matrix2 = group.a;
        matrix2.preConcat(group.j);
        // The save and restore around the children confine any clip a ClipPath adds to this group
        // and the groups nested in it.
        canvas.save();
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            AbstractSupportCheck abstractSupportCheck = (AbstractSupportCheck) arrayList.get(i2);
            if (abstractSupportCheck instanceof VectorGroup) {
                drawGroup((VectorGroup) abstractSupportCheck, matrix2, canvas, w, h);
            } else if (abstractSupportCheck instanceof VectorPath) {
                VectorPath vectorPath = (VectorPath) abstractSupportCheck;
                // Pixels per viewport unit on each axis: a 48 by 48 target with a 24 by 24
                // viewport gives 2 for both; min keeps the smaller for stroke width.
                float f = w / this.viewportWidth;
                float f2 = h / this.viewportHeight;
                float min = Math.min(f, f2);
                Matrix matrix3 = this.finalPathMatrix;
                matrix3.set(matrix2);
                matrix3.postScale(f, f2);
                // The cross product of the mapped unit vectors divided by the longer mapped length
                // gives one scale factor for strokes: a uniform scale of 2 maps them to (0,2) and
                // (2,0), cross product -4, length 2, factor 2.
                float[] fArr = {0.0f, 1.0f, 1.0f, 0.0f};
                matrix2.mapVectors(fArr);
                float hypot = (float) Math.hypot(fArr[0], fArr[1]);
                float hypot2 = (float) Math.hypot(fArr[2], fArr[3]);
                float f3 = (fArr[0] * fArr[3]) - (fArr[1] * fArr[2]);
                float max = Math.max(hypot, hypot2);
                float abs = max > 0.0f ? Math.abs(f3) / max : 0.0f;
                // A factor of zero, from a matrix that collapses an axis, skips the path entirely,
                // so nothing is clipped or drawn for it.
                if (abs != 0.0f) {
                    Path path2 = this.path;
                    path2.reset();
                    PathNode[] pathNodeArr = vectorPath.a;
                    if (pathNodeArr != null) {
                        PathNode.f(pathNodeArr, path2);
                    }
                    Path path3 = this.renderPath;
                    path3.reset();
                    // Clip paths only narrow the canvas clip and are never painted; c of 0 selects
                    // winding fill, anything else even-odd.
                    if (vectorPath instanceof ClipPath) {
                        path3.setFillType(vectorPath.c == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        path3.addPath(path2, matrix3);
                        canvas.clipPath(path3);
                    } else {
                        FillPath fillPath = (FillPath) vectorPath;
                        float f4 = fillPath.i;
                        // Trimming runs unless i is 0 and j is 1, with both ends shifted by k
                        // modulo 1; with i 0.8, j 0.2, k 0 and length 100, start 80 exceeds end
                        // 20, so segments 80 to 100 and 0 to 20 are joined.
                        if (f4 != 0.0f || fillPath.j != 1.0f) {
                            float f5 = fillPath.k;
                            float f6 = (f4 + f5) % 1.0f;
                            float f7 = (fillPath.j + f5) % 1.0f;
                            if (this.pathMeasure == null) {
                                this.pathMeasure = new PathMeasure();
                            }
                            this.pathMeasure.setPath(path2, false);
                            float length = this.pathMeasure.getLength();
                            float f8 = f6 * length;
                            float f9 = f7 * length;
                            path2.reset();
                            PathMeasure pathMeasure = this.pathMeasure;
                            if (f8 > f9) {
                                pathMeasure.getSegment(f8, length, path2, true);
                                this.pathMeasure.getSegment(0.0f, f9, path2, true);
                            } else {
                                pathMeasure.getSegment(f8, f9, path2, true);
                            }
                            path2.rLineTo(0.0f, 0.0f);
                        }
                        path3.addPath(path2, matrix3);
                        ColorValue colorValue3 = fillPath.f;
                        // Fill is skipped when there is no shader and the color int is 0; the
                        // paint is made once with flag 1, anti-aliasing, and reused.
                        if (colorValue3.a != null || colorValue3.c != 0) {
                            if (this.fillPaint == null) {
                                Paint paint2 = new Paint(1);
                                this.fillPaint = paint2;
                                paint2.setStyle(Paint.Style.FILL);
                            }
                            Paint paint3 = this.fillPaint;
                            Shader shader = colorValue3.a;
                            // A shader takes the path transform as its local matrix and gets alpha
                            // h on the paint; a plain color instead has h folded in by applyAlpha,
                            // with paint alpha reset to 255.
                            if (shader != null) {
                                shader.setLocalMatrix(matrix3);
                                paint3.setShader(shader);
                                paint3.setAlpha(Math.round(fillPath.h * 255.0f));
                            } else {
                                paint3.setShader(null);
                                paint3.setAlpha(255);
                                paint3.setColor(VectorDrawableCompat.applyAlpha(colorValue3.c, fillPath.h));
                            }
                            paint3.setColorFilter(null);
                            path3.setFillType(fillPath.c == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            canvas.drawPath(path3, paint3);
                        }
                        ColorValue colorValue4 = fillPath.d;
                        if (colorValue4.a != null || colorValue4.c != 0) {
                            if (this.strokePaint == null) {
                                Paint paint4 = new Paint(1);
                                this.strokePaint = paint4;
                                paint4.setStyle(Paint.Style.STROKE);
                            }
                            Paint paint5 = this.strokePaint;
                            // Join and cap are set only when present, so a null keeps whatever the
                            // shared stroke paint last held.
                            Paint.Join join = fillPath.m;
                            if (join != null) {
                                paint5.setStrokeJoin(join);
                            }
                            Paint.Cap cap = fillPath.l;
                            if (cap != null) {
                                paint5.setStrokeCap(cap);
                            }
                            paint5.setStrokeMiter(fillPath.n);
                            Shader shader2 = colorValue4.a;
                            if (shader2 != null) {
                                shader2.setLocalMatrix(matrix3);
                                paint5.setShader(shader2);
                                paint5.setAlpha(Math.round(fillPath.g * 255.0f));
                            } else {
                                paint5.setShader(null);
                                paint5.setAlpha(255);
                                paint5.setColor(VectorDrawableCompat.applyAlpha(colorValue4.c, fillPath.g));
                            }
                            paint5.setColorFilter(null);
                            // Width e is scaled by the smaller pixel scale and the matrix factor:
                            // width 1 at scale 2 with factor 2 draws 4 pixels wide.
                            paint5.setStrokeWidth(fillPath.e * (min * abs));
                            canvas.drawPath(path3, paint5);
                        }
                    }
                }
            }
        }
        canvas.restore();
    }

    public float getAlpha() {
        return getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    public void setAlpha(float f) {
        // Truncates rather than rounds: 0.5 becomes 127, which getAlpha reports as about 0.498.
        setRootAlpha((int) (f * 255.0f));
    }

    public void setRootAlpha(int i) {
        this.rootAlpha = i;
    }
}
