/*
 * Android log tree that writes to logcat. When no tag was set explicitly, getTag takes one from
 * the first stack frame outside the logging classes. log writes the message in one call, or splits
 * a long message into pieces that stay within the logcat line limit. Priority 7, which is
 * Log.ASSERT, goes through Log.wtf; every other priority goes through Log.println.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** @noinspection unused*/
public final class DebugTree extends LogTree {
    /**
     * Matches a trailing run of anonymous-class suffixes, so "MainActivity$1$2" becomes
     * "MainActivity".
     */
    public static final Pattern anonymousClassPattern = Pattern.compile("(\\$\\d+)+$");
    /**
     * Stack frames from these classes are passed over when looking for the caller.
     */
    public final List<String> ignoredClassNames = ListUtils.listOf(new String[]{
            CallbackRegistry.class.getName(),
            Logger2.class.getName(),
            LogTree.class.getName(),
            DebugTree.class.getName()
    });

    @Override
    public final String getTag() {
        String tag = super.getTag();
        if (tag == null) {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            stackTrace.getClass();
            // The first frame outside the logging classes names the caller.
            for (StackTraceElement element : stackTrace) {
                if (!ignoredClassNames.contains(element.getClassName())) {
                    String fullClassName = element.getClassName();
                    fullClassName.getClass();
                    // Keeps only the text after the last dot, so "com.example.Foo" gives the
                    // simple name "Foo".
                    String className = StringBlankHelper.substringAfterLast('.', fullClassName, fullClassName);
                    Matcher matcher = anonymousClassPattern.matcher(className);
                    if (matcher.find()) {
                        className = matcher.replaceAll("");
                        className.getClass();
                    }
                    // Before API 26, logcat tags were limited to 23 characters, so a 30-character
                    // name keeps only its first 23 characters there.
                    return className.length() > 23 && Build.VERSION.SDK_INT < 26
                            ? className.substring(0, 23) : className;
                }
            }
            // Reached only when every frame on the stack belongs to an ignored class.
            CollectionErrors.noSuchElement("Array contains no element matching the predicate.");
            tag = null;
        }
        return tag;
    }

    @Override
    public final void log(int priority, String tag, String message) {
        message.getClass();
        // Messages shorter than 4000 characters need no splitting.
        if (message.length() < 4000) {
            if (priority == 7) {
                Log.wtf(tag, message);
            } else {
                Log.println(priority, tag, message);
            }
        } else {
            int length = message.length();

            // Long messages are split at line breaks into chunks of at most 4000 characters.
            int i = 0;
            while (i < length) {
                // Finds the next line break at or after i; if there is none, the rest of the
                // message counts as one line.
                int newline = StringBlankHelper.indexOfChar(message, '\n', i, 4);
                if (newline == -1) {
                    newline = length;
                }

                int end;
                // Writes the current line in slices of at most 4000 characters; a 9000-character
                // line without breaks gives slices of 4000, 4000 and 1000.
                do {
                    end = Math.min(newline, i + 4000);
                    String part = message.substring(i, end);
                    if (priority == 7) {
                        Log.wtf(tag, part);
                    } else {
                        Log.println(priority, tag, part);
                    }

                    i = end;
                } while (end < newline);

                // Steps past the newline itself, so no piece starts with it.
                i++;
            }

        }
    }
}
