/*
 * Builds a one-time or periodic work request from the id, spec and tags held by ResolvedItem; the
 * constructor used decides which kind.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequestBuilder extends ResolvedItem
{
    public final int variant;

    public PeriodicWorkRequestBuilder(final Class clazz) {
        super(clazz);
        this.variant = 0;
    }

    /**
     * Converts the period from hours, so n = 6 sets 21,600,000 ms.
     */
    public PeriodicWorkRequestBuilder(final Class clazz, final long n) {
        super(clazz);
        this.variant = 1;
        ((WorkSpec) this.workSpec).setPeriodic(TimeUnit.HOURS.toMillis(n));
    }

    @Override
    public final WorkRequestBase build() {
        final int variant = this.variant;
        final Set tags = (Set) this.tags;
        final WorkSpec workSpec = (WorkSpec) this.workSpec;
        // Variant 0 comes only from the class-only constructor.
        switch (variant) {
            case 0: {
                return new OneTimeRequest((UUID)this.id, workSpec, tags);
            }
            default: {
                // An expedited spec takes the failure path, and no periodic request is built.
                if (workSpec.expedited) {
                    Preconditions2.fail("PeriodicWorkRequests cannot be expedited");
                    return null;
                }
                return new PeriodicRequest((UUID)this.id, workSpec, tags);
            }
        }
    }
}
