/*
 * Collects static shortcuts that Compose UI code calls in place of repeated sequences. These cover
 * chains of PathBuilder commands for vector icons, string concatenation and StringBuilder appends,
 * spacer and row measure-policy setup, and composer bookkeeping. The helpers share no state and
 * act only on their arguments. The path helpers issue commands on the builder they receive in call
 * order, so each relative command is measured from wherever the previous command left the current
 * point.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.remote.core.operations.Utils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class UiHelpers {
    /**
     * Relative vertical line, relative line, then close, which returns the current point to where
     * the subpath began.
     */
    public static void appendVerticalClosedSegment(PathBuilder builder, float pathArgB, float pathArgC, float pathArgD) {
        builder.verticalLineToRelative(pathArgB);
        builder.lineToRelative(pathArgC, pathArgD);
        builder.close();
    }

    public static void appendVerticalHorizontalLine(PathBuilder builder, float pathArgY1, float pathArgX2, float pathArgC, float pathArgD) {
        builder.verticalLineTo(pathArgY1);
        builder.horizontalLineToRelative(pathArgX2);
        builder.lineToRelative(pathArgC, pathArgD);
    }

    public static void appendLineVerticalHorizontal(PathBuilder builder, float pathArgA, float pathArgB, float pathArgY2, float pathArgX3) {
        builder.lineToRelative(pathArgA, pathArgB);
        builder.verticalLineTo(pathArgY2);
        builder.horizontalLineTo(pathArgX3);
    }

    /**
     * The close sits between the two vertical lines, so moveTo starts a new subpath and the final
     * vertical line belongs to it, not to the closed shape.
     */
    public static void appendVerticalCloseMove(PathBuilder builder, float pathArgY1, float pathArgX1, float pathArgY, float pathArgY2) {
        builder.verticalLineTo(pathArgY1);
        builder.close();
        builder.moveTo(pathArgX1, pathArgY);
        builder.verticalLineTo(pathArgY2);
    }

    /**
     * Always builds a new requester, stores it in the composer's current remembered slot and
     * returns that same instance.
     */
    public static FocusRequester rememberFocusRequester(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /**
     * Starts a new path that draws a step: arguments 0, 0, 10, 5, 2 visit (0,0), (10,0), (10,5)
     * and (2,5), leaving the current point at (2,5).
     */
    public static PathBuilder createStepPath(float startX, float startY, float endX, float dy, float toX) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.horizontalLineTo(endX);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(toX);
        return builder;
    }

    public static MeasurePolicy createRowMeasurePolicy(float spacingDp, Arrangement arrangement, Alignment.Vertical vertical, Composer $composer, int $changed) {
        // The passed arrangement is used only for its spacedBy, so the row always gets gaps of
        // spacingDp between children.
        return RowKt.rowMeasurePolicy(arrangement.spacedBy_0680j_4(Dp.constructor_impl(spacingDp)), vertical, $composer, $changed);
    }

    /**
     * Counts from the end starting at 1: index 1 returns the last element, while index 0 or an
     * index above size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int index, ArrayList arrayList) {
        return arrayList.get(arrayList.size() - index);
    }

    public static String concatIntAndString(int prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * Argument order is reversed from the output: ("x", "a") gives "ax", and a null suffix is
     * appended as "null".
     */
    public static String concatStringAndObject(Object suffix, String prefix) {
        return prefix + suffix;
    }

    public static String concatTwoStrings(String a, String b) {
        return a + b;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatFourStrings(String p0, String p1, String p2, String p3) {
        return p0 + p1 + p2 + p3;
    }

    public static String concatFiveStrings(String p0, String p1, String p2, String p3, String p4) {
        return p0 + p1 + p2 + p3 + p4;
    }

    public static StringBuilder startStringBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    /**
     * Returns the builder's whole node list, so nodes added before this call come back along with
     * the closing ones.
     */
    public static List buildClosedPathNodes(PathBuilder builder, float pathArgA, float pathArgB, float pathArgX) {
        builder.horizontalLineToRelative(pathArgA);
        builder.verticalLineToRelative(pathArgB);
        builder.horizontalLineTo(pathArgX);
        builder.close();
        return builder.getNodes();
    }

    public static List buildReflectiveCurveNodes(PathBuilder builder, float pathArgX1, float pathArgY1, float pathArgY2, float pathArgY3) {
        builder.reflectiveCurveToRelative(pathArgX1, pathArgY1, pathArgY2, pathArgY3);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Adds element to the first list but wraps the second; a null owner throws
     * NullPointerException before anything is added.
     */
    public static List addAndWrapUnmodifiable(Object owner, ArrayList arrayList, Object element, ArrayList arrayList2) {
        Objects.requireNonNull(owner);
        arrayList.add(element);
        return Collections.unmodifiableList(arrayList2);
    }

    /**
     * The value is formatted by Utils.floatToString with decimals before the suffix is appended.
     */
    public static void appendFloat(float value, float decimals, StringBuilder sb, String suffix) {
        sb.append(Utils.floatToString(value, decimals));
        sb.append(suffix);
    }

    public static void heightSpacer(float dp, Modifier.Companion modifier, Composer $composer, int $changed) {
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifier, Dp.constructor_impl(dp)), $composer, $changed);
    }

    /**
     * Unlike heightSpacer, sets both width and height to the button icon spacing taken from the
     * ButtonDefaults receiver.
     */
    public static void iconSpacer(ButtonDefaults receiver, Modifier.Companion modifier, Composer $composer, int $changed) {
        SpacerKt.Spacer(SizeKt.size_3ABfNKs(modifier, receiver.getIconSpacing_D9Ej5fM()), $composer, $changed);
    }

    public static void appendHorizontalVerticalLine(PathBuilder builder, float pathArgA, float pathArgB, float pathArgC) {
        builder.horizontalLineToRelative(pathArgA);
        builder.verticalLineTo(pathArgB);
        builder.horizontalLineTo(pathArgC);
    }

    public static void appendHorizontalLineSegments(PathBuilder builder, float pathArgA, float pathArgB, float pathArgC, float pathArgD) {
        builder.horizontalLineTo(pathArgA);
        builder.lineToRelative(pathArgB, pathArgC);
        builder.horizontalLineToRelative(pathArgD);
    }

    /**
     * The measure policy is applied through measureComposer first, then the resolved locals
     * through localsComposer.
     */
    public static void setNodeMeasureAndLocals(ComposeUiNode.Companion companion, Composer measureComposer, MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl_2(measureComposer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(localsComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
    }

    public static void appendLong(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * Ends a node after content runs, so the caller must have started one; the returned trace flag
     * lets the caller decide whether to emit trace events.
     */
    public static boolean invokeThenEndNode(int changed, ComposableFunction3 content, ColumnScopeInstance columnScopeInstance, Composer composer) {
        content.invoke(columnScopeInstance, composer, changed);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Returns only whether a composition trace is running; neither argument affects the result.
     */
    public static boolean checkTransitionTrace(AnimatedContentCallback transition, AnimatedContentScope animatedContentScope) {
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Same result as a + b, except that a null a throws NullPointerException from the
     * StringBuilder constructor.
     */
    public static String concatViaBuilder(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static void appendVerticalHorizontalVertical(PathBuilder builder, float pathArgY, float pathArgX1, float pathArgY2) {
        builder.verticalLineTo(pathArgY);
        builder.horizontalLineTo(pathArgX1);
        builder.verticalLineTo(pathArgY2);
    }

    /**
     * Mixes relative and absolute moves: the vertical and final horizontal lines are relative,
     * while lineTo goes to the absolute point given.
     */
    public static void appendVerticalLineHorizontal(PathBuilder builder, float pathArgY1, float pathArgX2, float pathArgY2, float pathArgX3) {
        builder.verticalLineToRelative(pathArgY1);
        builder.lineTo(pathArgX2, pathArgY2);
        builder.horizontalLineToRelative(pathArgX3);
    }
}
