/*
 * Decides whether work must wait for a connected, non-roaming network. isConstrained is true when
 * the state is disconnected or roaming.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController {
    public final int constraintType;

    static {
        WorkLogger.createTag("NetworkNotRoamingCtrlr");
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState networkState = (NetworkState) value;
        return !networkState.isConnected || !networkState.isNotRoaming;
    }

    @Override
    public final boolean hasConstraint(WorkSpec state) {
        // Only work specs whose constraints value a equals 4 are handled by this controller.
        return state.constraints.a == 4;
    }

    public NetworkNotRoamingController(ObserverRegistry tracker) {
        super(tracker);
        // getSchedulerLimit returns this fixed value.
        this.constraintType = 7;
    }

    @Override
    public final int getSchedulerLimit() {
        return this.constraintType;
    }
}
