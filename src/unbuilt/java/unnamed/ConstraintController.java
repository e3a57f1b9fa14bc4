/*
 * Abstract base for checks of WorkSpec constraints. Subclasses supply the scheduler limit and both
 * tests, and the constructor rejects a null ObserverRegistry by dereferencing it before storing
 * it.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

/** @noinspection unused*/
public abstract class ConstraintController {
    public abstract int getSchedulerLimit();

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(Object state);
    public final ObserverRegistry tracker;

    public ConstraintController(ObserverRegistry tracker) {
        tracker.getClass();
        this.tracker = tracker;
    }
}
