/*
 * Mostly static helpers: two casts, two instanceof tests, and a set of methods that build a
 * message by appending their arguments in order, with no separators, and always throw. An instance
 * is also a DoubleFunction that delegates to Rgb.f, and its run method uses taskId, its only
 * state, to choose between two RemoteComposeContext calls.
 */
package unnamed;

import android.os.VibratorManager;
import android.text.PrecomputedText;
import android.view.textclassifier.TextClassifier;

import androidx.compose.remote.creation.RemoteComposeContext;
import androidx.compose.remote.creation.RemoteComposeWriterInterface;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.google.firebase.components.DependencyException;
import com.google.firebase.firestore.core.FieldFilter;

import java.io.IOException;

public final class ComposeWriterHelper implements RemoteComposeWriterInterface, DoubleFunction
{

    public ComposeWriterHelper(final int i)
    {
        taskId = i;
    }

    /**
     * Plain cast: null comes back as null, and any other non-VibratorManager throws
     * ClassCastException.
     */
    public static VibratorManager asVibratorManager(final Object obj)
    {
        return (VibratorManager) obj;
    }

    public static TextClassifier asTextClassifier(final Object obj)
    {
        return (TextClassifier) obj;
    }

    /**
     * Declared void but never returns normally; with contentLength 10 and localLength 8 the
     * message reads Content-Length (10) and stream length (8) disagree.
     */
    public static void throwContentLengthMismatch(final int localLength, final long contentLength) throws IOException
    {
        throw new IOException("Content-Length (" + contentLength + ") and stream length (" + localLength + ") disagree");
    }

    public static void throwIllegalArgument(final Object message)
    {
        // String.valueOf turns a null message into the text null instead of failing.
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void throwIllegalStateWithCause(final Object first, final Object obj, final Object obj2, final Throwable cause)
    {
        // Starting from the empty string sends each argument, null included, through string
        // concatenation, and the cause is kept on the exception.
        throw new IllegalStateException("" + first + obj + obj2, cause);
    }

    public static void throwIllegalStateWithMessage(final Object obj, final String message)
    {
        // The message text comes first and obj after it, the reverse of the parameter order. A
        // null message makes the StringBuilder constructor throw NullPointerException before the
        // intended exception, as in each helper here that seeds a builder with a string.
        StringBuilder sb = new StringBuilder(message).append(obj);
        final String msg = sb.toString();
        throw new IllegalStateException(msg);
    }

    public static void throwIllegalArgumentWithChar(final Object obj, final String message, final int i)
    {
        // i is cast to char, so 65 appends the letter A, not the digits 65.
        throw new IllegalArgumentException(new StringBuilder(message).append(obj).append((char) i).toString());
    }

    public static void throwIllegalArgumentWithFloats(final String message, final float to, final Object from, final float start, final Object until)
    {
        // Floats print in Float.toString form, so 1.5f adds 1.5; the parts run message, to, from,
        // start, until with nothing between them.
        throw new IllegalArgumentException(new StringBuilder(message).append(to).append(from).append(start).append(until).toString());
    }

    public static void throwIllegalArgumentWithOperator(final String message, final FieldFilter.Operator op, final Object value)
    {
        // op.toString is called explicitly, so a null op throws NullPointerException, while a null
        // value just appends null.
        throw new IllegalArgumentException(new StringBuilder(message).append(op.toString()).append(value).toString());
    }

    public static void throwDependencyException(final String message, final Object expectedNumber, final Object actualDependencies)
    {
        throw new DependencyException(new StringBuilder(message).append(expectedNumber).append(actualDependencies).toString());
    }

    public static void throwIllegalArgumentWithThree(final String message, final Object info, final Object extraCount, final Object n)
    {
        final String msg = new StringBuilder(message).append(info).append(extraCount).append(n).toString();
        throw new IllegalArgumentException(msg);
    }

    public static void throwRuntimeWithCause(final String message, final Object info, final Object count, final Object extra1, final Object extra2, final Throwable cause)
    {
        final String msg = new StringBuilder(message).append(info).append(count).append(extra1).append(extra2).toString();
        throw new RuntimeException(msg, cause);
    }

    public static void throwRuntimeWithMessageCause(final String message, final Object info, final Throwable cause)
    {
        throw new RuntimeException(new StringBuilder(message).append(info).toString(), cause);
    }

    public static void throwIndexOutOfBounds(final StringBuilder sb, final int i)
    {
        // The index is appended to the caller's own builder, which keeps it even though this
        // method never returns.
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static boolean isVibratorManager(final Object obj)
    {
        // False for null as well as for any other type.
        return obj instanceof VibratorManager;
    }

    public static void throwIllegalArgumentWithPrefix(final Object info, final String prefix)
    {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(info).toString());
    }

    public static void throwIllegalArgumentWithPair(final String message, final Object name, final Object givenValue)
    {
        final String msg = new StringBuilder(message).append(name).append(givenValue).toString();
        throw new IllegalArgumentException(msg);
    }

    public static boolean isPrecomputedText(final Object obj)
    {
        return obj instanceof PrecomputedText;
    }

    public static void throwIllegalArgumentWithSuffix(final Object expectedLength, final String prefix)
    {
        final String msg = new StringBuilder(prefix).append(expectedLength).toString();
        throw new IllegalArgumentException(msg);
    }

    public static void throwIllegalArgumentConcat(final String message, final Object name, final Object actualValue)
    {
        throw new IllegalArgumentException(new StringBuilder(message).append(name).append(actualValue).toString());
    }

    public static void throwIllegalStateWithSuffix(final Object expectedLength, final String prefix)
    {
        // Despite the name, expectedLength still follows the prefix; calling toString on the built
        // String returns the same text.
        final String msg1 = new StringBuilder(prefix).append(expectedLength).toString();
        throw new IllegalStateException(msg1.toString());
    }

    public static void throwIllegalStateWithValue(final Object count, final String message)
    {
        final String msg = new StringBuilder(message).append(count).toString();
        throw new IllegalStateException(msg);
    }

    @Override
    public double invoke(double d)
    {
        // Passes the DoubleFunction call straight to Rgb.f.
        return Rgb.f(d);
    }

    @Override
    public void run()
    {
        // Only taskId 18 selects RemoteComposeContext.b; every other value, including 0 and
        // negatives, falls through to RemoteComposeContext.d.
        switch(taskId) {
            case 18:
                RemoteComposeContext.b();
                break;
            default:
                RemoteComposeContext.d();
        }
    }

    public final int taskId;
}
