/*
 * Creates threads whose names combine a prefix with a number from a counter kept per factory. The
 * prefix is chosen by the flag given at construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    public final boolean useWmPrefix;
    public final AtomicInteger threadCount = new AtomicInteger(0);

    public WorkThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Throws NullPointerException for a null runnable before any counter value is used.
        runnable.getClass();
        String str = "androidx.work-";
        if (this.useWmPrefix) {
            str = "WM.task-";
        }
        // incrementAndGet makes numbering start at 1 and gives concurrent callers distinct
        // numbers: 1, 2, 3 and so on.
        return new Thread(runnable, UiHelpers.startStringBuilder(str).append(this.threadCount.incrementAndGet()).toString());
    }
}
