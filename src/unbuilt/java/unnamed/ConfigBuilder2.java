/*
 * Accumulates a TypeArgumentMessage with three optional fields, variance, type and index, whose
 * presence is tracked in bitField bits 0x1, 0x2 and 0x4. Data enters through newBuilder defaults
 * and then mergeFrom, from a stream or from another message, and leaves through buildPartial,
 * which getDefaultInstance and clone build on. Merging overwrites variance and index but merges
 * type field by field when a type is already present.
 */
package unnamed;

public final class ConfigBuilder2 extends MessageBuilder implements MessageOrBuilder
{
    public int bitField;
    public Variance variance;
    public TypeMessage type;
    public int index;

    /**
     * Starts from variance INV and the default TypeMessage with no presence bits set, so these
     * defaults are not marked present when built.
     */
    public static ConfigBuilder2 newBuilder() {
        final ConfigBuilder2 configBuilder2 = new ConfigBuilder2();
        configBuilder2.variance = Variance.INV;
        configBuilder2.type = TypeMessage.defaultInstance;
        return configBuilder2;
    }

    @Override
    public ProtoMessage getDefaultInstance() {
        final TypeArgumentMessage partial = this.buildPartial();
        if (partial.isInitialized()) {
            return partial;
        }
        throw new MissingFieldException(5);
    }

    @Override
    public MessageBuilder mergeFrom(final CodedInput input, final BuiltInsModule registry) throws ProtoParseException {
        TypeArgumentMessage partial = null;
        TypeArgumentMessage parsed;
        // If parsing fails with ProtoParseException, the fields read so far are merged into this
        // builder before the exception is rethrown; other failures leave the builder unchanged.
        try {
            try {
                TypeArgumentMessage.parser.getClass();
                parsed = new TypeArgumentMessage(input, registry);
            } catch (ProtoParseException e) {
                partial = (TypeArgumentMessage) e.unfinishedMessage;
                throw e;
            }
        }
        catch (Throwable t) {
            // keep whatever was read before the failure
            if (partial != null) {
                this.mergeFrom(partial);
            }
            throw t;
        }
        this.mergeFrom(parsed);
        return this;
    }

    public void mergeFrom(final TypeArgumentMessage message) {
        // Merging the shared default instance is a no-op, which also skips its unknown fields.
        if (message == TypeArgumentMessage.defaultInstance) {
            return;
        }
        if ((message.bitField & 0x1) == 0x1) {
            final Variance variance = message.variance;
            variance.getClass();
            this.bitField |= 0x1;
            this.variance = variance;
        }
        if ((message.bitField & 0x2) == 0x2) {
            final TypeMessage type = message.type;
            // Only a present, non-default existing type is merged field by field through a
            // TypeMessageBuilder; otherwise the incoming type replaces it.
            if ((this.bitField & 0x2) == 0x2 && this.type != TypeMessage.defaultInstance) {
                final TypeMessageBuilder builder = TypeMessage.newBuilder(this.type);
                builder.mergeFrom(type);
                this.type = builder.buildPartial();
            }
            else {
                this.type = type;
            }
            this.bitField |= 0x2;
        }
        if ((message.bitField & 0x4) == 0x4) {
            final int index = message.index;
            this.bitField |= 0x4;
            this.index = index;
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    @Override
    public MessageBuilder mergeFromMessage(final LiteMessage message) {
        this.mergeFrom((TypeArgumentMessage)message);
        return this;
    }

    /**
     * Copies by building the current state and merging that into a fresh builder, so only fields
     * marked present carry over.
     */
    @Override
    public Object clone() {
        final ConfigBuilder2 builder = newBuilder();
        builder.mergeFrom(this.buildPartial());
        return builder;
    }

    /**
     * Copies all three values whatever their bits but marks only present ones; for bitField 0x5,
     * variance and index are marked and type is carried unmarked.
     */
    public TypeArgumentMessage buildPartial() {
        final TypeArgumentMessage message = new TypeArgumentMessage(this);
        int fromBits = this.bitField;
        int toBits = 0;
        if ((fromBits & 0x1) == 0x1) {
            toBits = 1;
        }
        message.variance = this.variance;
        if ((fromBits & 0x2) == 0x2) {
            toBits |= 0x2;
        }
        message.type = this.type;
        if ((fromBits & 0x4) == 0x4) {
            toBits |= 0x4;
        }
        message.index = this.index;
        message.bitField = toBits;
        return message;
    }
}
