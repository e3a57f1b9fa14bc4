/*
 * BaseNode subclass that holds another BaseNode, which must not be null.
 */
package unnamed;

public final class ForwardingWrapper extends BaseNode {
    public final BaseNode delegate;

    public ForwardingWrapper(BaseNode baseNode) {
        super();
        baseNode.getClass();
        this.delegate = baseNode;
    }
}
