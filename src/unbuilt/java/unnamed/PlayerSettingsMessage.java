/*
 * A protocol buffer message with an int32 field 1, typeId, a sub-message field 2, and preserved
 * unknown fields. The parsing constructor reads tags until 0, merges a repeated field 2 into the
 * earlier value, and sets a bitField0 bit per field read. bitField0 gates getSerializedSize,
 * writeTo and isInitialized, and isInitialized requires both fields, with the sub-message itself
 * initialized. The size and the initialization result are memoized on the instance.
 */
package unnamed;

import java.io.IOException;

public final class PlayerSettingsMessage extends JavaTypeBase {
    public static final ProtoParser PARSER = new ProtoParser(6);

    public static final PlayerSettingsMessage DEFAULT_INSTANCE;

    static {
        PlayerSettingsMessage playerSettingsMessage = new PlayerSettingsMessage();
        DEFAULT_INSTANCE = playerSettingsMessage;
        playerSettingsMessage.typeId = 0;
        playerSettingsMessage.subMessage = MessageValue.DEFAULT_INSTANCE;
    }

    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public final ProtoBytes unknownFields;
    public int typeId;
    public MessageValue subMessage;
    /**
     * Bit 1 means typeId was set and bit 2 means subMessage was set.
     */
    public int bitField0;

    public PlayerSettingsMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ProtoBytes.EMPTY;
    }

    public PlayerSettingsMessage(MessageBuilder4 builder4) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder4.unknownFields;
    }

    public PlayerSettingsMessage(ProtoInput input, BuiltInsModule builtInsModule) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            // Defaults are set before reading, so an unfinished message attached to an exception
            // has values for unread fields.
            this.typeId = 0;
            this.subMessage = MessageValue.DEFAULT_INSTANCE;
            ProtoBytesOutput unknownFieldsOutput = new ProtoBytesOutput();
            ProtoOutput unknownFieldsCodedOutput = ProtoOutput.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.typeId = input.readInt32();
                    } else if (tag == 18) {
                        MessageBuilder3 messageBuilder3 = null;
                        // On a second occurrence of field 2, the current value is copied into a
                        // builder, the new one is merged on top, and the result is rebuilt.
                        if ((this.bitField0 & 2) == 2) {
                            MessageValue messageValue = this.subMessage;
                            messageValue.getClass();
                            MessageBuilder3 newBuilder = MessageBuilder3.newBuilder();
                            newBuilder.mergeFromMessage(messageValue);
                            messageBuilder3 = newBuilder;
                        }
                        MessageValue messageValue2 = (MessageValue) input.readMessage(MessageValue.PARSER, builtInsModule);
                        this.subMessage = messageValue2;
                        if (messageBuilder3 != null) {
                            messageBuilder3.mergeFromMessage(messageValue2);
                            this.subMessage = messageBuilder3.buildPartial();
                        }
                        this.bitField0 |= 2;
                    } else if (!input.skipField(tag, unknownFieldsCodedOutput)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e2) {
                // Other IOExceptions are rewrapped with the same message and the unfinished
                // message.
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                invalidProtocolBufferException.unfinishedMessage = this;
                throw invalidProtocolBufferException;
            } finally {
                try {
                    // Flush errors are swallowed; the inner finally still assigns unknownFields.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toProtoBytes();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged; the RuntimeException return type exists
            // only so a throw statement can be written.
            throw rethrow(thrown);
        }
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        MessageBuilder4 messageBuilder4 = new MessageBuilder4(2);
        // The builder starts with the sub-message at its default.
        messageBuilder4.value = MessageValue.DEFAULT_INSTANCE;
        return messageBuilder4;
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        MessageBuilder4 messageBuilder4 = new MessageBuilder4(2);
        messageBuilder4.value = MessageValue.DEFAULT_INSTANCE;
        messageBuilder4.mergeFrom(this);
        return messageBuilder4;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // For example, typeId 5 takes 2 bytes: one tag byte and one varint byte.
        int size = (this.bitField0 & 1) == 1 ? ProtoOutput.computeInt32Size(1, this.typeId) : 0;
        if ((this.bitField0 & 2) == 2) {
            size += ProtoOutput.computeMessageSize(2, this.subMessage);
        }
        int total = size + this.unknownFields.size();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final void writeTo(ProtoOutput output) {
        // Computing the size first caches it before the message and its parts are written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.typeId);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.subMessage);
        }
        // Unknown fields are written last, as the bytes that were read.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // A missing typeId makes the message uninitialized; so does a missing subMessage, and a
        // present one must itself be initialized.
        if ((this.bitField0 & 1) != 1) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if ((this.bitField0 & 2) == 2) {
            if (!this.subMessage.isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so any checked exception leaves without
        // being declared.
        throw (T) thrown;
    }
}
