/*
 * Protocol-buffer message that holds a repeated nested message at field 1 (items, parsed with
 * TypeDescriptor3.PARSER) and an optional int at field 2 (position). The stream constructor reads
 * tags until the input ends, sets bitField0 when position appears, and copies unrecognized fields
 * into unknownFields. getSerializedSize, writeTo and isInitialized then read those fields and
 * cache their results in the memoized fields, which treats the message as unchanged after
 * construction. Builders come from MessageBuilder4.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends JavaTypeBase {
    public static final ProtoParser PARSER = new ProtoParser(25);
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false and 1 means
     * true.
     */
    public byte memoizedIsInitialized = (byte)-1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize = -1;
    public final ByteSequence unknownFields;
    public List items;
    public int position;
    /**
     * Bit 1 is set only when position was read from the input, and it decides whether field 2 is
     * counted and written.
     */
    public int bitField0;

    static {
        DEFAULT_INSTANCE.items = Collections.emptyList();
        DEFAULT_INSTANCE.position = -1;
    }

    public ItemListMessage(CodedInputStream input, BuiltInsModule registry) {
        try {
            // Defaults are set first so that fields absent from the input keep them.
            this.items = Collections.emptyList();
            this.position = -1;
            ByteSequenceOutput unknownFieldsOutput = new ByteSequenceOutput();
            CodedOutput unknownFieldsStream = CodedOutput.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            // 1 once items was replaced by a mutable list.
            int mutableBits = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10.
                        if (tag == 10) {
                            if (mutableBits != 1) {
                                // The first item replaces the shared empty list, which does not
                                // support add.
                                this.items = new ArrayList();
                                mutableBits = 1;
                            }
                            this.items.add(input.readMessage(TypeDescriptor3.PARSER, registry));
                            continue;
                        }
                        // Tag 16 is field 2 as a varint: (2 << 3) | 0 = 16.
                        if (tag == 16) {
                            this.bitField0 |= 1;
                            this.position = input.readInt();
                            continue;
                        }
                        // Tag 0 marks the end of the input, and a false result from skipField also
                        // stops the loop.
                        if (input.skipField(tag, unknownFieldsStream)) continue;
                    }
                    done = true;
                }
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // The partly parsed message is attached to the exception before it is rethrown.
                invalidProtocolBufferException.unfinishedMessage = this;
                throw invalidProtocolBufferException;
            }
            catch (IOException iOException) {
                InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException.getMessage());
                invalidProtocolBufferException.unfinishedMessage = this;
                throw invalidProtocolBufferException;
            }
            finally {
                if (mutableBits == 1) {
                    // Runs in finally, so the list is made read-only even when parsing fails.
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    unknownFieldsStream.flush();
                }
                catch (IOException iOException) {}
                finally {
                    // Assigned in an inner finally, so the final field is set even if flushing
                    // throws.
                    this.unknownFields = unknownFieldsOutput.toByteSequence();
                }
            }
        }
        catch (Throwable thrown) {
            // Rethrows unchanged, which lets the checked InvalidProtocolBufferException leave a
            // constructor that declares none.
            throw sneakyThrow(thrown);
        }
    }

    public ItemListMessage() {
        this.unknownFields = ByteSequence.EMPTY;
    }

    public ItemListMessage(MessageBuilder4 builder) {
        this.unknownFields = builder.unknownFields;
    }

    public static MessageBuilder4 newBuilder(ItemListMessage itemListMessage) {
        MessageBuilder4 builder = MessageBuilder4.newBuilder();
        builder.mergeFrom(itemListMessage);
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        int n = this.memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        n = 0;
        for (int i = 0; i < this.items.size(); ++i) {
            n += CodedOutput.computeMessageSize(1, (Message2)this.items.get(i));
        }
        // Field 2 adds to the size only when its presence bit is set; for example, no items and a
        // position read as 3 give computeIntSize(2, 3) plus the unknown bytes.
        int n2 = (this.bitField0 & 1) == 1 ? n + CodedOutput.computeIntSize(2, this.position) : n;
        return this.memoizedSerializedSize = this.unknownFields.size() + n2;
    }

    @Override
    public final MessageBuilder getDefaultInstanceForType() {
        return MessageBuilder4.newBuilder();
    }

    @Override
    public final MessageBuilder toBuilder() {
        return ItemListMessage.newBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called for its effect of filling memoizedSerializedSize before anything is written.
        this.getSerializedSize();
        for (int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(1, (Message2)this.items.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            output.writeInt(2, this.position);
        }
        // Unrecognized fields are written back after the known ones, exactly as they were
        // captured.
        output.writeRawBytes(this.unknownFields);
    }

    public final MessageBuilder4 toItemListBuilder() {
        return ItemListMessage.newBuilder(this);
    }

    @Override
    public final boolean isInitialized() {
        byte by = this.memoizedIsInitialized;
        if (by == 1) {
            return true;
        }
        if (by == 0) {
            return false;
        }
        for (int i = 0; i < this.items.size(); ++i) {
            // A single uninitialized item makes the whole message uninitialized, and that result
            // is cached.
            if (((TypeDescriptor3)this.items.get(i)).isInitialized()) continue;
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        this.memoizedIsInitialized = (byte)1;
        return true;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
