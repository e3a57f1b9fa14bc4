/*
 * Wraps a stream tracer so that each final status is counted as a success or a failure in the
 * call's metrics recorder, and is then passed on unchanged to the wrapped tracer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CountingObserver extends StreamObserverBase {

    public final CallMetrics metrics;
    public final ClientStreamTracer emit;

    public CountingObserver(CallMetrics metrics, ClientStreamTracer delegate) {
        this.metrics = metrics;
        this.emit = delegate;
    }

    @Override
    public final void onStatus(StatusError status) {
        MetricsRecorder recorder = metrics.recorder;
        boolean ok = status.isOk();
        MetricsConfig config = recorder.config;
        // Counting happens only when a reporter or an exporter is configured; with neither set,
        // both counters stay as they are.
        if (config.reporter != null || config.exporter != null) {
            MapUtils2 counters = recorder.counters;
            if (ok) {
                ((AtomicLong) counters.successCount).getAndIncrement();
            } else {
                ((AtomicLong) counters.failureCount).getAndIncrement();
            }
        }
        // The wrapped tracer is called after the counting step whether or not anything was
        // counted.
        emit.onStatus(status);
    }
}
