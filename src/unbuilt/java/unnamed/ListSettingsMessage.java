/*
 * A protocol buffer message with three optional sub-messages (fields 1–3), a repeated
 * ListItemMessage list (field 4), extensions and preserved unknown fields. The parsing constructor
 * reads tags until 0, merges a repeated singular sub-message into its earlier value, collects
 * field 4 into a list that is made unmodifiable at the end, and keeps unrecognised fields as raw
 * bytes. bitField0 records which of fields 1–3 were present and gates getSerializedSize, writeTo
 * and isInitialized. Size and initialization results are memoized on the instance.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListSettingsMessage extends ProtoMessageBase {
    public static final ProtoParser PARSER = new ProtoParser(16);

    /**
     * All sub-messages are at their own defaults and the item list is empty;
     * getDefaultInstanceForType returns this instance.
     */
    public static final ListSettingsMessage DEFAULT_INSTANCE;

    static {
        ListSettingsMessage listSettingsMessage = new ListSettingsMessage();
        DEFAULT_INSTANCE = listSettingsMessage;
        listSettingsMessage.primaryConfig = PrimaryConfigMessage.DEFAULT_INSTANCE;
        listSettingsMessage.secondaryConfig = SecondaryConfigMessage.DEFAULT_INSTANCE;
        listSettingsMessage.tertiaryConfig = TranscriptData.defaultInstance;
        listSettingsMessage.items = Collections.EMPTY_LIST;
    }

    /**
     * -1 means not yet checked, 0 not initialized and 1 initialized; isInitialized fills it in.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize computes and caches the size.
     */
    public int memoizedSerializedSize;
    public final ProtoBytes unknownFields;
    public PrimaryConfigMessage primaryConfig;
    public SecondaryConfigMessage secondaryConfig;
    public TranscriptData tertiaryConfig;
    public List items;
    /**
     * Bit 1 is primaryConfig, 2 secondaryConfig and 4 tertiaryConfig, each set when that field is
     * parsed; items needs no bit because an empty list writes nothing.
     */
    public int bitField0;

    public ListSettingsMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ProtoBytes.EMPTY;
    }

    public ListSettingsMessage(ListSettingsBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public ListSettingsMessage(ProtoInput input, BuiltInsModule builtInsModule) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            // Defaults are set before reading, so absent fields read as defaults, including in an
            // unfinished message attached to an exception.
            this.primaryConfig = PrimaryConfigMessage.DEFAULT_INSTANCE;
            this.secondaryConfig = SecondaryConfigMessage.DEFAULT_INSTANCE;
            this.tertiaryConfig = TranscriptData.defaultInstance;
            this.items = Collections.EMPTY_LIST;
            ProtoBytesOutput unknownFieldsOutput = new ProtoBytesOutput();
            // Unrecognised fields are copied into this buffer, and the finally block turns it into
            // unknownFields.
            ProtoOutput unknownFieldsCodedOutput = ProtoOutput.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            // Local bit 8 means items has already been replaced by a mutable ArrayList during this
            // parse.
            int mutableBits = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // Tag 0 ends the input. A tag is (field number << 3) | wire type, so 10, 18,
                    // 26 and 34 are fields 1–4 with wire type 2, length-delimited.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        MultiTypeBuilder multiTypeBuilder = null;
                        // On a second occurrence of field 1, the current value is copied into a
                        // builder, the newly read one is merged on top, and the result is rebuilt.
                        if ((this.bitField0 & 1) == 1) {
                            PrimaryConfigMessage current = this.primaryConfig;
                            current.getClass();
                            MultiTypeBuilder newBuilder = new MultiTypeBuilder(3);
                            newBuilder.list = StringLists.EMPTY;
                            newBuilder.mergeDefault(current);
                            multiTypeBuilder = newBuilder;
                        }
                        PrimaryConfigMessage parsed = (PrimaryConfigMessage) input.readMessage(PrimaryConfigMessage.PARSER, builtInsModule);
                        this.primaryConfig = parsed;
                        if (multiTypeBuilder != null) {
                            multiTypeBuilder.mergeDefault(parsed);
                            this.primaryConfig = multiTypeBuilder.buildDefault();
                        }
                        this.bitField0 |= 1;
                    } else if (tag == 18) {
                        MultiTypeBuilder multiTypeBuilder = null;
                        if ((this.bitField0 & 2) == 2) {
                            SecondaryConfigMessage current = this.secondaryConfig;
                            current.getClass();
                            MultiTypeBuilder newBuilder = new MultiTypeBuilder(1);
                            newBuilder.list = Collections.EMPTY_LIST;
                            newBuilder.mergeSecond(current);
                            multiTypeBuilder = newBuilder;
                        }
                        SecondaryConfigMessage parsed = (SecondaryConfigMessage) input.readMessage(SecondaryConfigMessage.PARSER, builtInsModule);
                        this.secondaryConfig = parsed;
                        if (multiTypeBuilder != null) {
                            multiTypeBuilder.mergeSecond(parsed);
                            this.secondaryConfig = multiTypeBuilder.buildSecond();
                        }
                        this.bitField0 |= 2;
                    } else if (tag == 26) {
                        ListMessageBuilder listMessageBuilder = null;
                        if ((this.bitField0 & 4) == 4) {
                            TranscriptData transcriptData = this.tertiaryConfig;
                            transcriptData.getClass();
                            ListMessageBuilder newBuilder = ListMessageBuilder.newBuilder();
                            newBuilder.mergeFromMessage(transcriptData);
                            listMessageBuilder = newBuilder;
                        }
                        TranscriptData transcriptData2 = (TranscriptData) input.readMessage(TranscriptData.parser, builtInsModule);
                        this.tertiaryConfig = transcriptData2;
                        if (listMessageBuilder != null) {
                            listMessageBuilder.mergeFromMessage(transcriptData2);
                            this.tertiaryConfig = listMessageBuilder.buildPartial();
                        }
                        this.bitField0 |= 4;
                    } else if (tag == 34) {
                        // The shared empty list is swapped for a fresh ArrayList on the first item
                        // only.
                        if ((mutableBits & 8) != 8) {
                            this.items = new ArrayList();
                            mutableBits |= 8;
                        }
                        this.items.add(input.readMessage(ListItemMessage.PARSER, builtInsModule));
                    } else if (!parseUnknownField(input, unknownFieldsCodedOutput, builtInsModule, tag)) {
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
                // Runs on success and on failure, so items is unmodifiable even in an unfinished
                // message.
                if ((mutableBits & 8) == 8) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    // Flush errors are swallowed; the inner finally still assigns unknownFields.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toProtoBytes();
                }
                makeExtensionsImmutable();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged; the RuntimeException return type exists
            // only so a throw statement can be written.
            throw rethrow(thrown);
        }
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return ListSettingsBuilder.newBuilder();
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        ListSettingsBuilder builder = ListSettingsBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        // Each present field adds its tag and length-prefixed message size, and each item adds the
        // same for field 4.
        int size = (this.bitField0 & 1) == 1 ? ProtoOutput.computeMessageSize(1, this.primaryConfig) : 0;
        if ((this.bitField0 & 2) == 2) {
            size += ProtoOutput.computeMessageSize(2, this.secondaryConfig);
        }
        if ((this.bitField0 & 4) == 4) {
            size += ProtoOutput.computeMessageSize(3, this.tertiaryConfig);
        }
        while (true) {
            List list = this.items;
            if (i2 >= list.size()) {
                break;
            }
            size += ProtoOutput.computeMessageSize(4, (MessageLite) list.get(i2));
            i2++;
        }
        // The total also counts extensions and the raw unknown bytes, then it is cached.
        int total = extensionsSerializedSize() + size + this.unknownFields.size();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final void writeTo(ProtoOutput output) {
        // Computing the size first caches it before the message and its parts are written.
        getSerializedSize();
        MultiKindHolder extensionWriter = new MultiKindHolder(this);
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(1, this.primaryConfig);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.secondaryConfig);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(3, this.tertiaryConfig);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(4, (MessageLite) this.items.get(i));
        }
        // Extension fields are written after field 4, with 200 as the bound passed to the writer.
        extensionWriter.writeFieldsUntil(200, output);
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
        // Only fields 2 and 3, the items and the extensions are checked; primaryConfig is not.
        if ((this.bitField0 & 2) == 2 && !this.secondaryConfig.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField0 & 4) == 4 && !this.tertiaryConfig.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ListItemMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        // Cached, so later calls return without walking the items again.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so any checked exception leaves without
        // being declared.
        throw (T) thrown;
    }
}
