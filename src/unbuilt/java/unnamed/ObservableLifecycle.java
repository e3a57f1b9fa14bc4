/*
 * Base for a lifecycle that reports a current state, accepts observers and holds a replaceable
 * scope reference. Subclasses supply the state and manage observers, and getCurrentStateFlow
 * builds on both.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ObservableLifecycle {
    private ScopeReference internalScopeRef = new ScopeReference();

    public abstract void addObserver(StateObserver observer);

    public abstract LifecycleState getCurrentState();

    public final ScopeReference getInternalScopeRef() {
        return this.internalScopeRef;
    }

    // Builds a new flow on every call, fed by a freshly added observer.
    public StateFlow<LifecycleState> getCurrentStateFlow() {
        // Seeding the flow with the current state means it holds a value before any observer
        // callback arrives.
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(this.getCurrentState());
        this.addObserver(new StateFlowObserver(flow, 1));
        // Exposed read-only, so callers can't push states into it.
        return FlowKt.asStateFlow(flow);
    }

    public final void setInternalScopeRef(ScopeReference scopeRef) {
        this.internalScopeRef = scopeRef;
    }

    public abstract void removeObserver(StateObserver observer);
}
