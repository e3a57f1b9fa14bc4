/*
 * Turns each log call into a level-tagged event queued on a RecordingLogger: error is 1, warn 2,
 * debug 4 and trace 5. On deserialization it replaces itself with the registry's logger of the
 * same name.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractLogger implements EventLogger, Serializable {
    private static final long serialVersionUID = -2529255052481744503L;

    @Override // unnamed.EventLogger
    public final void debug(Throwable throwable) {
        recordEvent(4);
    }

    @Override // unnamed.EventLogger
    public final void error(String message, Throwable throwable) {
        recordEvent(1);
    }

    @Override // unnamed.EventLogger
    public final void warn(String message) {
        recordEvent(2);
    }

    @Override // unnamed.EventLogger
    public final void trace(String message) {
        recordEvent(5);
    }

    /**
     * Works only when this is a RecordingLogger; otherwise the cast throws ClassCastException.
     * Each event keeps only the level and the logger field, never the message or the throwable.
     */
    public final void recordEvent(int level) {
        RecordingLogger simpleLogger = (RecordingLogger) this;
        LoggingEvent loggingEvent = new LoggingEvent();
        System.currentTimeMillis();
        loggingEvent.level = level;
        loggingEvent.logger = simpleLogger.logger;
        Thread.currentThread().getName();
        simpleLogger.eventQueue.add(loggingEvent);
    }

    public Object readResolve() {
        return LoggerRegistry.getLogger(((RecordingLogger) this).name);
    }
}
