/*
 * Adds a stored duration, converted by TimeUtils.toMillis, to the Long start time passed to invoke
 * and returns the sum boxed as a Long.
 */
package unnamed;

public final class AddTimeLambda extends ArityBase implements UnaryFunction {
    public final long duration;

    public AddTimeLambda(long j) {
        super(1);
        this.duration = j;
    }

    @Override
    public final Object invoke(Object obj) {
        Long start = (Long) obj;
        if (start != null) {
            long start2 = start.longValue();
            int i = TimeUtils.initToken;
            // A zero duration fails this test as well, so it takes the error branch below just as
            // a negative one does.
            if (this.duration > 0) {
                return Long.valueOf(TimeUtils.toMillis(this.duration) + start2);
            }
            Preconditions2.throwIllegalArgument("Cannot call addTime with a negative duration");
            return null;
        }
        Preconditions2.throwIllegalState("Start the timer with startTimer before calling addTime");
        return null;
    }
}
