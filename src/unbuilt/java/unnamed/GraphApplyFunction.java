/*
 * Guava Function that fixes a graph and a key, then for each input calls one of two graph
 * functions with all three. Kind 0 treats the graph as a Network and any other kind treats it as a
 * ValueGraph, so the stored object must match or apply throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphApplyFunction implements Function {
   public final Object graph;
   // Selects which graph call apply makes.
   public final int kind;
   public final Object key;

   public GraphApplyFunction(Object graph, Object key, int kind) {
      this.kind = kind;
      this.graph = graph;
      this.key = key;
   }

   @Override
   public final Object apply(Object input) {
      Object result;
      switch (this.kind) {
         case 0:
            result = ImmutableNetwork.i((Network)this.graph, this.key, input);
            return result;
         default:
            result = ImmutableValueGraph.f((ValueGraph)this.graph, this.key, input);
            return result;
      }
   }
}
