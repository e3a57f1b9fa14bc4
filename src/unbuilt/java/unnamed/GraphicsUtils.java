/*
 * Static helpers for Android drawing: trimming a path to a fraction of its length, reading a
 * matrix's scale, resizing bitmaps, closing streams and reading screen density. The path and point
 * helpers take their PathMeasure, Path and float[] work objects from the ThreadLocalCache fields
 * instead of allocating per call, so they reset or overwrite those objects before each use.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class GraphicsUtils {
    public static final ThreadLocalCache measureLocal = new ThreadLocalCache(1);
    public static final ThreadLocalCache path1Local = new ThreadLocalCache(2);
    public static final ThreadLocalCache path2Local = new ThreadLocalCache(3);
    /**
     * The point (HALF_SQRT2, HALF_SQRT2) lies at distance 1 from the origin.
     */
    public static final float HALF_SQRT2 = ((float) (Math.sqrt(2.0d) / 2.0d));
    public static final ThreadLocalCache floatsLocal = new ThreadLocalCache(4);

    // Trims the path to the start..end fraction of its length, shifted by offset and wrapped around.
    public static void trimPathLocks(Path path, float start, float end, float offset) {
        PathMeasure measure = (PathMeasure) measureLocal.get();
        Path trimmed = (Path) path1Local.get();
        Path wrapped = (Path) path2Local.get();
        measure.setPath(path, false);
        float length = measure.getLength();
        // The path is left untouched when start is 1 and end 0, when it is shorter than 1 unit, or
        // when end minus start is within 0.01 of 1, so the whole length would be kept.
        if ((start != 1.0f || end != 0.0f) && !(length < 1.0f) && !(Math.abs(end - start - 1.0f) < 0.01)) {
            float startLength = start * length;
            float endLength = end * length;
            // min and max make the order of start and end irrelevant; length 100, start 0.9, end
            // 0.5 and offset 0.3 give 50 and 90, which shift to 80 and 120.
            float min = Math.min(startLength, endLength);
            float max = Math.max(startLength, endLength);
            float offsetLength = offset * length;
            float newStart = min + offsetLength;
            float newEnd = max + offsetLength;
            if (newStart >= length && newEnd >= length) {
                newStart = MathHelpers.floorMod(newStart, length);
                newEnd = MathHelpers.floorMod(newEnd, length);
            }
            if (newStart < 0.0f) {
                newStart = MathHelpers.floorMod(newStart, length);
            }
            if (newEnd < 0.0f) {
                newEnd = MathHelpers.floorMod(newEnd, length);
            }
            if (newStart == newEnd) {
                path.reset();
                return;
            }
            // When wrapping leaves start past end, start is moved below zero so the range still
            // runs forward across the path's origin.
            if (newStart >= newEnd) {
                newStart -= length;
            }
            trimmed.reset();
            measure.getSegment(newStart, newEnd, trimmed, true);
            // getSegment pins distances to 0..length, so a range crossing either end takes two
            // calls: for 80..120 on length 100, the first call yields 80..100 and this one yields
            // 0..20, which is appended.
            if (newEnd > length) {
                wrapped.reset();
                measure.getSegment(0.0f, newEnd % length, wrapped, true);
                trimmed.addPath(wrapped);
            } else if (newStart < 0.0f) {
                wrapped.reset();
                measure.getSegment(newStart + length, length, wrapped, true);
                trimmed.addPath(wrapped);
            }
            path.set(trimmed);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    public static float displayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float matrixScale(Matrix matrix) {
        // Maps the origin and a unit diagonal vector through the matrix; translation cancels in
        // the difference, and a uniform scale of 2 gives 2.
        float[] points = (float[]) floatsLocal.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        float f = HALF_SQRT2;
        points[2] = f;
        points[3] = f;
        matrix.mapPoints(points);
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The source is recycled once a scaled copy exists, so callers must use only the returned
        // bitmap; when the size already matches, nothing is recycled.
        bitmap.recycle();
        return scaled;
    }
}
