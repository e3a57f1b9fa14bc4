/*
 * Static helpers that each bundle a repeated call sequence into one call. Path helpers append
 * segments to a Compose PathBuilder the caller owns, and those returning a List give the builder's
 * node list after the final close. Composer helpers read a value and then close groups the caller
 * must already have opened. String helpers build text with StringBuilder. A few integer helpers do
 * small arithmetic for hashes, indexes and protobuf sizes.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.google.protobuf.CodedOutputStream;

import java.util.List;

public abstract class StringBuilderKt {
    /**
     * Starts a new subpath at (f, f2) and moves f3 right relative to it, then draws a vertical
     * line to absolute y f4. The path is left open.
     */
    public static void moveHLineRelVLine(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
    }

    /**
     * All three segments use absolute coordinates: a line to (f, f2), then to y f3, then to x f4.
     * Close then joins back to the subpath start.
     */
    public static void lineVerticalHorizontalClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineTo(f4);
        pathBuilder.close();
    }

    /**
     * Example: a Dp hash of 10, i 3 and i2 31 gives (10 + 3) * 31 = 403. Overflow wraps silently.
     */
    public static int hashDpAndScale(float f, int i, int i2) {
        return (Dp.hashCode_impl(f) + i) * i2;
    }

    public static int scaledIndexOffset(int i, int i2, int i3, int i4) {
        // Integer division runs first, so i 7, i2 2, i3 10 and i4 1 give 3 * 10 + 1 = 31. An i2 of
        // zero throws ArithmeticException.
        return ((i / i2) * i3) + i4;
    }

    public static long primaryColorOf(MaterialTheme materialTheme, Composer composer, int i) {
        // The color is read before endReplaceGroup, and the caller must have opened the replace
        // group that this call closes.
        long primary = materialTheme.getColorScheme(composer, i).getPrimary_0d7_KjU();
        composer.endReplaceGroup();
        return primary;
    }

    public static BaseViewModel createViewModel(Class cls, ViewModelStoreRef viewModelStoreRef, ViewModelFactoryRef viewModelFactoryRef, CreationExtras creationExtras, Composer composer) {
        BaseViewModel engagingViewModel = ListUtils.EngagingViewModel(cls, viewModelStoreRef, viewModelFactoryRef, creationExtras, composer);
        // Closes two replaceable groups, so both must have been started by the caller before this
        // call.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return engagingViewModel;
    }

    /**
     * Returns a new builder holding one open subpath: a move to (f, f2), a relative vertical step
     * f3, then a line to (f4, f5).
     */
    public static PathBuilder buildPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.lineTo(f4, f5);
        return pathBuilder;
    }

    public static ValueElementSequence putDpProperty(float f, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        // Writes to valueElementSequence but returns inspectorInfo's properties, not the sequence
        // that was written.
        valueElementSequence.set(str, Dp.box_impl(f));
        return inspectorInfo.getProperties();
    }

    public static String concatIntString(int i, String str) {
        // The string comes first, so concatIntString(5, "n=") gives "n=5".
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * Appends to the caller's builder, so sb keeps the added text after the call returns.
     */
    public static String appendLongAndString(long j, String str, StringBuilder sb) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String buildQuadString(StringBuilderChain stringBuilderChain, String str, String str2, String str3, String str4) {
        // The final String comes from appendPair, and what it does with the last two parts is up
        // to StringBuilderChain.
        return stringBuilderChain.append(str).append(str2).appendPair(str3, str4);
    }

    public static String stringResourceInGroup(Composer composer, int i, int i2, Composer composer2, int i3) {
        // Opens group i on composer but reads the resource through composer2, then closes the
        // group on composer.
        composer.startReplaceGroup(i);
        String stringResource = StringResources_androidKt.stringResource(i2, composer2, i3);
        composer.endReplaceGroup();
        return stringResource;
    }

    public static String concatStringLong(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String concatThreeStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static List closedLinePathNodes(PathBuilder pathBuilder, float f, float f2) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List closedRectPathNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void closedHVHPath(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.close();
    }

    public static void closedHVHVPath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
        pathBuilder.close();
    }

    public static void emitConcatenatedText(String str, String str2, ActionHandler actionHandler, ComposeContext composeContext, int i) {
        // The joined text is passed with the context and int flag to ActionHandler.emitText.
        ActionHandler.emitText(actionHandler, new StringBuilder(str).append(str2).toString(), composeContext, i);
    }

    public static int computeSizeSum(int i, int i2, int i3, int i4) {
        // Only i is sized as a varint, and the other three are added as they are. Example: i 300
        // takes 2 bytes, so with 4, 5 and 6 the sum is 17.
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
    }

    public static List mixedClosedPathNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        // The first two steps are relative and the last two absolute, so f3 is an absolute x and
        // f4 an absolute y.
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void closeAndMoveTo(PathBuilder pathBuilder, float f, float f2, float f3) {
        // Closes the current subpath after a relative horizontal step, then starts a new subpath
        // at (f2, f3) and leaves it open.
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.close();
        pathBuilder.moveTo(f2, f3);
    }

    public static void hLineVLineLineClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
    }

    public static List lineVLineHClosedNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineToRelative(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void hvLineRelClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        // The last segment is a relative diagonal by (f3, f4) before closing.
        pathBuilder.lineToRelative(f3, f4);
        pathBuilder.close();
    }

    public static void lineRelHLineV(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        // The path is left open with no close. The horizontal target f3 is absolute, while the
        // vertical step f4 is relative.
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineToRelative(f4);
    }
}
