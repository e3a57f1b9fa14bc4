/*
 * Small callbacks selected by an integer kind, bundled with static helpers that build an exception
 * and throw it. As a transition notifier, kind 0 reports cancel, kind 1 reports pause and every
 * other value reports resume. filter, createWorkSpecs and then forward to library functions
 * regardless of kind. Helpers for exceptions that could be checked throw them through rethrow, so
 * callers need no throws clause.
 */
package unnamed;

import android.database.SQLException;
import android.view.WindowInsets;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.media3.database.DatabaseIOException;
import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.internal.zzby;
import com.google.common.base.VerifyException;
import com.google.firebase.firestore.util.Util;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

/** @noinspection unused*/
public final class ExceptionThrowers implements TransitionNotifier, Continuation,
                                                VisualTransformation, WorkSpecFactory {
    /**
     * Only notifyTransition reads this value.
     */
    public final int kind;

    public ExceptionThrowers(int kind) {
        this.kind = kind;
    }

    @Override
    public void notifyTransition(TransitionCallbacks callbacks, androidx.transition.Transition transition) {
        switch (kind) {
            case 0:
                callbacks.onTransitionCancel(transition);
                break;
            case 1:
                callbacks.onTransitionPause(transition);
                break;
            // Every value other than 0 and 1, negatives included, maps to resume.
            default:
                callbacks.onTransitionResume(transition);
                break;
        }
    }
    @Override
    public TransformedText filter(AnnotatedString text) {
        return VisualTransformation.Companion.a(text);
    }
    @Override
    public Object createWorkSpecs(ArrayList workSpec) {
        return WorkSpec.a(workSpec);
    }
    @Override
    public Object then(Task task) {
        return Util.e(task);
    }

    public static WindowInsets consumedWindowInsets() {
        return WindowInsets.CONSUMED;
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    public static void throwIndexOutOfBounds(int value, int index) {
        String detail;
        // The value is printed as a character: value 65 at index 3 gives "Failed writing A at
        // index 3".
        detail = (char) value + " at index " + index;
        throw new ArrayIndexOutOfBoundsException("Failed writing " + detail);
    }

    public static void throwWrapped(int a, int b, Throwable e) {
        try {
            // Throwing inside the try lets the catch pass the exception to rethrow, which throws
            // the same object without a declared throws clause.
            throw new zzby(a, b, e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same message as the int variant, but for a long index.
     */
    public static void throwIndexOutOfBoundsAtLong(int value, long index) {
        String detail;
        detail = (char) value + " at index " + index;
        throw new ArrayIndexOutOfBoundsException("Failed writing " + detail);
    }

    public static void throwNullSubfield(int subfield, Object param) {
        // A null param throws NullPointerException from toString before this exception is built.
        throw new IllegalStateException("Source subfield " + subfield + " is present but null: " + param.toString());
    }

    public static void throwLengthOverflow(long length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }

    public static void throwDatabaseIo(SQLException e) {
        try {
            throw new DatabaseIOException(e);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void throwIllegalArgument(Object param, Object param2, Object param3) {
        // Joins the three values with no separator, and a null prints as "null".
        throw new IllegalArgumentException("" + param + param2 + param3);
    }

    public static void throwUnsupported(Object value, String str) {
        // The string comes first and then the value: "bad: " with value 5 gives "bad: 5".
        throw new UnsupportedOperationException(new StringBuilder(str).append(value).toString());
    }

    public static void throwParsing(String s) {
        try {
            throw new ParsingException(s);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static void throwIllegalState(String param, Object param2, Object param3) {
        // param must not be null, because new StringBuilder(String) throws NullPointerException on
        // null.
        throw new IllegalStateException(new StringBuilder(param).append(param2).append(param3).toString().toString());
    }

    public static void throwFormatted(String format, Object[] args) {
        // format follows String.format rules; a pattern that does not match args throws a
        // formatting exception instead.
        throw new ArrayIndexOutOfBoundsException(String.format(format, args));
    }

    public static void throwIllegalStateBuilder(StringBuilder builder, int stringId) {
        // Appends the id to the caller's builder, which changes that builder.
        throw new IllegalStateException(builder.append(stringId).toString().toString());
    }

    public static void throwIllegalArgumentBuilder(StringBuilder builder, Object first, Object second) {
        throw new IllegalArgumentException(builder.append(first).append(second).toString());
    }

    public static void throwIllegalStateCause(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void throwIndexOutOfBoundsAt(int value, int index) {
        String detail;
        detail = (char) value + " at index " + index;
        throw new ArrayIndexOutOfBoundsException("Failed writing " + detail);
    }

    public static void throwVerify(String param) {
        throw new VerifyException(param);
    }

    public static void throwLengthTooLarge(int length, int i) {
        // The two numbers are joined directly, so 12 and 3 give "Length too large: 123".
        throw new IllegalArgumentException("Length too large: " + length + i);
    }

    public static void throwGeneralSecurity(String param) {
        try {
            throw new GeneralSecurityException(param);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Because of type erasure the cast to T is unchecked, so the original Throwable propagates
     * unchanged. The declared RuntimeException return type lets callers write "throw rethrow(t)"
     * to end the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
