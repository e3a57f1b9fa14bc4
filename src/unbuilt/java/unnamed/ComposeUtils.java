/*
 * Static helpers for Compose and Android UI code. Most methods append a fixed sequence of
 * PathBuilder commands: some create a new builder and move it, some extend a caller's builder, and
 * some close it and return its node list. The rest handle view visibility, small arithmetic,
 * string building and column layout setup. Methods that take a builder expect the caller to have
 * placed a current point with moveTo already. Parameter names do not match coordinate roles, so
 * read each body to see which argument becomes x or y.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.fragment.app.FragmentManager;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class ComposeUtils {
    /**
     * Starts a fresh builder. The first argument is the x and x1 the y of moveTo, y1 and x2 are
     * the absolute target of lineTo, and the path ends with a vertical line to y = y2. The path is
     * left open so callers can keep adding to it.
     */
    public static PathBuilder buildLineVertical(float firstY, float x1, float y1, float x2, float y2) {
        PathBuilder path = new PathBuilder();
        path.moveTo(firstY, x1);
        path.lineTo(y1, x2);
        path.verticalLineTo(y2);
        return path;
    }

    /**
     * Moves to (x, y1), draws a vertical line to absolute y, then a horizontal line dx relative to
     * that point; for example (0, 0, 10, 5) ends at (5, 10).
     */
    public static void moveVerticalHorizontalRel(PathBuilder path, float x, float y1, float y, float dx) {
        path.moveTo(x, y1);
        path.verticalLineTo(y);
        path.horizontalLineToRelative(dx);
    }

    public static void lineRelHorizontalVertical(PathBuilder path, float dx, float dy, float x, float y) {
        path.lineToRelative(dx, dy);
        path.horizontalLineTo(x);
        path.verticalLineTo(y);
    }

    /**
     * After the absolute lineTo (x1, y1), x2 is used as a relative vertical offset and y2 as a
     * relative horizontal offset. The close then joins back to the start of the current subpath.
     */
    public static void closePathLineVertical(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.verticalLineToRelative(x2);
        path.horizontalLineToRelative(y2);
        path.close();
    }

    /**
     * The close sits between the two relative vertical lines, so dy2 is measured from (x, y) of
     * the new subpath, not from the closed shape.
     */
    public static void verticalRelClosePathMove(PathBuilder path, float dy1, float x, float y, float dy2) {
        path.verticalLineToRelative(dy1);
        path.close();
        path.moveTo(x, y);
        path.verticalLineToRelative(dy2);
    }

    // Ordinal 0 removes the view from its parent; the others set its visibility.
    public static final void applyVisibility(int code, View view) {
        switch (EnumHelper.toOrdinal(code)) {
            case 0:
                ViewGroup container = (ViewGroup) view.getParent();
                // A view with no parent is left as it is, and the method returns with nothing
                // changed.
                if (container != null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        view.toString();
                        container.toString();
                    }
                    container.removeView(view);
                }
                return;
            case 1:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(view);
                }
                view.setVisibility(View.VISIBLE);
                return;
            case 2:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(view);
                }
                view.setVisibility(View.GONE);
                return;
            case 3:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Objects.toString(view);
                }
                view.setVisibility(View.INVISIBLE);
                return;
            // Ordinals past 3 leave the view untouched.
            default:
                return;
        }
    }

    // Maps a View visibility to a state code: 2 visible, 3 gone, 4 invisible.
    public static int toVisibilityCode(int visibility) {
        if (visibility == View.VISIBLE) return 2;
        if (visibility == View.GONE) return 3;
        if (visibility == View.INVISIBLE) return 4;
        // Any other value goes to Preconditions2.fail with the value after "Unknown visibility ",
        // and the 0 return follows that call.
        Preconditions2.fail(StringBuilderKt.withPrefix(visibility, "Unknown visibility "));
        return 0;
    }

    public static int getVisibilityState(View view) {
        // A fully transparent view that is still VISIBLE reports 4, the INVISIBLE code; otherwise
        // the real visibility decides. For example, alpha 0 and VISIBLE gives 4, alpha 0.5 and
        // VISIBLE gives 2, and alpha 0 and GONE gives 3.
        if (view.getAlpha() != 0.0f || view.getVisibility() != View.VISIBLE) {
            return toVisibilityCode(view.getVisibility());
        }
        return 4;
    }

    public static float scaleAndOffset(float base, float scale, float offset, float multiplier) {
        // The offset is added before the multiplier applies: (2 * 3 + 1) * 4 = 28.
        return (base * scale + offset) * multiplier;
    }

    public static int combineHash(int baseHash, int multiplier, TextStyle style) {
        // Adds the style's hash to the running hash and then multiplies, so with multiplier 31 it
        // folds one more field into a chained hash. The order of chained calls changes the result.
        return (style.hashCode() + baseHash) * multiplier;
    }

    public static MissingFieldException startEmptyGroup(Composer composer, int startKey) {
        // Opening a replace group with startKey and closing it at once keeps the composer's group
        // nesting balanced. The exception is returned, not thrown, so the caller decides what to
        // do with it.
        composer.startReplaceGroup(startKey);
        composer.endReplaceGroup();
        return new MissingFieldException();
    }

    public static PathBuilder buildPathRelative(float firstY, float startX, float x, float y, float dy) {
        PathBuilder path = new PathBuilder();
        path.moveTo(firstY, startX);
        path.lineToRelative(x, y);
        path.verticalLineToRelative(dy);
        return path;
    }

    public static MeasurePolicy createColumnMeasurePolicy(float padding, Arrangement arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // The padding float is wrapped as a Dp and turned into a spacedBy arrangement, so children
        // get that gap between them. The composer and changed values pass through to
        // columnMeasurePolicy.
        return ColumnKt.columnMeasurePolicy(arrangement.spacedBy_0680j_4(Dp.constructor_impl(padding)), alignment, composer, changed);
    }

    public static Comparable compareDp(float value, Dp threshold) {
        return FloatMathHelper.select(threshold, Dp.box_impl(Dp.constructor_impl(value)));
    }

    public static String concatWithChar(char suffix, String prefix, String value) {
        // The order is prefix, value, then the char: ('!', "a", "b") gives "ab!".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatIntStrings(int first, int second, String prefix, String separator) {
        // For example, (1, 2, "p", "-") gives "p1-2".
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static StringBuilder appendLongStrings(long suffix, String prefix, String value) {
        // The long goes between prefix and value, so (5, "x", "y") gives x5y. The builder, not a
        // String, is returned so callers can append more.
        return new StringBuilder(prefix).append(suffix).append(value);
    }

    public static StringBuilder concatStrings(String prefix, String value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static List buildClosedPathNodes(PathBuilder path, float firstY, float x1, float y1) {
        // Continues the caller's subpath, closes it and returns the builder's whole node list,
        // including nodes added before this call.
        path.verticalLineToRelative(firstY);
        path.horizontalLineTo(x1);
        path.verticalLineTo(y1);
        path.close();
        return path.getNodes();
    }

    public static List buildRectPathNodes(PathBuilder path, float firstY, float x1, float y1, float x2) {
        // Mixes one relative step with absolute ones: horizontal by firstY from the current point,
        // then vertical to y = x1, horizontal to x = y1, and vertical to y = x2.
        path.horizontalLineToRelative(firstY);
        path.verticalLineTo(x1);
        path.horizontalLineTo(y1);
        path.verticalLineTo(x2);
        path.close();
        return path.getNodes();
    }

    public static Map singletonRangeMap(List value) {
        // The single entry is keyed "Range". A null list fails requireNonNull with a
        // NullPointerException before anything is stored.
        Map.Entry[] array = {new AbstractMap.SimpleEntry<>("Range", value)};
        HashMap map = new HashMap(1);
        Map.Entry entry = array[0];
        Object key = entry.getKey();
        Objects.requireNonNull(key);
        Object value2 = entry.getValue();
        Objects.requireNonNull(value2);
        if (map.put(key, value2) != null) {
            Preconditions2.fail(UiHelpers.concatStringAndObject(key, "duplicate key: "));
            return null;
        }
        // Callers get a read-only view, so a put on the result throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }

    public static void restoreAndResize(DrawContext drawContext, long size) {
        // Restore undoes the canvas's latest save, and then the draw size is set from the packed
        // size value.
        drawContext.getCanvas().restore();
        drawContext.setSize_uvyYCjk(size);
    }

    public static void lineVerticalHorizontalRel(PathBuilder path, float dy1, float dx, float dy2) {
        path.verticalLineToRelative(dy1);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy2);
    }

    public static void horizontalVerticalPath(PathBuilder path, float x, float y, float dx, float dy) {
        path.horizontalLineTo(x);
        path.verticalLineTo(y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }

    public static PathBuilder buildPathVerticalLine(float firstY, float startX, float y, float x, float y2) {
        PathBuilder path = new PathBuilder();
        path.moveTo(firstY, startX);
        path.verticalLineToRelative(y);
        path.lineToRelative(x, y2);
        return path;
    }

    public static List buildTriangleNodes(PathBuilder path, float firstY, float x1, float y1) {
        // A horizontal step of firstY, then a relative diagonal (x1, y1), then a close back to the
        // subpath start form a triangle. For example, from (0, 0) with (4, -4, 4) the points are
        // (4, 0), (0, 4) and back to (0, 0).
        path.horizontalLineToRelative(firstY);
        path.lineToRelative(x1, y1);
        path.close();
        return path.getNodes();
    }

    public static List buildQuadNodes(PathBuilder path, float firstY, float x1, float y1, float x2) {
        path.horizontalLineToRelative(firstY);
        path.verticalLineToRelative(x1);
        // After two relative steps, lineTo takes y1 as the absolute x and x2 as the absolute y
        // before closing.
        path.lineTo(y1, x2);
        path.close();
        return path.getNodes();
    }

    public static void lineRelVerticalClose(PathBuilder path, float dx, float dy, float y, float x) {
        path.lineToRelative(dx, dy);
        path.verticalLineTo(y);
        path.horizontalLineTo(x);
        path.close();
    }

    public static PathBuilder buildPathRectangle(float firstY, float startX, float y, float x, float y2) {
        PathBuilder path = new PathBuilder();
        // Builds three sides of a box starting at (firstY, startX): vertical by y, horizontal by
        // x, then vertical by y2 more. The path is left open.
        path.moveTo(firstY, startX);
        path.verticalLineToRelative(y);
        path.horizontalLineToRelative(x);
        path.verticalLineToRelative(y2);
        return path;
    }

    public static List buildRectNodes(PathBuilder path, float firstY, float x1, float y1, float x2) {
        path.horizontalLineTo(firstY);
        path.verticalLineTo(x1);
        path.horizontalLineToRelative(y1);
        path.verticalLineTo(x2);
        path.close();
        return path.getNodes();
    }

    public static void horizontalLineRelLineVertical(PathBuilder path, float dx1, float x, float dx2, float y) {
        path.horizontalLineToRelative(dx1);
        // lineToRelative gets x and dx2 as its relative x and y, and then a vertical line goes to
        // absolute y.
        path.lineToRelative(x, dx2);
        path.verticalLineTo(y);
    }
}
