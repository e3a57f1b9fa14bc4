/*
 * Holds a protocol-buffer message with int32 fields, nested messages and repeated fields, and
 * implements its wire parsing, size calculation, initialization check and serialization. The
 * stream constructor reads tags until the end marker. It sets a presence bit in bitField0 for each
 * singular field it reads and grows repeated lists that it tracks in a local bit mask. On success
 * or failure, it then freezes those lists, captures unrecognised fields and calls makeImmutable.
 * getSerializedSize caches the total in memoizedSize and the packed replayIds payload length in
 * memoizedSerializedSize. writeTo relies on that second value, so it calls getSerializedSize
 * first. isInitialized caches its verdict in the same way.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScriptMessage extends ProtoMessageBase {
    public static final ProtoParser PARSER = new ProtoParser(14);
    /**
     * The no-argument constructor leaves most fields unset, so the static block below fills this
     * instance with defaults before it is used.
     */
    public static final ScriptMessage DEFAULT_INSTANCE = new ScriptMessage();
    /**
     * Presence bits, each set when its field is parsed: 1 clientVersion (field 9), 2 requestId
     * (1), 4 clientId (2), 8 context (3), 16 clientPlatform (7), 32 header (5), 64 clientType (8),
     * 128 trackingInfo (30), 256 sessionContext (32). Only fields whose bit is set are sized and
     * written.
     */
    public int bitField0;
    public int clientId;
    public int clientPlatform;
    public int clientType;
    public int clientVersion;
    public TypeDescriptor3 context;
    public TypeDescriptor3 header;
    public ItemListMessage trackingInfo;
    public int requestId;
    /**
     * Cached result of isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Set by getSerializedSize to the byte length of the packed replayIds values alone, without
     * tag or length prefix; writeTo writes it as the length prefix.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Cached total wire size, -1 until getSerializedSize first runs; nothing here resets it, so it
     * is only valid while fields stay unchanged afterwards.
     */
    public int memoizedSize = -1;
    public List thumbnails;
    public List replayIds;
    public List packedReplayIds;
    public List sections;
    public List suggestionItems;
    public OptionsDescriptor sessionContext;
    /**
     * Unrecognised fields are kept as raw bytes and written back after all known fields.
     */
    public final UnknownFieldSet unknownFields;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    public ScriptMessage() {
        // Only unknownFields is assigned here; the other fields keep Java defaults, with null
        // lists, unless initFields is called, as it is for DEFAULT_INSTANCE.
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ScriptMessage(ScriptBuilder scriptBuilder) {
        super(scriptBuilder);
        // Of this class's fields, only the unknown fields collected by the builder are assigned in
        // this constructor.
        this.unknownFields = scriptBuilder.unknownFields;
    }

    /**
     * Parses one message from the stream; builtInsModule is passed on to every nested readMessage
     * and to parseUnknownField.
     */
    public ScriptMessage(CodedInputStream codedInputStream, BuiltInsModule builtInsModule) {
        try {
            // Defaults are set first, so absent fields read as their defaults and repeated fields
            // start as the shared empty list.
            initFields();
            UnknownFieldSetBuilder unknownFieldsBuilder = new UnknownFieldSetBuilder();
            // Unknown fields are re-encoded into this builder-backed stream and turned into bytes
            // once parsing ends.
            CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(unknownFieldsBuilder, 1);
            // Local mask of repeated fields that already own a fresh ArrayList: 32 sections, 256
            // thumbnails, 512 replayIds, 1024 suggestionItems, 4096 packedReplayIds. The first
            // element of each field allocates its list, so nothing is ever added to the shared
            // empty list.
            int mutableBitField0 = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        try {
                            // Each tag is the field number shifted left three bits plus the wire
                            // type, so 8 is field 1 as a varint and 26 is field 3 as a
                            // length-delimited message.
                            int tag = codedInputStream.readTag();
                            switch (tag) {
                                // Tag 0 marks the end of input and stops the loop.
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.bitField0 |= 2;
                                    this.requestId = codedInputStream.readInt32();
                                    break;
                                case 16:
                                    this.bitField0 |= 4;
                                    this.clientId = codedInputStream.readInt32();
                                    break;
                                case 26:
                                    TypeDescriptorBuilder contextBuilder = null;
                                    // If context was already read, the new occurrence is merged
                                    // into the earlier value through a builder rather than
                                    // replacing it, following protobuf's rule for a singular
                                    // message field that appears twice.
                                    if ((this.bitField0 & 8) == 8) {
                                        TypeDescriptor3 currentContext = this.context;
                                        // Throws NullPointerException if the existing value is
                                        // null, before a builder is made from it.
                                        currentContext.getClass();
                                        contextBuilder = TypeDescriptor3.newBuilder(currentContext);
                                    }
                                    TypeDescriptor3 parsedContext = (TypeDescriptor3) codedInputStream.readMessage(TypeDescriptor3.PARSER, builtInsModule);
                                    this.context = parsedContext;
                                    if (contextBuilder != null) {
                                        contextBuilder.mergeFrom(parsedContext);
                                        // buildPartial does not reject a merged value that lacks
                                        // required fields.
                                        this.context = contextBuilder.buildPartial();
                                    }
                                    this.bitField0 |= 8;
                                    break;
                                case 34:
                                    if ((mutableBitField0 & 32) != 32) {
                                        this.sections = new ArrayList();
                                        mutableBitField0 |= 32;
                                    }
                                    this.sections.add(codedInputStream.readMessage(Section.PARSER, builtInsModule));
                                    break;
                                case 42:
                                    // Field 5, header, uses the same merge-on-repeat handling as
                                    // context, with presence bit 32.
                                    TypeDescriptorBuilder headerBuilder = null;
                                    if ((this.bitField0 & 32) == 32) {
                                        TypeDescriptor3 currentHeader = this.header;
                                        currentHeader.getClass();
                                        headerBuilder = TypeDescriptor3.newBuilder(currentHeader);
                                    }
                                    TypeDescriptor3 parsedHeader = (TypeDescriptor3) codedInputStream.readMessage(TypeDescriptor3.PARSER, builtInsModule);
                                    this.header = parsedHeader;
                                    if (headerBuilder != null) {
                                        headerBuilder.mergeFrom(parsedHeader);
                                        this.header = headerBuilder.buildPartial();
                                    }
                                    this.bitField0 |= 32;
                                    break;
                                case 50:
                                    // Field 6, suggestionItems, allocates its own list on first
                                    // use through mask bit 1024.
                                    if ((mutableBitField0 & 1024) != 1024) {
                                        this.suggestionItems = new ArrayList();
                                        mutableBitField0 |= 1024;
                                    }
                                    this.suggestionItems.add(codedInputStream.readMessage(SuggestionItem.PARSER, builtInsModule));
                                    break;
                                case 56:
                                    this.bitField0 |= 16;
                                    this.clientPlatform = codedInputStream.readInt32();
                                    break;
                                case 64:
                                    this.bitField0 |= 64;
                                    this.clientType = codedInputStream.readInt32();
                                    break;
                                case 72:
                                    this.bitField0 |= 1;
                                    this.clientVersion = codedInputStream.readInt32();
                                    break;
                                case 82:
                                    if ((mutableBitField0 & 256) != 256) {
                                        // Field 10, thumbnails, allocates its own list on first
                                        // use through mask bit 256.
                                        this.thumbnails = new ArrayList();
                                        mutableBitField0 |= 256;
                                    }
                                    this.thumbnails.add(codedInputStream.readMessage(TypeDescriptor3.PARSER, builtInsModule));
                                    break;
                                // Tag 88 is field 11 sent as single varints, and tag 90 below is
                                // the same field packed; both append to replayIds because they
                                // share mask bit 512.
                                case 88:
                                    if ((mutableBitField0 & 512) != 512) {
                                        this.replayIds = new ArrayList();
                                        mutableBitField0 |= 512;
                                    }
                                    this.replayIds.add(Integer.valueOf(codedInputStream.readInt32()));
                                    break;
                                case 90:
                                    // The length prefix bounds the packed run: after pushLimit,
                                    // getBytesUntilLimit counts down to zero at the run's end, and
                                    // popLimit restores the outer limit afterwards.
                                    int previousLimit = codedInputStream.pushLimit(codedInputStream.readInt32());
                                    // A zero-length run allocates nothing, leaving the shared
                                    // empty list in place, and the while loop reads no values.
                                    if ((mutableBitField0 & 512) != 512 && codedInputStream.getBytesUntilLimit() > 0) {
                                        this.replayIds = new ArrayList();
                                        mutableBitField0 |= 512;
                                    }
                                    while (codedInputStream.getBytesUntilLimit() > 0) {
                                        this.replayIds.add(Integer.valueOf(codedInputStream.readInt32()));
                                    }
                                    codedInputStream.popLimit(previousLimit);
                                    break;
                                case 242:
                                    ItemListMessageBuilder trackingInfoBuilder = null;
                                    // Field 30, trackingInfo, is merged on repeat like context,
                                    // with presence bit 128.
                                    if ((this.bitField0 & 128) == 128) {
                                        ItemListMessage currentTrackingInfo = this.trackingInfo;
                                        currentTrackingInfo.getClass();
                                        trackingInfoBuilder = ItemListMessage.newBuilder(currentTrackingInfo);
                                    }
                                    ItemListMessage parsedTrackingInfo = (ItemListMessage) codedInputStream.readMessage(ItemListMessage.PARSER, builtInsModule);
                                    this.trackingInfo = parsedTrackingInfo;
                                    if (trackingInfoBuilder != null) {
                                        trackingInfoBuilder.mergeFrom(parsedTrackingInfo);
                                        this.trackingInfo = trackingInfoBuilder.buildPartial();
                                    }
                                    this.bitField0 |= 128;
                                    break;
                                case 248:
                                    // Field 31 arrives either as single varints (tag 248) or
                                    // packed (tag 250); both forms fill packedReplayIds through
                                    // mask bit 4096.
                                    if ((mutableBitField0 & 4096) != 4096) {
                                        this.packedReplayIds = new ArrayList();
                                        mutableBitField0 |= 4096;
                                    }
                                    this.packedReplayIds.add(Integer.valueOf(codedInputStream.readInt32()));
                                    break;
                                case 250:
                                    int previousPackedLimit = codedInputStream.pushLimit(codedInputStream.readInt32());
                                    if ((mutableBitField0 & 4096) != 4096 && codedInputStream.getBytesUntilLimit() > 0) {
                                        this.packedReplayIds = new ArrayList();
                                        mutableBitField0 |= 4096;
                                    }
                                    while (codedInputStream.getBytesUntilLimit() > 0) {
                                        this.packedReplayIds.add(Integer.valueOf(codedInputStream.readInt32()));
                                    }
                                    codedInputStream.popLimit(previousPackedLimit);
                                    break;
                                case 258:
                                    MultiTypeBuilder sessionContextBuilder = null;
                                    // Field 32, sessionContext: on a repeat, the builder gets an
                                    // empty list and the existing value, and then the new value is
                                    // merged through mergeFirst and built with buildFirst.
                                    if ((this.bitField0 & 256) == 256) {
                                        OptionsDescriptor currentSessionContext = this.sessionContext;
                                        currentSessionContext.getClass();
                                        sessionContextBuilder = new MultiTypeBuilder(0);
                                        sessionContextBuilder.list = Collections.EMPTY_LIST;
                                        sessionContextBuilder.mergeFirst(currentSessionContext);
                                    }
                                    OptionsDescriptor parsedSessionContext = (OptionsDescriptor) codedInputStream.readMessage(OptionsDescriptor.PARSER, builtInsModule);
                                    this.sessionContext = parsedSessionContext;
                                    if (sessionContextBuilder != null) {
                                        sessionContextBuilder.mergeFirst(parsedSessionContext);
                                        this.sessionContext = sessionContextBuilder.buildFirst();
                                    }
                                    this.bitField0 |= 256;
                                    break;
                                default:
                                    // Any other tag goes to parseUnknownField with the
                                    // unknown-field stream; a false result ends the loop just as
                                    // tag 0 does.
                                    if (!parseUnknownField(codedInputStream, unknownFieldsOutput, builtInsModule, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message, so a caller catching the
                            // exception can inspect what was parsed.
                            e.unfinishedMessage = this;
                            throw e;
                        }
                    } catch (IOException ioException) {
                        // Plain I/O failures are rewrapped as InvalidProtocolBufferException
                        // carrying the same message and the partial result.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable t) {
                    // Even on failure, the lists grown so far are frozen and unknown fields are
                    // captured before the throwable propagates, so the partial message has the
                    // same shape as a complete one.
                    if ((mutableBitField0 & 32) == 32) {
                        this.sections = Collections.unmodifiableList(this.sections);
                    }
                    if ((mutableBitField0 & 1024) == 1024) {
                        this.suggestionItems = Collections.unmodifiableList(this.suggestionItems);
                    }
                    if ((mutableBitField0 & 256) == 256) {
                        this.thumbnails = Collections.unmodifiableList(this.thumbnails);
                    }
                    if ((mutableBitField0 & 512) == 512) {
                        this.replayIds = Collections.unmodifiableList(this.replayIds);
                    }
                    if ((mutableBitField0 & 4096) == 4096) {
                        this.packedReplayIds = Collections.unmodifiableList(this.packedReplayIds);
                    }
                    try {
                        // A flush failure is ignored; the finally block still stores whatever
                        // bytes the builder holds.
                        unknownFieldsOutput.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = unknownFieldsBuilder.toByteString();
                    }
                    makeImmutable();
                    throw t;
                }
            }
            // On success the same freezing runs; lists that were never allocated keep the
            // immutable shared empty list.
            if ((mutableBitField0 & 32) == 32) {
                this.sections = Collections.unmodifiableList(this.sections);
            }
            if ((mutableBitField0 & 1024) == 1024) {
                this.suggestionItems = Collections.unmodifiableList(this.suggestionItems);
            }
            if ((mutableBitField0 & 256) == 256) {
                this.thumbnails = Collections.unmodifiableList(this.thumbnails);
            }
            if ((mutableBitField0 & 512) == 512) {
                this.replayIds = Collections.unmodifiableList(this.replayIds);
            }
            if ((mutableBitField0 & 4096) == 4096) {
                this.packedReplayIds = Collections.unmodifiableList(this.packedReplayIds);
            }
            try {
                unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.toByteString();
            }
            makeImmutable();
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged; the throw keyword only lets
            // the constructor end without a normal completion path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets every field to its default: 6 for clientVersion and requestId, 0 for the other ints,
     * shared default instances for nested messages and the shared empty list for repeated fields.
     * Presence bits are left untouched, so these defaults are not serialized.
     */
    public final void initFields() {
        this.clientVersion = 6;
        this.requestId = 6;
        this.clientId = 0;
        this.context = TypeDescriptor3.DEFAULT_INSTANCE;
        this.clientPlatform = 0;
        this.sections = Collections.EMPTY_LIST;
        this.header = TypeDescriptor3.DEFAULT_INSTANCE;
        this.clientType = 0;
        this.thumbnails = Collections.EMPTY_LIST;
        this.replayIds = Collections.EMPTY_LIST;
        this.suggestionItems = Collections.EMPTY_LIST;
        this.trackingInfo = ItemListMessage.DEFAULT_INSTANCE;
        this.packedReplayIds = Collections.EMPTY_LIST;
        this.sessionContext = OptionsDescriptor.DEFAULT_INSTANCE;
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // Once a total is cached, it is returned even if fields have changed since.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // A singular field counts only when its presence bit is set. computeInt32Size includes the
        // tag, so requestId 5 as field 1 costs 1 tag byte plus 1 value byte.
        int total = (this.bitField0 & 2) == 2 ? CodedOutputStream.computeInt32Size(1, this.requestId) : 0;
        if ((this.bitField0 & 4) == 4) {
            total += CodedOutputStream.computeInt32Size(2, this.clientId);
        }
        if ((this.bitField0 & 8) == 8) {
            total += CodedOutputStream.computeMessageSize(3, this.context);
        }
        // Repeated message fields have no presence bit; each element adds its tag, length prefix
        // and body, and an empty list adds 0.
        for (int i = 0; i < this.sections.size(); i++) {
            total += CodedOutputStream.computeMessageSize(4, (Message2) this.sections.get(i));
        }
        if ((this.bitField0 & 32) == 32) {
            total += CodedOutputStream.computeMessageSize(5, this.header);
        }
        for (int i = 0; i < this.suggestionItems.size(); i++) {
            total += CodedOutputStream.computeMessageSize(6, (Message2) this.suggestionItems.get(i));
        }
        if ((this.bitField0 & 16) == 16) {
            total += CodedOutputStream.computeInt32Size(7, this.clientPlatform);
        }
        if ((this.bitField0 & 64) == 64) {
            total += CodedOutputStream.computeInt32Size(8, this.clientType);
        }
        if ((this.bitField0 & 1) == 1) {
            total += CodedOutputStream.computeInt32Size(9, this.clientVersion);
        }
        for (int i = 0; i < this.thumbnails.size(); i++) {
            total += CodedOutputStream.computeMessageSize(10, (Message2) this.thumbnails.get(i));
        }
        // Packed replayIds: the value sizes are summed without tags, so [1, 300] gives 1 + 2 = 3
        // bytes.
        int replayIdsSize = 0;
        for (int i = 0; i < this.replayIds.size(); i++) {
            replayIdsSize += CodedOutputStream.computeInt32SizeNoTag(((Integer) this.replayIds.get(i)).intValue());
        }
        int sizeWithReplayIds = replayIdsSize + total;
        if (!this.replayIds.isEmpty()) {
            // A non-empty run adds one byte for tag 90 plus the varint length prefix, so [1, 300]
            // costs 3 + 1 + 1 = 5 bytes; an empty list adds nothing.
            sizeWithReplayIds = sizeWithReplayIds + 1 + CodedOutputStream.computeInt32SizeNoTag(replayIdsSize);
        }
        // Stores only the packed payload length, for writeTo's length prefix, not the message
        // size.
        this.memoizedSerializedSize = replayIdsSize;
        if ((this.bitField0 & 128) == 128) {
            sizeWithReplayIds += CodedOutputStream.computeMessageSize(30, this.trackingInfo);
        }
        int packedReplayIdsSize = 0;
        for (int i = 0; i < this.packedReplayIds.size(); i++) {
            packedReplayIdsSize += CodedOutputStream.computeInt32SizeNoTag(((Integer) this.packedReplayIds.get(i)).intValue());
        }
        // The value bytes of packedReplayIds are added here; writeTo emits each of its elements
        // with its own field-31 tag, which is a two-byte varint, and ProtoSizes.addTagSizes
        // receives that 2 along with the list.
        int sizeWithPacked = ProtoSizes.addTagSizes(2, sizeWithReplayIds + packedReplayIdsSize, this.packedReplayIds);
        if ((this.bitField0 & 256) == 256) {
            sizeWithPacked += CodedOutputStream.computeMessageSize(32, this.sessionContext);
        }
        int sizeWithExtensions = sizeWithPacked + extensionsSerializedSize();
        // Extension bytes and then unknown-field bytes are added last, and the total is cached.
        int result = this.unknownFields.size() + sizeWithExtensions;
        this.memoizedSize = result;
        return result;
    }

    @Override
    public final boolean isInitialized() {
        // Returns the cached verdict when one exists.
        byte not = this.memoizedIsInitialized;
        if (not == 1) {
            return true;
        }
        if (not == 0) {
            return false;
        }
        // clientId (field 2, bit 4) is required; without it the message is never initialized.
        if ((this.bitField0 & 4) != 4) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        // Present nested messages, and every element of the repeated message lists, must be
        // initialized too; each failure caches 0.
        if ((this.bitField0 & 8) == 8 && !this.context.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.sections.size(); i++) {
            if (!((Section) this.sections.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if ((this.bitField0 & 32) == 32 && !this.header.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.thumbnails.size(); i++) {
            if (!((TypeDescriptor3) this.thumbnails.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i = 0; i < this.suggestionItems.size(); i++) {
            if (!((SuggestionItem) this.suggestionItems.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if ((this.bitField0 & 128) == 128 && !this.trackingInfo.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField0 & 256) == 256 && !this.sessionContext.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        // After all field checks pass, the final verdict comes from the inherited
        // checkSubMessages.
        if (checkSubMessages()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return ScriptBuilder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        // Starts from an empty builder and merges this message into it.
        ScriptBuilder scriptBuilder = ScriptBuilder.create();
        scriptBuilder.mergeFrom(this);
        return scriptBuilder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Must run first: it fills memoizedSerializedSize, which is used below as the packed
        // replayIds length prefix.
        getSerializedSize();
        MultiKindHolder extensionWriter = new MultiKindHolder(this);
        // Fields are written in field-number order, singular ones only when their presence bit is
        // set, matching what getSerializedSize counted.
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeInt32(1, this.requestId);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeInt32(2, this.clientId);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeMessage(3, this.context);
        }
        for (int i = 0; i < this.sections.size(); i++) {
            codedOutputStream.writeMessage(4, (Message2) this.sections.get(i));
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.writeMessage(5, this.header);
        }
        for (int i = 0; i < this.suggestionItems.size(); i++) {
            codedOutputStream.writeMessage(6, (Message2) this.suggestionItems.get(i));
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.writeInt32(7, this.clientPlatform);
        }
        if ((this.bitField0 & 64) == 64) {
            codedOutputStream.writeInt32(8, this.clientType);
        }
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeInt32(9, this.clientVersion);
        }
        for (int i = 0; i < this.thumbnails.size(); i++) {
            codedOutputStream.writeMessage(10, (Message2) this.thumbnails.get(i));
        }
        if (this.replayIds.size() > 0) {
            // Raw tag 90 is field 11, length-delimited; the packed values follow without tags.
            codedOutputStream.writeRawVarint32(90);
            codedOutputStream.writeRawVarint32(this.memoizedSerializedSize);
        }
        for (int i = 0; i < this.replayIds.size(); i++) {
            codedOutputStream.writeInt32NoTag(((Integer) this.replayIds.get(i)).intValue());
        }
        if ((this.bitField0 & 128) == 128) {
            codedOutputStream.writeMessage(30, this.trackingInfo);
        }
        // Unlike replayIds, these are written as one tagged varint per element under field 31,
        // although the parser also accepts them packed.
        for (int i = 0; i < this.packedReplayIds.size(); i++) {
            codedOutputStream.writeInt32(31, ((Integer) this.packedReplayIds.get(i)).intValue());
        }
        if ((this.bitField0 & 256) == 256) {
            codedOutputStream.writeMessage(32, this.sessionContext);
        }
        // Extension fields are written through extensionWriter up to the 19000 bound; unknown
        // fields follow last.
        extensionWriter.writeFieldsUntil(19000, codedOutputStream);
        codedOutputStream.writeUnknownFields(this.unknownFields);
    }

    // Rethrows checked parse errors from the constructor without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
