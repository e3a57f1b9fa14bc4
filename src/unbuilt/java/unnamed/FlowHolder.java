/*
 * Wraps a single Serializer in a final field named flow.
 */
package unnamed;

public final class FlowHolder {
    public final Serializer flow;

    public FlowHolder(Serializer serializer) {
        this.flow = serializer;
    }
}
