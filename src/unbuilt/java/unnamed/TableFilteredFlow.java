/*
 * Re-emits upstream through a CollectorSink built from the downstream collector and the table
 * names, leaving it to that sink to decide what reaches the collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TableFilteredFlow implements Flow {
    
    public final Flow upstream;
    public final String[] tableNames;
    
    public TableFilteredFlow(Flow upstream, String[] tableNames) {
        this.upstream = upstream;
        this.tableNames = tableNames;
    }
    
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        CollectorSink sink = new CollectorSink(collector, this.tableNames, 0);
        
        Object result = this.upstream.collect(sink, continuation);
        // COROUTINE_SUSPENDED passes through so the caller suspends; any completed result becomes
        // Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : UnitValue.INSTANCE;
    }
}
