/*
 * One builder class serves three message types, chosen by kind: 0 builds ValueListMessage, 1
 * builds PositionedListMessage and any other value builds TypedValueMessage. The shared fields
 * take a meaning per kind. number holds the int field, value holds a List or a MessageValue, and
 * bitField records which fields are set and whether the list is a private mutable copy. Merge
 * methods fold set fields in, and build methods snapshot them into a new message. A list shared
 * with a built or merged message is copied before it is appended to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder4 extends MessageBuilder implements MessageOrBuilder {
    /**
     * Kind 0: bit 1 means number set, bit 2 means value is a builder-owned ArrayList. Kind 1: bit
     * 1 means the list is owned, bit 2 means number set. Other kinds: bit 1 means number set, bit
     * 2 means value set.
     */
    public int bitField;
    /**
     * A List for kinds 0 and 1, a MessageValue otherwise; the constructor leaves it null, so
     * callers must set it before merging, as newPositionedListBuilder and clone do.
     */
    public Object value;
    public int number;
    public final int kind;

    public MessageBuilder4(int n) {
        this.kind = n;
    }

    /**
     * Starts with an empty, unowned list and -1 as the position until a merge sets one.
     */
    public static MessageBuilder4 newPositionedListBuilder() {
        MessageBuilder4 messageBuilder = new MessageBuilder4(1);
        messageBuilder.value = Collections.emptyList();
        messageBuilder.number = -1;
        return messageBuilder;
    }

    @Override
    public Message2 getDefaultInstance() {
        switch (this.kind) {
            default: {
                TypedValueMessage message = this.buildTypedValue();
                if (!message.isInitialized()) throw new MessageNotInitializedException(5);
                return message;
            }
            case 1: {
                PositionedListMessage message = this.buildPositionedList();
                if (!message.isInitialized()) throw new MessageNotInitializedException(5);
                return message;
            }
            case 0:
        }
        ValueListMessage message = this.buildValueList();
        if (!message.isInitialized()) throw new MessageNotInitializedException(5);
        return message;
    }

    @Override
    public MessageBuilder mergeFrom(CodedInputStream codedInputStream, BuiltInsModule builtInsModule) throws InvalidProtocolBufferException {
        switch (this.kind) {
            default: {
                TypedValueMessage unfinished = null;
                TypedValueMessage parsed;
                try {
                    try {
                        TypedValueMessage.PARSER.getClass();
                        parsed = new TypedValueMessage(codedInputStream, builtInsModule);
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        unfinished = (TypedValueMessage)invalidProtocolBufferException.unfinishedMessage;
                        throw invalidProtocolBufferException;
                    }
                }
                catch (Throwable throwable) {
                    if (unfinished != null) {
                        this.mergeTypedValue(unfinished);
                    }
                    throw throwable;
                }
                this.mergeTypedValue(parsed);
                return this;
            }
            case 1: {
                PositionedListMessage unfinished = null;
                PositionedListMessage parsed;
                try {
                    try {
                        PositionedListMessage.PARSER.getClass();
                        parsed = new PositionedListMessage(codedInputStream, builtInsModule);
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        unfinished = (PositionedListMessage)invalidProtocolBufferException.unfinishedMessage;
                        throw invalidProtocolBufferException;
                    }
                }
                catch (Throwable throwable) {
                    if (unfinished != null) {
                        this.mergePositionedList(unfinished);
                    }
                    throw throwable;
                }
                this.mergePositionedList(parsed);
                return this;
            }
            case 0:
        }
        ValueListMessage unfinished = null;
        ValueListMessage parsed;
        try {
            try {
                // Kind 0 goes through the parser's parsePartialFrom, while the other kinds
                // construct their message from the stream directly.
                parsed = (ValueListMessage)ValueListMessage.PARSER.parsePartialFrom(codedInputStream, builtInsModule);
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                unfinished = (ValueListMessage)invalidProtocolBufferException.unfinishedMessage;
                throw invalidProtocolBufferException;
            }
        }
        catch (Throwable throwable) {
            if (unfinished != null) {
                this.mergeValueList(unfinished);
            }
            throw throwable;
        }
        this.mergeValueList(parsed);
        return this;
    }

    @Override
    public MessageBuilder mergeFromMessage(JavaTypeBase javaTypeBase) {
        switch (this.kind) {
            default: {
                this.mergeTypedValue((TypedValueMessage)javaTypeBase);
                return this;
            }
            case 1: {
                this.mergePositionedList((PositionedListMessage)javaTypeBase);
                return this;
            }
            case 0:
        }
        this.mergeValueList((ValueListMessage)javaTypeBase);
        return this;
    }

    @Override
    public Object clone() {
        switch (this.kind) {
            default: {
                MessageBuilder4 messageBuilder = new MessageBuilder4(2);
                messageBuilder.value = MessageValue.DEFAULT_INSTANCE;
                messageBuilder.mergeTypedValue(this.buildTypedValue());
                return messageBuilder;
            }
            case 1: {
                MessageBuilder4 messageBuilder = newPositionedListBuilder();
                messageBuilder.mergePositionedList(this.buildPositionedList());
                return messageBuilder;
            }
            case 0:
        }
        MessageBuilder4 messageBuilder = new MessageBuilder4(0);
        messageBuilder.value = Collections.emptyList();
        messageBuilder.mergeValueList(this.buildValueList());
        return messageBuilder;
    }

    /**
     * Both presence bits carry over unchanged, e.g. bitField 2 gives a message with only
     * subMessage marked set.
     */
    public TypedValueMessage buildTypedValue() {
        TypedValueMessage message = new TypedValueMessage(this);
        int n = this.bitField;
        int n2 = 1;
        if ((n & 1) != 1) {
            n2 = 0;
        }
        message.typeId = this.number;
        if ((n & 2) == 2) {
            n2 |= 2;
        }
        message.subMessage = (MessageValue)this.value;
        message.bitField0 = n2;
        return message;
    }

    /**
     * If the list is owned (bit 2), it is wrapped unmodifiable and the bit cleared, so a later
     * merge copies it rather than mutating the list the new message holds. Only bit 1 becomes the
     * message's presence flag.
     */
    public ValueListMessage buildValueList() {
        ValueListMessage message = new ValueListMessage(this);
        int n = this.bitField;
        int n2 = 1;
        if ((n & 1) != 1) {
            n2 = 0;
        }
        message.value = this.number;
        if ((n & 2) == 2) {
            this.value = Collections.unmodifiableList((List)this.value);
            this.bitField &= -3;
        }
        message.items = (List)this.value;
        message.bitField0 = n2;
        return message;
    }

    /**
     * Mirror of buildValueList with the bits swapped, e.g. bitField 3: the list is wrapped,
     * bitField becomes 2, and the message gets bitField0 1 for the position.
     */
    public PositionedListMessage buildPositionedList() {
        PositionedListMessage message = new PositionedListMessage(this);
        int n = this.bitField;
        int n2 = 1;
        if ((n & 1) == 1) {
            this.value = Collections.unmodifiableList((List)this.value);
            this.bitField &= -2;
        }
        message.items = (List)this.value;
        if ((n & 2) != 2) {
            n2 = 0;
        }
        message.position = this.number;
        message.bitField0 = n2;
        return message;
    }

    public void mergeTypedValue(TypedValueMessage message) {
        // The default instance carries nothing to merge, so it is skipped, unknown fields
        // included.
        if (message == TypedValueMessage.DEFAULT_INSTANCE) {
            return;
        }
        int n = message.bitField0;
        if ((n & 1) == 1) {
            int n2 = message.typeId;
            this.bitField |= 1;
            this.number = n2;
        }
        if ((n & 2) == 2) {
            MessageValue subMessage = message.subMessage;
            MessageValue current;
            // An existing non-default subMessage is combined with the incoming one through
            // MessageBuilder3, current first then incoming; otherwise the incoming one simply
            // replaces it.
            if ((this.bitField & 2) == 2 && (current = (MessageValue)this.value) != MessageValue.DEFAULT_INSTANCE) {
                MessageBuilder3 builder = MessageBuilder3.newBuilder();
                builder.mergeMessageValue(current);
                builder.mergeMessageValue(subMessage);
                this.value = builder.buildPartial();
            } else {
                this.value = subMessage;
            }
            this.bitField |= 2;
        }
        // Unknown fields accumulate across merges instead of being replaced.
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    public void mergeValueList(ValueListMessage message) {
        if (message == ValueListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((message.bitField0 & 1) == 1) {
            int n = message.value;
            this.bitField |= 1;
            this.number = n;
        }
        // An empty builder list adopts the incoming list as-is, unowned. Otherwise the list is
        // copied once into an ArrayList and appended, e.g. [a] merged with [b, c] gives an owned
        // [a, b, c].
        if (!message.items.isEmpty()) {
            if (((List)this.value).isEmpty()) {
                this.value = message.items;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.value = new ArrayList((List)this.value);
                    this.bitField |= 2;
                }
                ((List)this.value).addAll(message.items);
            }
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    public void mergePositionedList(PositionedListMessage message) {
        if (message == PositionedListMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Same adopt-or-copy rule as mergeValueList, with bit 1 marking the owned copy.
        if (!message.items.isEmpty()) {
            if (((List)this.value).isEmpty()) {
                this.value = message.items;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.value = new ArrayList((List)this.value);
                    this.bitField |= 1;
                }
                ((List)this.value).addAll(message.items);
            }
        }
        // Position is taken only when the incoming message marks it set, recorded in bit 2.
        if ((message.bitField0 & 1) == 1) {
            int n = message.position;
            this.bitField |= 2;
            this.number = n;
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }
}
