/*
 * Flow that, when collected, wraps the downstream collector in a FilteringCollector built from the
 * stored dispatcher, null-skipping flag and function, then collects the upstream flow into that
 * wrapper.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
    public final Flow upstream;
    public final Dispatcher predicateHolder;
    public final boolean skipNulls;
    public final Function1 context;

    public FilteredFlow(Flow upstream, Dispatcher predicateHolder, boolean skipNulls, Function1 context) {
        this.upstream = upstream;
        this.predicateHolder = predicateHolder;
        this.skipNulls = skipNulls;
        this.context = context;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FilteringCollector filteringCollector = new FilteringCollector(collector, this.predicateHolder, this.skipNulls, this.context);
        Object result = this.upstream.collect(filteringCollector, continuation);
        // If upstream collection suspends, the COROUTINE_SUSPENDED marker must be returned
        // unchanged so the coroutine can be resumed later. Otherwise collection has finished and
        // Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
