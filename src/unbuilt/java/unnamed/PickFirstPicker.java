/*
 * Picker whose createHandler queues a single task on a sync context the first time it is called
 * and always returns q62.e. The constructor used sets state to 0 or 1, which fixes both the
 * argument types and which task is queued. Both constructors reject a null second argument through
 * checkNotNull.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PickFirstPicker extends HandlerFactory {
    public final AtomicBoolean done;
    public final Object subchannel;
    public final BalancerBase ops;

    public final int state;

    public PickFirstPicker(io.grpc.internal.a pickFirstLeafLoadBalancer, io.grpc.internal.a loadBalancer) {

        this.state = 0;
        this.ops = pickFirstLeafLoadBalancer;
        this.done = new AtomicBoolean(false);
        this.subchannel = Preconditions.checkNotNull(loadBalancer, "pickFirstLeafLoadBalancer");
    }

    @Override
    public q62 createHandler(PickArgs args) {
        switch(this.state) {
            case 0:
                // compareAndSet lets only one caller queue the task, even when threads race here;
                // every later call just returns q62.e.
                if (this.done.compareAndSet(false, true)) {
                    SyncContext syncContext = ((io.grpc.internal.a)this.ops).f.getSyncContext();
                    io.grpc.internal.a loadBalancer = (io.grpc.internal.a)this.subchannel;
                    Objects.requireNonNull(loadBalancer);
                    syncContext.execute(new ActionRunnable(loadBalancer, 0));
                }
                break;
            default:
                // State 1 queues a TaskWrapper over this picker with code 21 on the helper's sync
                // context.
                if (this.done.compareAndSet(false, true)) {
                    ((PickFirstBalancer)this.ops).helper.getSyncContext().execute(new TaskWrapper(this, 21));
                }
        }
        return q62.e;
    }

    public PickFirstPicker(PickFirstBalancer listener, GroupSelection helper) {
        this.state = 1;
        this.ops = listener;
        this.done = new AtomicBoolean(false);
        this.subchannel = Preconditions.checkNotNull(helper, "subchannel");
    }
}
