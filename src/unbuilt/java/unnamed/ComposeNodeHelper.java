/*
 * Groups short, fixed sequences of vector-path commands and a few Compose runtime calls into
 * static helpers. Most helpers take a PathBuilder from the caller and append two to four commands
 * in a fixed order. They mix absolute ...To steps with relative ...ToRelative steps, and each
 * relative step is measured from the point the command before it left. The create helpers start a
 * fresh builder with moveTo and return it for more chaining. The build helpers end a path with
 * close and return its node list. The rest wrap remembered-value updates, ending nodes, Hilt
 * entry-point lookup and the setters of a layout node.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

public abstract class ComposeNodeHelper {
    /**
     * Draws to absolute x = n, then moves n2 vertically and n3 horizontally from there; e.g. from
     * (2,2) with (10,4,-3) the path visits (10,2), (10,6) and (7,6).
     */
    public static void appendHorizontalVerticalRelative(final PathBuilder pathBuilder, final float n, final float n2, final float n3) {
        pathBuilder.horizontalLineTo(n);
        pathBuilder.verticalLineToRelative(n2);
        pathBuilder.horizontalLineToRelative(n3);
    }

    /**
     * The reverse order of the previous helper: the two relative steps come first, and the last
     * step ends at absolute x = n3 whatever the starting point.
     */
    public static void appendRelativeStepsToHorizontal(final PathBuilder pathBuilder, final float n, final float n2, final float n3) {
        pathBuilder.horizontalLineToRelative(n);
        pathBuilder.verticalLineToRelative(n2);
        pathBuilder.horizontalLineTo(n3);
    }

    /**
     * Ends with a diagonal segment offset by (n3, n4) from the point reached after the vertical
     * step.
     */
    public static void appendHorizontalRelativeLine(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.horizontalLineTo(n);
        pathBuilder.verticalLineToRelative(n2);
        pathBuilder.lineToRelative(n3, n4);
    }

    /**
     * Starts a new subpath at (n, n2) before drawing, so the vertical step is measured from (n3,
     * n2).
     */
    public static void appendMoveHorizontalVertical(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.moveTo(n, n2);
        pathBuilder.horizontalLineTo(n3);
        pathBuilder.verticalLineToRelative(n4);
    }

    /**
     * Closes the current subpath first, so the segment after the move to (n, n2) belongs to a
     * separate subpath; the next two helpers differ only in what follows the move.
     */
    public static void appendCloseMoveLine(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.close();
        pathBuilder.moveTo(n, n2);
        pathBuilder.lineToRelative(n3, n4);
    }

    /**
     * Same as the previous helper, except the final segment ends at absolute (n3, n4) instead of
     * an offset.
     */
    public static void appendCloseMoveLineTo(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.close();
        pathBuilder.moveTo(n, n2);
        pathBuilder.lineTo(n3, n4);
    }

    /**
     * After the move, draws a relative horizontal step of n3, then a vertical line to absolute y =
     * n4.
     */
    public static void appendCloseMoveRelative(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.close();
        pathBuilder.moveTo(n, n2);
        pathBuilder.horizontalLineToRelative(n3);
        pathBuilder.verticalLineTo(n4);
    }

    /**
     * Leaves the new subpath at (n2, n3) with no segment drawn, so the caller must append the next
     * command itself.
     */
    public static void appendHorizontalCloseMove(final PathBuilder pathBuilder, final float n, final float n2, final float n3) {
        pathBuilder.horizontalLineTo(n);
        pathBuilder.close();
        pathBuilder.moveTo(n2, n3);
    }

    /**
     * Finishes the current subpath at y = n, then starts one at (n2, n3) and draws to absolute x =
     * n4.
     */
    public static void appendVerticalCloseMove(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.verticalLineTo(n);
        pathBuilder.close();
        pathBuilder.moveTo(n2, n3);
        pathBuilder.horizontalLineTo(n4);
    }

    /**
     * Same as the previous helper, but the last horizontal step is an offset of n4 rather than an
     * absolute x.
     */
    public static void appendVerticalCloseRelative(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.verticalLineTo(n);
        pathBuilder.close();
        pathBuilder.moveTo(n2, n3);
        pathBuilder.horizontalLineToRelative(n4);
    }

    /**
     * Steps alternate horizontal and vertical; e.g. from (0,0) with (5,8,-2,3) the path visits
     * (5,0), (5,8), (3,8) and (3,11).
     */
    public static void appendRelativeZigzag(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.horizontalLineToRelative(n);
        pathBuilder.verticalLineTo(n2);
        pathBuilder.horizontalLineToRelative(n3);
        pathBuilder.verticalLineToRelative(n4);
    }

    /**
     * Only the third step is absolute, so it always ends on y = n3 whatever the earlier offsets.
     */
    public static void appendRelativeVerticalLoop(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.verticalLineToRelative(n);
        pathBuilder.horizontalLineToRelative(n2);
        pathBuilder.verticalLineTo(n3);
        pathBuilder.horizontalLineToRelative(n4);
    }

    /**
     * Draws the first three steps of the previous helper, then closes back to the subpath's start.
     */
    public static void appendRelativeVerticalClosed(final PathBuilder pathBuilder, final float n, final float n2, final float n3) {
        pathBuilder.verticalLineToRelative(n);
        pathBuilder.horizontalLineToRelative(n2);
        pathBuilder.verticalLineTo(n3);
        pathBuilder.close();
    }

    /**
     * All three steps are absolute, so the closed outline depends only on the arguments and the
     * point the path had reached.
     */
    public static void appendVerticalClosedLoop(final PathBuilder pathBuilder, final float n, final float n2, final float n3) {
        pathBuilder.verticalLineTo(n);
        pathBuilder.horizontalLineTo(n2);
        pathBuilder.verticalLineTo(n3);
        pathBuilder.close();
    }

    /**
     * Starts a new subpath, then draws two relative steps; e.g. (1,1,4,2) visits (1,1), (5,1) and
     * (5,3).
     */
    public static void appendMoveRelativeSteps(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.moveTo(n, n2);
        pathBuilder.horizontalLineToRelative(n3);
        pathBuilder.verticalLineToRelative(n4);
    }

    /**
     * Vertical steps are relative, while horizontal steps end at the absolute x values n2 and n4.
     */
    public static void appendRelativeAlternating(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.verticalLineToRelative(n);
        pathBuilder.horizontalLineTo(n2);
        pathBuilder.verticalLineToRelative(n3);
        pathBuilder.horizontalLineTo(n4);
    }

    /**
     * A diagonal relative segment sits between two vertical steps; the first ends at absolute y =
     * n and the last is an offset.
     */
    public static void appendVerticalLineRelative(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.verticalLineTo(n);
        pathBuilder.lineToRelative(n2, n3);
        pathBuilder.verticalLineToRelative(n4);
    }

    /**
     * Mirror of the previous helper: the first vertical step is an offset and the last ends at
     * absolute y = n4.
     */
    public static void appendRelativeVerticalLine(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.verticalLineToRelative(n);
        pathBuilder.lineToRelative(n2, n3);
        pathBuilder.verticalLineTo(n4);
    }

    /**
     * Only the first horizontal step is relative; the final one ends at absolute x = n4.
     */
    public static void appendVerticalAlternating(final PathBuilder pathBuilder, final float n, final float n2, final float n3, final float n4) {
        pathBuilder.verticalLineTo(n);
        pathBuilder.horizontalLineToRelative(n2);
        pathBuilder.verticalLineTo(n3);
        pathBuilder.horizontalLineTo(n4);
    }

    /**
     * Stores n as the composer's remembered value, then passes n2 and the function to the
     * composer's apply; both ints are boxed to Integer for these Object parameters.
     */
    public static void applyRememberedValue(final ComposableFunction composableFunction, final int n, final Composer composer, final int n2) {
        composer.updateRememberedValue(n);
        composer.apply((Object)n2, composableFunction);
    }

    /**
     * Closes two nested nodes in one call, so it must follow two matching node starts, then
     * reports whether composition tracing is active.
     */
    public static boolean endTwoNodesAndCheckTrace(final Composer composer) {
        composer.endNode();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Returns a new builder holding a move to (n, n2) and a line to x = n3, ready for more chained
     * commands.
     */
    public static PathBuilder createHorizontalPath(final float n, final float n2, final float n3) {
        return new PathBuilder().moveTo(n, n2).horizontalLineTo(n3);
    }

    /**
     * Same start as the previous helper, but the first segment is a diagonal offset of (n3, n4).
     */
    public static PathBuilder createRelativeLinePath(final float n, final float n2, final float n3, final float n4) {
        return new PathBuilder().moveTo(n, n2).lineToRelative(n3, n4);
    }

    /**
     * e.g. (0,0,6,4,-2) visits (0,0), (6,0), (6,4) and (4,4); only the last step is relative.
     */
    public static PathBuilder createHorizontalVerticalPath(final float n, final float n2, final float n3, final float n4, final float n5) {
        return new PathBuilder().moveTo(n, n2).horizontalLineTo(n3).verticalLineTo(n4).horizontalLineToRelative(n5);
    }

    /**
     * Every step after the move is relative, so the shape keeps its form wherever (n, n2) places
     * it.
     */
    public static PathBuilder createRelativeZigzagPath(final float n, final float n2, final float n3, final float n4, final float n5) {
        return new PathBuilder().moveTo(n, n2).horizontalLineToRelative(n3).verticalLineToRelative(n4).horizontalLineToRelative(n5);
    }

    /**
     * Appends a final segment and a close, then returns the builder's accumulated node list, which
     * therefore ends with the closing node.
     */
    public static List buildHorizontalClosedNodes(final PathBuilder pathBuilder, final float n) {
        return pathBuilder.horizontalLineTo(n).close().getNodes();
    }

    public static List buildHorizontalVerticalClosedNodes(final PathBuilder pathBuilder, final float n, final float n2) {
        return pathBuilder.horizontalLineTo(n).verticalLineTo(n2).close().getNodes();
    }

    /**
     * Unlike the previous helper, the horizontal step is an offset, and the vertical line and
     * close follow it.
     */
    public static List buildRelativeHorizontalNodes(final PathBuilder pathBuilder, final float n, final float n2) {
        return pathBuilder.horizontalLineToRelative(n).verticalLineTo(n2).close().getNodes();
    }

    public static Object getEntryPoint(final Context context, final Class clazz) {
        final Context applicationContext = context.getApplicationContext();
        // Throws NullPointerException when the context has no application context, before the Hilt
        // lookup is made.
        applicationContext.getClass();
        return EntryPointAccessors.fromApplication(applicationContext, clazz);
    }

    /**
     * Sets the measure policy through the first composer and the resolved composition locals
     * through the second, then returns the composite-key-hash setter for the caller to apply.
     */
    public static ComposableFunction updateNodeSettings(final ComposeUiNode.Companion companion, final Composer composer, final MeasurePolicy measurePolicy, final Composer composer2, final CompositionLocalMap compositionLocalMap) {
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer2, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }
}
