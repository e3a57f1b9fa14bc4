/*
 * Declares the calls an encoder makes to write one serializable element and to close a structure.
 */
package unnamed;

public interface CompositeEncoder {
    void endStructure(SerialDescriptor serialDescriptor);

    boolean d(SerialDescriptor serialDescriptor);

    void encodeSerializableElement(SerialDescriptor serialDescriptor, int i, Serializer serializer, Object obj);
}
