/*
 * Static helpers, mostly for building Compose vector paths with PathBuilder. Each path helper
 * appends a fixed run of absolute and relative line commands, some ending in close, and returns
 * nothing, the builder or its node list. Commands ending in To use absolute coordinates, while
 * those ending in ToRelative offset from the current point, so results depend on where earlier
 * commands left the pen. The rest mix a hash, label a declaration kind, read from a list's end,
 * read a theme color inside a replace group, log warnings, fill a map or a string, and set
 * inspector properties.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.media3.common.util.Log;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

public abstract class VectorPathShapes {
    /**
     * From (0,0) with f=4, a line to (4,4) and f4=-2, the pen visits (4,0), (4,4) and (2,4), then
     * closes back to the start.
     */
    public static final void addHorizontalLineClosedPath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.lineTo(f2, f3);
        pathBuilder.horizontalLineToRelative(f4);
        pathBuilder.close();
    }

    /**
     * x moves to f, y shifts by f2, x moves to f3 and y moves to f4. The path is left open so
     * callers can keep appending.
     */
    public static final void addHorizontalVerticalPath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineTo(f4);
    }

    /**
     * An absolute line to (f, f2), then a horizontal run of f3 relative to that point, then close.
     */
    public static final void addLineHorizontalClosed(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.close();
    }

    /**
     * Same shape as addLineHorizontalClosed, but the first line is an offset from the current
     * point rather than a target.
     */
    public static final void addLineHorizontalRelClosed(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.close();
    }

    /**
     * The last segment sets y absolutely to f3 while keeping x from (f, f2).
     */
    public static final void addLineVerticalClosed(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.close();
    }

    /**
     * A relative line, then an absolute vertical line to y = f3, then close.
     */
    public static final void addLineVerticalLineClosed(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.close();
    }

    /**
     * Left open, and it ends with an absolute horizontal line to x = f4.
     */
    public static final void addLineVerticalPath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineTo(f4);
    }

    /**
     * Both segments are relative, so from (1,1) with (2,0) and f3=3 the pen reaches (3,1) and
     * (3,4) before closing.
     */
    public static final void addLineVerticalRelClosed(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.close();
    }

    /**
     * From (0,0) with f=2, an offset of (1,3) and f4=0, the pen goes to (2,0), (3,3) and (0,3),
     * then closes.
     */
    public static final void addHorizontalLineToClosed(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.horizontalLineTo(f4);
        pathBuilder.close();
    }

    /**
     * The final absolute line to (f3, f4) is drawn before close joins back to the subpath start.
     */
    public static final void addHorizontalVerticalClosed(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
    }

    /**
     * Only y is set absolutely, by f and f3, while f2 shifts x, which draws two vertical strokes
     * joined by a horizontal step.
     */
    public static final void addVerticalCrossPath(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineTo(f3);
    }

    /**
     * moveTo starts a new subpath at (f, f2), so a later close returns there rather than to any
     * earlier start.
     */
    public static final void moveVerticalHorizontalPath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineTo(f4);
    }

    /**
     * Two relative segments followed by two absolute ones and a close, which gives four edges plus
     * the closing edge.
     */
    public static final void addVerticalHorizontalClosed(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineTo(f4);
        pathBuilder.close();
    }

    /**
     * Absolute horizontal and vertical lines, then a horizontal offset of f3. The path is left
     * open.
     */
    public static final void addHorizontalVerticalRel(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.horizontalLineToRelative(f3);
    }

    /**
     * Returns getNodes() after closing, which holds every node in the builder, including those
     * added before this call.
     */
    public static final List buildLineClosedNodes(PathBuilder pathBuilder, float f, float f2) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * An absolute line and a relative horizontal run, closed, with the builder's full node list
     * returned.
     */
    public static final List buildLineHorizontalNodes(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Uses a fresh builder. With f=2, f2=2, f3=6, f4=6 and f5=2 the nodes trace (2,2), (8,2),
     * (8,8) and (2,8), then close.
     */
    public static final List buildNodesClosedPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
        pathBuilder.horizontalLineTo(f5);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * A relative vertical run, a relative line, an absolute vertical line to f4, then close, with
     * all nodes returned.
     */
    public static final List buildVerticalLineNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Integer.hashCode of an int is the int itself, so value 3, i=5 and i2=31 give (3+5)*31 = 248.
     * Overflow wraps silently.
     */
    public static final int combineHash(ColorValue colorValue, int i, int i2) {
        return (Integer.hashCode(colorValue.value) + i) * i2;
    }

    /**
     * Unlike buildNodesClosedPath, the last horizontal run is relative. From (0,0) with 4, 4 and
     * -4 it draws a closed 4-by-4 square and returns the builder for further commands.
     */
    public static final PathBuilder createClosedRectPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
        pathBuilder.horizontalLineToRelative(f5);
        pathBuilder.close();
        return pathBuilder;
    }

    /**
     * Maps 1 to 4 to kind labels. Any other value, including 0, yields the four-letter string
     * "null" rather than a null reference.
     */
    public static final String describeDeclarationKind(int i) {
        if (i == 1) {
            return "DECLARATION";
        }
        if (i == 2) {
            return "FAKE_OVERRIDE";
        }
        if (i == 3) {
            return "DELEGATION";
        }
        return i != 4 ? "null" : "SYNTHESIZED";
    }

    /**
     * i counts back from the end, so i=1 gives the last element. With size 5 and i=2 the index
     * read is 3, and i must lie between 1 and size to stay in bounds.
     */
    public static final Object getFromEnd(int i, List list) {
        return list.get(list.size() - i);
    }

    /**
     * The replace group keyed by i must be ended on the same composer. The color is read in
     * between, so this read sits inside that group.
     */
    public static final long getOnSurfaceColor(Composer composer, int i, MaterialTheme materialTheme, Composer composer2, int i2) {
        composer.startReplaceGroup(i);
        long onSurface_0d7_KjU = materialTheme.getColorScheme(composer2, i2).getOnSurface_0d7_KjU();
        composer.endReplaceGroup();
        return onSurface_0d7_KjU;
    }

    /**
     * The tag is the third argument, and the message is str directly followed by str2 with no
     * separator.
     */
    public static final void logConcatenated(String str, String str2, String str3) {
        Log.w(str3, str + str2);
    }

    /**
     * The tag is str2 and the message is str followed by i, so "count=" and 3 log "count=3".
     */
    public static final void logWithPrefix(int i, String str, String str2) {
        Log.w(str2, str + i);
    }

    /**
     * Puts str mapped to i and str2 mapped to i2. If the two keys are equal, the second put
     * overwrites the first.
     */
    public static final void putTwoEntries(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
    }

    /**
     * Returns a builder whose pen already sits at (f, f2), ready for the line helpers above.
     */
    public static final PathBuilder startPath(float f, float f2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        return pathBuilder;
    }

    /**
     * StringBuilder.append(boolean) writes "true" or "false". The whole builder content is
     * returned, not just the appended part.
     */
    public static final String appendBoolAndChar(StringBuilder sb, boolean z, char c) {
        sb.append(z);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Appends the RecyclerView's exception label and returns the builder's entire text.
     */
    public static final String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    /**
     * Stores z under the name str in the given sequence, then returns the inspector's properties,
     * which need not be the same sequence object.
     */
    public static final ValueElementSequence setBooleanProperty(boolean z, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, z);
        return inspectorInfo.getProperties();
    }
}
