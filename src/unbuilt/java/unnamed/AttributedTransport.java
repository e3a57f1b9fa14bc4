/*
 * Transport contract that adds access to its Attributes on top of TransportBase.
 */
package unnamed;

public interface AttributedTransport extends TransportBase {
	Attributes getAttributes();
}
