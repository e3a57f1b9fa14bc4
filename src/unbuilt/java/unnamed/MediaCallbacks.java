/*
 * Collects one small implementation each for many unrelated Compose, Media3 and Rhino callback
 * interfaces, so one class can serve wherever any of them is needed. Most methods ignore variant
 * and either forward their arguments to a static call or construct an object; only the two-float
 * drawing factory and the notification id provider branch on it. The static helpers append their
 * arguments in order to build a message and throw, or they cast and test values.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.media.MediaParser;
import android.os.Bundle;

import androidx.compose.remote.core.operations.DrawBase2;
import androidx.compose.remote.core.operations.DrawBase4;
import androidx.compose.remote.core.operations.MatrixScale;
import androidx.compose.remote.core.operations.MatrixSkew;
import androidx.compose.remote.core.operations.MatrixTranslate;
import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;

import com.jalvedex.android.playback.MusicService;

import java.io.IOException;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.typedarrays.NativeArrayBuffer;
import org.mozilla.javascript.typedarrays.NativeFloat32Array;
import org.mozilla.javascript.typedarrays.NativeTypedArrayView;

public final class MediaCallbacks implements ShouldPauseCallback, 
    Consumer, 
    LoudnessCodecController.LoudnessParameterUpdateListener, 
    DrawBase4.Maker, 
    DrawBase2.Maker, 
    ProgressiveMediaExtractor.Factory, 
    Id3Decoder.FramePredicate, 
    DefaultMediaNotificationProvider.NotificationIdProvider, 
    NativeTypedArrayView.TypedArrayConstructable, 
    NativeTypedArrayView.RealThis
{
    /**
     * Set at construction and never changed; read only by create(float, float) and
     * getNotificationId.
     */
    public final int variant;

    public MediaCallbacks(int variant)
    {
        this.variant = variant;
    }

    @Override
    public boolean shouldPause()
    {
        return LayoutNodeSubcompositionsState.a();
    }

    /**
     * The argument must be an ExecutorService or the cast throws ClassCastException; shutdown
     * stops new submissions but lets already queued tasks finish.
     */
    @Override
    public void accept(Object param)
    {
        ((java.util.concurrent.ExecutorService) param).shutdown();
    }

    /**
     * Always builds a Float32 view, handing on buffer, offset and length unchanged.
     */
    @Override
    public NativeTypedArrayView construct(NativeArrayBuffer arrayBuffer, int offset, int length)
    {
        return new NativeFloat32Array(arrayBuffer, offset, length);
    }

    /**
     * Produces a scale operation for every variant.
     */
    @Override
    public DrawBase4 create(float a, float b, float c, float d)
    {
        return new MatrixScale(a, b, c, d);
    }

    @Override
    public DrawBase2 create(float a, float b)
    {
        // Variant 9 yields a skew; any other value, such as 0 or 25, yields a translation with the
        // same two floats.
        switch (variant)
        {
            case 9:
                return new MatrixSkew(a, b);
            default:
                return new MatrixTranslate(a, b);
        }
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId)
    {
        return MediaParserExtractorAdapter.a(playerId);
    }

    @Override
    public boolean evaluate(int i1, int i2, int i3, int i4, int i5)
    {
        return Mp3Extractor.b(i1, i2, i3, i4, i5);
    }

    @Override
    public int getNotificationId(MediaSession session)
    {
        // Variant 25 asks MusicService for the playback notification id; every other variant gets
        // the default id for the same session.
        switch (variant)
        {
            case 25:
                return MusicService.playbackNotificationId(session);
            default:
                return MusicService.defaultNotificationId(session);
        }
    }

    @Override
    public Bundle onLoudnessParameterUpdate(Bundle bundle)
    {
        return LoudnessCodecController.LoudnessParameterUpdateListener.a(bundle);
    }

    @Override
    public NativeTypedArrayView realThis(Scriptable scriptable)
    {
        return NativeFloat32Array.U(scriptable);
    }

    /**
     * Example: index 2 and value "x" give the message "Source subfield 2 is present but null: x".
     */
    public static void throwNullSubfield(int index, Object value) {
        throw new IllegalStateException("Source subfield " + index + " is present but null: " + value);
    }

    /**
     * Appends context, left, middle and right, then split cast to a char; context "bad ", 1, ",",
     * 2 with split 41 give "bad 1,2)".
     */
    public static void throwIllegalArgumentWithChar(int split, Object left, Object middle, Object right, String context) {
        throw new IllegalArgumentException((new StringBuilder(context)).append(left).append(middle).append(right).append((char) split).toString());
    }

    /**
     * AssertionError is an Error, so handlers that catch only Exception let it pass.
     */
    public static void throwAssertion(String context, Object first, Object second) {
        throw new AssertionError((new StringBuilder(context)).append(first).append(second).toString());
    }

    /**
     * The caller's builder is changed before the throw, so afterwards it also holds value.
     */
    public static void throwRuntime(StringBuilder builder, Object value) {
        builder.append(value);
        throw new RuntimeException(builder.toString());
    }

    public static void throwIllegalState(String context, Object component, Object value) {
        throw new IllegalStateException((new StringBuilder(context)).append(component).append(value).toString());
    }

    public static void throwIllegalArgument(String context, Object first, Object second) {
        throw new IllegalArgumentException((new StringBuilder(context)).append(first).append(second).toString());
    }

    /**
     * Any other type makes the cast throw ClassCastException, so test with isForegroundException
     * first.
     */
    public static ForegroundServiceStartNotAllowedException asForegroundException(Object value) {
        return (ForegroundServiceStartNotAllowedException) value;
    }

    public static boolean isForegroundException(Object value) {
        return value instanceof ForegroundServiceStartNotAllowedException;
    }

    public static MediaParser.SeekPoint asSeekPoint(Object value) {
        return (MediaParser.SeekPoint) value;
    }

    public static long seekPointPosition(MediaParser.SeekPoint point) {
        return point.position;
    }

    /**
     * sneakyThrow always throws, so the outer throw exists only for the compiler. The IOException
     * escapes undeclared, and the RuntimeException type argument spares callers a throws clause.
     */
    public static void throwIoException(Object value, String context) {
        throw MediaCallbacks.<RuntimeException>sneakyThrow(new IOException((new StringBuilder(context)).append(value).toString()));
    }

    /**
     * Example: value "add", i 3 and j 4 give "overflow: add(3, 4)".
     */
    public static void throwOverflow(Object value, long i, long j) {
        throw new ArithmeticException("overflow: " + value + "(" + i + ", " + j + ")");
    }

    public static void throwIllegalStateDetails(String context, Object extra, Object arg2, Object arg3, Object arg4) {
        throw new IllegalStateException((new StringBuilder(context)).append(extra).append(arg2).append(arg3).append(
            arg4).toString());
    }

    /**
     * Keeps the original throwable as the cause, so its stack trace stays attached.
     */
    public static void throwIllegalStateWithCause(String message, Throwable throwable) {
        throw new IllegalStateException(message, throwable);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked at run time, so the throwable is rethrown as is,
        // whatever T is.
        throw (T) thrown;
    }

}
