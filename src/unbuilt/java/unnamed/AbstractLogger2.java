/*
 * Provides leveled logging methods that format a message with String.format, optionally append a
 * throwable's stack trace, and pass the text with a one-shot per-thread tag to the subclass's
 * writeLog. The level numbers used, 2 for verbose up to 6 for error, are the same values as the
 * android.util.Log priority constants.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

public abstract class AbstractLogger2 {
    /**
     * Holds a tag for the current thread only. log consumes it through popTag, so a tag set before
     * one call applies to that call alone.
     */
    public final ThreadLocal nextTag = new ThreadLocal();

    public void debug(String str, Object... objArr) {
        log(3, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void error(String str, Object... objArr) {
        log(6, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void errorWithThrowable(Throwable th, String str, Object... objArr) {
        log(6, th, str, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * Returns the current thread's tag and clears it, or returns null when no tag is set; the
     * remove is skipped when nothing was stored.
     */
    public String popTag() {
        ThreadLocal threadLocal = this.nextTag;
        String str = (String) threadLocal.get();
        if (str != null) {
            threadLocal.remove();
        }
        return str;
    }

    public void verbose(String str, Object... objArr) {
        log(2, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void warn(String str, Object... objArr) {
        log(5, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void warnWithThrowable(Throwable th, String str, Object... objArr) {
        log(5, th, str, Arrays.copyOf(objArr, objArr.length));
    }

    public abstract void writeLog(int i, String str, String str2);

    public final void log(int i, Throwable th, String str, Object... objArr) {
        // The tag is popped before the early return below, so even a call that writes nothing
        // clears the pending tag.
        String strPopTag = popTag();
        if (str != null && str.length() != 0) {
            // Formatting runs only when arguments are given, so a message containing a literal %
            // and no arguments passes through unchanged.
            if (objArr.length != 0) {
                Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length);
                str = String.format(str, Arrays.copyOf(objArrCopyOf, objArrCopyOf.length));
            }
            // With a throwable, the result is the message, a newline, then the full printed stack
            // trace.
            if (th != null) {
                String strValueOf = String.valueOf(str);
                StringWriter stringWriter = new StringWriter(256);
                PrintWriter printWriter = new PrintWriter(stringWriter, false);
                th.printStackTrace(printWriter);
                printWriter.flush();
                String stringWriter2 = stringWriter.toString();
                stringWriter2.getClass();
                str = strValueOf + '\n' + stringWriter2;
            }
        } else {
            // A null or empty message with no throwable logs nothing. With a throwable, the stack
            // trace alone becomes the message.
            if (th == null) {
                return;
            }
            StringWriter stringWriter3 = new StringWriter(256);
            PrintWriter printWriter2 = new PrintWriter(stringWriter3, false);
            th.printStackTrace(printWriter2);
            printWriter2.flush();
            str = stringWriter3.toString();
            str.getClass();
        }
        writeLog(i, strPopTag, str);
    }

    public void info(String str, Object... objArr) {
        log(4, null, str, Arrays.copyOf(objArr, objArr.length));
    }
}
