/*
 * A serializer that exposes its one element serializer through childSerializers and rejects every
 * other operation with IllegalStateException.
 */
package unnamed;

public final class SerializerWrapper implements DescriptorSerializer {
    public final Serializer elementSerializer;

    public SerializerWrapper(Serializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Returns a new one-element array on each call, so changing the returned array leaves the
        // stored field unchanged.
        return new Serializer[]{this.elementSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }
}
