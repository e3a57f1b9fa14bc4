/*
 * Formats a deadline-exceeded message and cancels a pending call's client stream with it when run.
 * The elapsed time and the stream are fixed at construction. Run first collects the stream's
 * insight text and reads the call's name-resolution delay option, then cancels the stream once
 * with the finished message.
 */
package unnamed;

import java.util.Locale;

public final class DeadlineExceededLogger implements Runnable {
    public final long elapsedNanos;
    public final PendingCall stream;

    public DeadlineExceededLogger(PendingCall stream, long elapsedNanos) {
        this.stream = stream;
        this.elapsedNanos = elapsedNanos;
    }

    @Override
    public final void run() {
        TaggedBuilder sb = new TaggedBuilder(4);
        PendingCall call = this.stream;
        call.clientStream.appendInsight(sb);
        long nanos = this.elapsedNanos;
        // Splitting the magnitude into whole seconds and a nine-digit nanosecond remainder prints
        // exact decimals: -1500000000 ns gives 1 and 500000000, printed as "-1.500000000s".
        long abs = Math.abs(nanos) / 1000000000;
        long abs2 = Math.abs(nanos) % 1000000000;
        StringBuilder sb2 = new StringBuilder("deadline exceeded after ");
        if (nanos < 0) {
            sb2.append('-');
        }
        StringBuilder sb3 = sb2.append(abs);
        Locale locale = Locale.US;
        sb3.append(String.format(locale, ".%09d", Long.valueOf(abs2))).append("s. ");
        Long delayNanos = (Long) call.callOptions.getOption(StreamTracerKeys.NAME_RESOLUTION_DELAYED);
        double d = 0.0d;
        if (delayNanos != null) {
            d = delayNanos.longValue() / PendingCall.NANOS_PER_SECOND;
        }
        sb2.append(String.format(locale, "Name resolution delay %.9f seconds. ", Double.valueOf(d))).append(sb);
        call.clientStream.cancel(CallStatus.DEADLINE_EXCEEDED.withDescription(sb2.toString()));
    }
}
