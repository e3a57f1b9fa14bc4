/*
 * A protocol-buffer message with three repeated message fields (numbers 3, 4 and 5), an optional
 * metadata message (30) and an optional details message (32), plus extensions and kept unknown
 * fields. The parsing constructor reads tags until the input ends, collecting repeated entries
 * into new lists and merging repeated occurrences of the singular messages. It then freezes the
 * lists and stores the unknown bytes, and it does both even when parsing fails. getSerializedSize
 * and isInitialized save their results in fields. writeTo first calls getSerializedSize, then
 * writes fields in number order, followed by extensions below 200 and the unknown bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TranscriptData extends ExtendableMessage {
    public static final MessageParser parser = new MessageParser(15);
    /**
     * The shared empty message; its list and message fields are filled in by the static block that
     * follows.
     */
    public static final TranscriptData defaultInstance = new TranscriptData();
    /**
     * Bit 0 marks metadata_ as present and bit 1 marks details_ as present; the size, write and
     * isInitialized logic all test these bits.
     */
    public int bitField0;
    public DetailsMessage details_;
    public List firstList_;
    public MetadataMessage metadata_;
    /**
     * Saved result of isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first computes the size, after which the saved value is returned.
     */
    public int memoizedSerializedSize = -1;
    public ByteString unknownFields;
    public List secondList_;
    public List thirdList_;

    static {
        // All three lists start as one shared immutable empty list. Parsing swaps in a new
        // ArrayList before adding anything, so the shared list is never written to.
        List list = Collections.EMPTY_LIST;
        defaultInstance.firstList_ = list;
        defaultInstance.secondList_ = list;
        defaultInstance.thirdList_ = list;
        defaultInstance.metadata_ = MetadataMessage.DEFAULT_INSTANCE;
        defaultInstance.details_ = DetailsMessage.DEFAULT_INSTANCE;
    }

    public TranscriptData() {
        this.unknownFields = ByteString.EMPTY;
    }

    public TranscriptData(CodedInputStream input, ExtensionRegistry registry) {
        // parse errors are rethrown unchecked, the constructor declares no exceptions
        try {
            List list = Collections.EMPTY_LIST;
            this.firstList_ = list;
            this.secondList_ = list;
            this.thirdList_ = list;
            this.metadata_ = MetadataMessage.DEFAULT_INSTANCE;
            this.details_ = DetailsMessage.DEFAULT_INSTANCE;
            ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
            // Bytes of fields this message does not recognise are copied into this stream; after
            // parsing they are turned into unknownFields.
            CodedOutputStream output = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            // Local bits 0, 1 and 2 record that firstList_, secondList_ and thirdList_ have been
            // replaced by a mutable ArrayList that must be frozen at the end.
            int i = 0;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw null;
                        }
                        int tag = input.readTag();
                        // A tag of 0 means the input has no more fields.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 26) {
                            // Only the first entry allocates the list; later entries append, so
                            // two tag-26 entries give a list of two.
                            if ((i & 1) != 1) {
                                this.firstList_ = new ArrayList();
                                i |= 1;
                            }
                            this.firstList_.add(input.readMessage(FirstListEntry.PARSER, registry));
                        } else if (tag == 34) {
                            if ((i & 2) != 2) {
                                this.secondList_ = new ArrayList();
                                i |= 2;
                            }
                            this.secondList_.add(input.readMessage(TypeArgs.PARSER, registry));
                        } else if (tag == 42) {
                            if ((i & 4) != 4) {
                                this.thirdList_ = new ArrayList();
                                i |= 4;
                            }
                            this.thirdList_.add(input.readMessage(ThirdListEntry.PARSER, registry));
                        } else if (tag == 242) {
                            MetadataBuilder metadataBuilder = null;
                            // If metadata has already been read, the new one is merged into a
                            // builder seeded from the earlier one; on the first occurrence the
                            // parsed message is stored as it is.
                            if ((this.bitField0 & 1) == 1) {
                                MetadataMessage currentMetadata = this.metadata_;
                                currentMetadata.getClass();
                                metadataBuilder = MetadataMessage.newBuilder(currentMetadata);
                            }
                            MetadataMessage parsedMetadata = (MetadataMessage) input.readMessage(MetadataMessage.PARSER, registry);
                            this.metadata_ = parsedMetadata;
                            if (metadataBuilder != null) {
                                metadataBuilder.mergeFrom(parsedMetadata);
                                this.metadata_ = metadataBuilder.build();
                            }
                            this.bitField0 |= 1;
                        } else if (tag == 258) {
                            MultiTypeBuilder multiTypeBuilder = null;
                            // A repeated details field is merged the same way: the builder is
                            // seeded from the current details and then merged with the newly
                            // parsed one.
                            if ((this.bitField0 & 2) == 2) {
                                DetailsMessage currentDetails = this.details_;
                                currentDetails.getClass();
                                List list2 = Collections.EMPTY_LIST;
                                MultiTypeBuilder multiTypeBuilder2 = new MultiTypeBuilder(2);
                                multiTypeBuilder2.list = list2;
                                multiTypeBuilder2.mergeThird(currentDetails);
                                multiTypeBuilder = multiTypeBuilder2;
                            }
                            DetailsMessage parsedDetails = (DetailsMessage) input.readMessage(DetailsMessage.PARSER, registry);
                            this.details_ = parsedDetails;
                            if (multiTypeBuilder != null) {
                                multiTypeBuilder.mergeThird(parsedDetails);
                                this.details_ = multiTypeBuilder.buildThird();
                            }
                            this.bitField0 |= 2;
                        } else if (!parseUnknownField(input, output, registry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly parsed message is attached to the exception so callers can
                        // inspect what was read.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Other I/O errors are wrapped as InvalidProtocolBufferException and carry
                        // this message the same way.
                        InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                        e3.unfinishedMessage = this;
                        throw e3;
                    }
                } catch (Throwable th) {
                    // On any failure the lists are still frozen and the unknown bytes saved before
                    // rethrowing, so the unfinished message is in the same state as a complete
                    // one.
                    if ((i & 1) == 1) {
                        this.firstList_ = Collections.unmodifiableList(this.firstList_);
                    }
                    if ((i & 2) == 2) {
                        this.secondList_ = Collections.unmodifiableList(this.secondList_);
                    }
                    if ((i & 4) == 4) {
                        this.thirdList_ = Collections.unmodifiableList(this.thirdList_);
                    }
                    try {
                        if (false) {
                            throw null;
                        }
                        // An IOException from flush is ignored, and the finally block still
                        // captures whatever unknown bytes were written.
                        output.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // On a normal end the lists that were replaced are frozen in the same way as on
            // failure; untouched lists keep the shared empty list.
            if ((i & 1) == 1) {
                this.firstList_ = Collections.unmodifiableList(this.firstList_);
            }
            if ((i & 2) == 2) {
                this.secondList_ = Collections.unmodifiableList(this.secondList_);
            }
            if ((i & 4) == 4) {
                this.thirdList_ = Collections.unmodifiableList(this.thirdList_);
            }
            try {
                if (false) {
                    throw null;
                }
                output.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final int getSerializedSize() {
        // The first call computes the size and saves it; each later call returns the saved value.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int iF2 = 0;
        for (int i2 = 0; i2 < this.firstList_.size(); i2++) {
            // Each repeated entry adds the size of its tag, its length prefix and its body under
            // its field number.
            iF2 += CodedOutputStream.computeMessageSize(3, (MessageLite) this.firstList_.get(i2));
        }
        for (int i3 = 0; i3 < this.secondList_.size(); i3++) {
            iF2 += CodedOutputStream.computeMessageSize(4, (MessageLite) this.secondList_.get(i3));
        }
        for (int i4 = 0; i4 < this.thirdList_.size(); i4++) {
            iF2 += CodedOutputStream.computeMessageSize(5, (MessageLite) this.thirdList_.get(i4));
        }
        // The singular messages count only when their presence bit is set.
        if ((this.bitField0 & 1) == 1) {
            iF2 += CodedOutputStream.computeMessageSize(30, this.metadata_);
        }
        if ((this.bitField0 & 2) == 2) {
            iF2 += CodedOutputStream.computeMessageSize(32, this.details_);
        }
        // Extensions and unknown bytes are added last: fields totalling 10 bytes with 0 bytes of
        // extensions and 3 unknown bytes give 13.
        int iH = extensionsSerializedSize() + iF2;
        this.memoizedSerializedSize = iH + this.unknownFields.size();
        return this.memoizedSerializedSize;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return TranscriptDataBuilder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        // The new builder is filled from this message through mergeFrom, so its repeated and
        // singular fields start with this message's values.
        TranscriptDataBuilder builder = TranscriptDataBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called for its side effect of computing and saving sizes before any nested message is
        // written.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        for (int i = 0; i < this.firstList_.size(); i++) {
            output.writeMessage(3, (MessageLite) this.firstList_.get(i));
        }
        for (int i2 = 0; i2 < this.secondList_.size(); i2++) {
            output.writeMessage(4, (MessageLite) this.secondList_.get(i2));
        }
        for (int i3 = 0; i3 < this.thirdList_.size(); i3++) {
            output.writeMessage(5, (MessageLite) this.thirdList_.get(i3));
        }
        if ((this.bitField0 & 1) == 1) {
            output.writeMessage(30, this.metadata_);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(32, this.details_);
        }
        // Writes the extensions whose field numbers are below 200, after every regular field.
        extensionWriter.writeUntil(200, output);
        // Unknown bytes are written last, exactly as they were read.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        // A saved result returns at once; only -1 falls through to the full check.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // The first entry that is not initialized saves 0 and returns false, so later entries are
        // not checked.
        for (int i = 0; i < this.firstList_.size(); i++) {
            if (!((FirstListEntry) this.firstList_.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < this.secondList_.size(); i2++) {
            if (!((TypeArgs) this.secondList_.get(i2)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i3 = 0; i3 < this.thirdList_.size(); i3++) {
            if (!((ThirdListEntry) this.thirdList_.get(i3)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        // Metadata is checked only when bit 0 marks it as present.
        if ((this.bitField0 & 1) == 1 && !this.metadata_.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        // Extensions are checked last, and the result is saved as 1 or 0 either way.
        if (extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    public TranscriptData(TranscriptDataBuilder builder) {
        super(builder);
        // The builder supplies the unknown fields; the superclass constructor receives the builder
        // as well.
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Casting to the type parameter T is unchecked because of erasure, so the original Throwable
     * is thrown unchanged even when it is a checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
