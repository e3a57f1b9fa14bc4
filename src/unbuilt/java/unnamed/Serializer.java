/*
 * Reads and writes one value through a Decoder or Encoder and exposes its SerialDescriptor.
 */
package unnamed;

public interface Serializer {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);
}
