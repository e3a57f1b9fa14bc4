/*
 * Accumulates the fields of a MessageValue: a type, numeric scalars, a nested ShapeMessage, a
 * repeated items list and two more ints, with set-state tracked in bitField. buildPartial
 * snapshots the builder into a MessageValue, and mergeFrom copies set fields from another
 * MessageValue back in; clone and build are layered on these. From items onward, the builder's bit
 * layout differs from the message's, because the builder spends bit 256 on list ownership while
 * the message has no bit for the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder3 extends MessageBuilder implements MessageOrBuilder {
    /**
     * Bits 1 to 128 mark type_ through options_ as set and match the message's bits. Bit 256 marks
     * items_ as a mutable copy owned here. Bits 512 and 1024 mark mask_ and extra_, which the
     * message stores as 256 and 512.
     */
    public int bitField;
    public FieldType type_;
    public long longValue_;
    public float floatValue_;
    public double doubleValue_;
    public int count_;
    public int index_;
    public int offset_;
    public ShapeMessage options_;
    public List items_;
    public int mask_;
    public int extra_;

    public static MessageBuilder3 newBuilder() {
        MessageBuilder3 messageBuilder3 = new MessageBuilder3();
        // The defaults are type BYTE, the default ShapeMessage and the shared empty list. Numeric
        // fields start at zero with no bits set.
        messageBuilder3.type_ = FieldType.BYTE;
        messageBuilder3.options_ = ShapeMessage.DEFAULT_INSTANCE;
        messageBuilder3.items_ = Collections.EMPTY_LIST;
        return messageBuilder3;
    }

    @Override
    public final Object clone() {
        MessageBuilder3 messageBuilder3 = newBuilder();
        // The clone goes through a snapshot, so it shares the items_ list that buildPartial has
        // just made unmodifiable, and neither builder can change that list in place.
        messageBuilder3.mergeFrom(buildPartial());
        return messageBuilder3;
    }

    @Override
    public final ProtoMessage build() {
        MessageValue messageValueBuildPartial = buildPartial();
        // Only an initialized snapshot is returned; otherwise the exception is thrown.
        if (messageValueBuildPartial.isInitialized()) {
            return messageValueBuildPartial;
        }
        throw new MissingFieldException(5);
    }

    public final MessageValue buildPartial() {
        MessageValue messageValue = new MessageValue(this);
        int i = this.bitField;
        // Each set bit is carried into the message. Values are copied whether set or not, so an
        // unset field carries its builder default.
        int i2 = (i & 1) != 1 ? 0 : 1;
        messageValue.type_ = this.type_;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        messageValue.longValue_ = this.longValue_;
        if ((i & 4) == 4) {
            i2 |= 4;
        }
        messageValue.floatValue_ = this.floatValue_;
        if ((i & 8) == 8) {
            i2 |= 8;
        }
        messageValue.doubleValue_ = this.doubleValue_;
        if ((i & 16) == 16) {
            i2 |= 16;
        }
        messageValue.count_ = this.count_;
        if ((i & 32) == 32) {
            i2 |= 32;
        }
        messageValue.index_ = this.index_;
        if ((i & 64) == 64) {
            i2 |= 64;
        }
        messageValue.offset_ = this.offset_;
        if ((i & 128) == 128) {
            i2 |= 128;
        }
        messageValue.options_ = this.options_;
        // An owned items_ list is frozen as unmodifiable and its bit cleared, so a later append
        // copies it rather than altering the built message.
        if ((i & 256) == 256) {
            this.items_ = Collections.unmodifiableList(this.items_);
            this.bitField &= -257;
        }
        messageValue.items_ = this.items_;
        // The last two bits shift down one position: builder 512 maps to message 256, and 1024
        // maps to 512. For example, a builder bitField of 1536 with nothing else set gives a
        // message bitField of 768.
        if ((i & 512) == 512) {
            i2 |= 256;
        }
        messageValue.mask_ = this.mask_;
        if ((i & 1024) == 1024) {
            i2 |= 512;
        }
        messageValue.extra_ = this.extra_;
        messageValue.bitField = i2;
        return messageValue;
    }

    public final void mergeFrom(MessageValue messageValue) {
        // Merging the shared default instance is a no-op.
        if (messageValue == MessageValue.DEFAULT_INSTANCE) {
            return;
        }
        if ((messageValue.bitField & 1) == 1) {
            FieldType type = messageValue.type_;
            // A null type in the source throws NullPointerException before this builder's type or
            // bit changes.
            type.getClass();
            this.bitField |= 1;
            this.type_ = type;
        }
        // Each scalar field follows one rule: when it is set in the source, its value overwrites
        // the builder's and the builder's bit is set.
        if ((messageValue.bitField & 2) == 2) {
            long longValue = messageValue.longValue_;
            this.bitField |= 2;
            this.longValue_ = longValue;
        }
        if ((messageValue.bitField & 4) == 4) {
            float floatValue = messageValue.floatValue_;
            this.bitField |= 4;
            this.floatValue_ = floatValue;
        }
        if ((messageValue.bitField & 8) == 8) {
            double doubleValue = messageValue.doubleValue_;
            this.bitField |= 8;
            this.doubleValue_ = doubleValue;
        }
        if ((messageValue.bitField & 16) == 16) {
            int count = messageValue.count_;
            this.bitField |= 16;
            this.count_ = count;
        }
        if ((messageValue.bitField & 32) == 32) {
            int index = messageValue.index_;
            this.bitField |= 32;
            this.index_ = index;
        }
        if ((messageValue.bitField & 64) == 64) {
            int offset = messageValue.offset_;
            this.bitField |= 64;
            this.offset_ = offset;
        }
        if ((messageValue.bitField & 128) == 128) {
            ShapeMessage shapeMessage = messageValue.options_;
            // The incoming shape replaces the current one when none is set or only the default is
            // held. Otherwise both go through a fresh builder, the current one first, and the
            // built result is stored.
            if ((this.bitField & 128) != 128 || this.options_ == ShapeMessage.DEFAULT_INSTANCE) {
                this.options_ = shapeMessage;
            } else {
                MessageBuilder4 messageBuilder4 = new MessageBuilder4(0);
                messageBuilder4.value = Collections.EMPTY_LIST;
                messageBuilder4.mergeShape(this.options_);
                messageBuilder4.mergeShape(shapeMessage);
                this.options_ = messageBuilder4.buildShape();
            }
            this.bitField |= 128;
        }
        if (!messageValue.items_.isEmpty()) {
            // An empty builder list adopts the source's list directly, without copying. Otherwise
            // the list is copied once into an ArrayList, setting bit 256, and the source items are
            // appended.
            if (this.items_.isEmpty()) {
                this.items_ = messageValue.items_;
                this.bitField &= -257;
            } else {
                if ((this.bitField & 256) != 256) {
                    this.items_ = new ArrayList(this.items_);
                    this.bitField |= 256;
                }
                this.items_.addAll(messageValue.items_);
            }
        }
        // Message bit 256 is read here but builder bit 512 is set, following the renumbering in
        // buildPartial.
        if ((messageValue.bitField & 256) == 256) {
            int mask = messageValue.mask_;
            this.bitField |= 512;
            this.mask_ = mask;
        }
        if ((messageValue.bitField & 512) == 512) {
            int extra = messageValue.extra_;
            this.bitField |= 1024;
            this.extra_ = extra;
        }
        // Unknown fields from the source are appended to the builder's own.
        this.unknownFields = this.unknownFields.concat(messageValue.unknownFields);
    }

    @Override
    public final MessageBuilder mergeFrom(JavaTypeBase abstractConstructor) {
        mergeFrom((MessageValue) abstractConstructor);
        return this;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInputStream codedInputStream, BuiltInsModule builtInsModule) throws InvalidProtocolBufferException {
        MessageValue messageValue = null;
        // A parse failure still merges, in the finally block, the partial message recovered from
        // the exception, and then rethrows.
        try {
            MessageValue.PARSER.getClass();
            messageValue = new MessageValue(codedInputStream, builtInsModule);
        } catch (InvalidProtocolBufferException e) {
            messageValue = (MessageValue) e.unfinishedMessage;
            throw e;
        } finally {
            if (messageValue != null) {
                mergeFrom(messageValue);
            }
        }
        return this;
    }
}
