/*
 * Accumulates the fields of a TranscriptData message: three repeated lists and two nested
 * messages, tracked by bits in bitField. buildPartial copies the builder's state into a new
 * TranscriptData. mergeFrom folds another TranscriptData into this builder, appending to the lists
 * and merging or replacing the nested messages. clone and build are both layered on these two
 * methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessageBuilder extends MessageBuilderBase {
    /**
     * Bits 1, 2 and 4 mark tracks, sections and entries as mutable copies owned by this builder.
     * Bits 8 and 16 mark options and settings as set.
     */
    public int bitField;
    public List tracks;
    public List sections;
    public List entries;
    public ItemListMessage options;
    public SettingsMessage settings;

    public static ListMessageBuilder newBuilder() {
        ListMessageBuilder listMessageBuilder = new ListMessageBuilder();
        // All three lists start as one shared empty list with their bits clear. No list is written
        // in place until mergeFrom has copied it into an ArrayList and set its bit.
        List list = Collections.EMPTY_LIST;
        listMessageBuilder.tracks = list;
        listMessageBuilder.sections = list;
        listMessageBuilder.entries = list;
        listMessageBuilder.options = ItemListMessage.DEFAULT_INSTANCE;
        listMessageBuilder.settings = SettingsMessage.DEFAULT_INSTANCE;
        return listMessageBuilder;
    }

    @Override
    public final Object clone() {
        ListMessageBuilder listMessageBuilder = newBuilder();
        // Copies by building a snapshot and merging it into a fresh builder, so the clone shares
        // the unmodifiable list objects that the snapshot holds.
        listMessageBuilder.mergeFrom(buildPartial());
        return listMessageBuilder;
    }

    @Override
    public final ProtoMessage build() {
        TranscriptData transcriptDataBuildPartial = buildPartial();
        // isInitialized decides whether the snapshot is complete. If it is not, the exception is
        // thrown and, unlike with buildPartial, the message is not returned.
        if (transcriptDataBuildPartial.isInitialized()) {
            return transcriptDataBuildPartial;
        }
        throw new MissingFieldException(5);
    }

    public final TranscriptData buildPartial() {
        TranscriptData transcriptData = new TranscriptData(this);
        int i = this.bitField;
        int i2 = 1;
        // An owned list is wrapped as unmodifiable and its bit cleared before the message receives
        // it. The next append in mergeFrom then copies the list again instead of changing the
        // built message.
        if ((i & 1) == 1) {
            this.tracks = Collections.unmodifiableList(this.tracks);
            this.bitField &= -2;
        }
        transcriptData.firstList = this.tracks;
        if ((this.bitField & 2) == 2) {
            this.sections = Collections.unmodifiableList(this.sections);
            this.bitField &= -3;
        }
        transcriptData.secondList = this.sections;
        if ((this.bitField & 4) == 4) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField &= -5;
        }
        transcriptData.thirdList = this.entries;
        // The message's presence bits are renumbered: builder bit 8 becomes message bit 1, and bit
        // 16 becomes bit 2. For example, a builder bitField of 24 gives bitField0 = 3.
        if ((i & 8) != 8) {
            i2 = 0;
        }
        // options and settings are copied even when unset, in which case they hold their default
        // instances.
        transcriptData.metadata = this.options;
        if ((i & 16) == 16) {
            i2 |= 2;
        }
        transcriptData.details = this.settings;
        transcriptData.bitField0 = i2;
        return transcriptData;
    }

    public final void mergeFrom(TranscriptData transcriptData) {
        // The shared default instance contributes nothing, so merging it changes no state,
        // including unknown fields.
        if (transcriptData == TranscriptData.defaultInstance) {
            return;
        }
        if (!transcriptData.firstList.isEmpty()) {
            // An empty builder list is replaced by the source's list itself, with its bit cleared,
            // to avoid a copy. A non-empty list is copied into an ArrayList once, setting the bit,
            // and then appended to.
            if (this.tracks.isEmpty()) {
                this.tracks = transcriptData.firstList;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.tracks = new ArrayList(this.tracks);
                    this.bitField |= 1;
                }
                this.tracks.addAll(transcriptData.firstList);
            }
        }
        if (!transcriptData.secondList.isEmpty()) {
            if (this.sections.isEmpty()) {
                this.sections = transcriptData.secondList;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.sections = new ArrayList(this.sections);
                    this.bitField |= 2;
                }
                this.sections.addAll(transcriptData.secondList);
            }
        }
        if (!transcriptData.thirdList.isEmpty()) {
            if (this.entries.isEmpty()) {
                this.entries = transcriptData.thirdList;
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) != 4) {
                    this.entries = new ArrayList(this.entries);
                    this.bitField |= 4;
                }
                this.entries.addAll(transcriptData.thirdList);
            }
        }
        if ((transcriptData.bitField0 & 1) == 1) {
            ItemListMessage itemListMessage = transcriptData.metadata;
            // The incoming options replace the builder's when none were set or only the default is
            // held. Otherwise both are merged through a fresh ItemListMessage builder.
            if ((this.bitField & 8) != 8 || this.options == ItemListMessage.DEFAULT_INSTANCE) {
                this.options = itemListMessage;
            } else {
                MessageBuilder4 messageBuilder4 = ItemListMessage.newBuilder(this.options);
                messageBuilder4.mergeItemList(itemListMessage);
                this.options = messageBuilder4.buildItemList();
            }
            this.bitField |= 8;
        }
        if ((transcriptData.bitField0 & 2) == 2) {
            SettingsMessage settingsMessage = transcriptData.details;
            if ((this.bitField & 16) != 16 || this.settings == SettingsMessage.DEFAULT_INSTANCE) {
                this.settings = settingsMessage;
            } else {
                // The current settings go into a new builder first and the incoming settings
                // second, and the built result replaces the field.
                SettingsMessageBuilder settingsMessageBuilder = new SettingsMessageBuilder(2);
                settingsMessageBuilder.list = Collections.EMPTY_LIST;
                settingsMessageBuilder.mergeThird(this.settings);
                settingsMessageBuilder.mergeThird(settingsMessage);
                this.settings = settingsMessageBuilder.buildThird();
            }
            this.bitField |= 16;
        }
        mergeExtensions(transcriptData);
        // Unknown fields accumulate, with the source's fields appended after the builder's.
        this.unknownFields = this.unknownFields.concat(transcriptData.unknownFields);
    }

    @Override
    public final MessageBuilder mergeFrom(JavaTypeBase abstractConstructor) {
        mergeFrom((TranscriptData) abstractConstructor);
        return this;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInputStream codedInputStream, BuiltInsModule builtInsModule) throws InvalidProtocolBufferException {
        TranscriptData transcriptData = null;
        // If parsing fails partway, the finally block still merges the exception's unfinished
        // message before the exception propagates, so fields read before the error are kept.
        try {
            TranscriptData.parser.getClass();
            transcriptData = new TranscriptData(codedInputStream, builtInsModule);
        } catch (InvalidProtocolBufferException e) {
            transcriptData = (TranscriptData) e.unfinishedMessage;
            throw e;
        } finally {
            if (transcriptData != null) {
                mergeFrom(transcriptData);
            }
        }
        return this;
    }
}
