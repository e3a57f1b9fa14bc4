/*
 * Receives stream events for a call and queues each one as a task on the call's callExecutor.
 * Messages and errors become a DispatchTask. End of playback becomes an EndTask, but only for call
 * types other than UNARY and SERVER_STREAMING. Completion goes through closeInternal, which can
 * turn a cancellation at or after the deadline into DEADLINE_EXCEEDED before queuing a CloseTask.
 * Each handler brackets its work in TraceSection calls and runs the closing step even when
 * scheduling throws.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ObserverCallListener implements PlaybackCallback {
    public StatusError status;
    public final ClientCallImpl channel;
    public final CallObserver observer;

    public ObserverCallListener(ClientCallImpl channel, CallObserver observer) {
        this.channel = channel;
        // A null observer fails here with a NullPointerException whose message is observer.
        this.observer = Preconditions.checkNotNull(observer, "observer");
    }

    @Override
    public final void onPlayerEvent(RequestOptions requestOptions) {
        ClientCallImpl channel = this.channel;
        TraceSection.start();
        try {
            TraceSection.attach();
            TraceSection.link();
            channel.callExecutor.execute(new DispatchTask(this, requestOptions));
        } catch (Throwable th) {
            // The closing TraceSection step still runs on failure. If it also throws, that
            // throwable is attached as suppressed and the original one propagates.
            try {
                TraceSection.impl.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceSection.impl.getClass();
    }

    @Override
    public final void onPlayerError(Serializer2 serializer2) {
        ClientCallImpl channel = this.channel;
        TraceSection.start();
        try {
            TraceSection.attach();
            TraceSection.link();
            channel.callExecutor.execute(new DispatchTask(this, serializer2));
        } catch (Throwable th) {
            try {
                TraceSection.impl.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceSection.impl.getClass();
    }

    @Override
    public final void onPlaybackEnded() {
        ClientCallImpl channel = this.channel;
        MethodType type = channel.method.type;
        type.getClass();
        // UNARY and SERVER_STREAMING calls skip the end task, and no trace section is opened for
        // them.
        if (type != MethodType.UNARY && type != MethodType.SERVER_STREAMING) {
            TraceSection.start();
            try {
                TraceSection.attach();
                TraceSection.link();
                channel.callExecutor.execute(new EndTask(this));
            } catch (Throwable th) {
                try {
                    TraceSection.impl.getClass();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            TraceSection.impl.getClass();
            return;
        }
    }

    @Override
    public final void onRequestHandled(StatusError status, DeliveryResult delivery, RequestOptions requestOptions) {
        TraceSection.start();
        try {
            TraceSection.attach();
            closeInternal(status, requestOptions);
        } catch (Throwable th) {
            try {
                TraceSection.impl.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceSection.impl.getClass();
    }

    public final void closeInternal(StatusError status, RequestOptions requestOptions) {
        ClientCallImpl channel = this.channel;
        Deadline deadline = channel.callOptions.deadline;
        channel.context.getClass();
        if (deadline == null) {
            deadline = null;
        }
        // a cancellation that happens once the deadline has passed is reported as a deadline failure
        if (status.code == StatusCode.CANCELLED && deadline != null && deadline.isExpired()) {
            // Example: CANCELLED with a deadline whose isExpired returns true becomes
            // DEADLINE_EXCEEDED, with timeout details from the stream appended. The request
            // options are also replaced with a new RequestOptions. Any other status, or a null
            // deadline, passes through unchanged.
            InsightBuilder insight = new InsightBuilder(4);
            channel.stream.appendTimeoutInsight(insight);
            status = StatusError.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. " + insight);
            requestOptions = new RequestOptions();
        }
        TraceSection.link();
        // CloseTask receives the status and options as possibly rewritten above.
        channel.callExecutor.execute(new CloseTask(this, status, requestOptions));
    }
}
