/*
 * Accumulates the fields of a ScriptMessage and produces the message with buildPartial or build.
 * Scalar and nested-message fields carry presence bits, while the builder bits of the five list
 * fields mark that the builder owns a mutable copy. mergeFrom layers another message's set fields
 * and non-empty lists onto the builder. The stream overload parses a message and merges it, and
 * clone copies the state by building a partial message into a fresh builder from create.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Builder for ScriptMessage.
public final class ScriptBuilder extends MessageBuilderBase {
  public OptionsDescriptor options;

  /**
   * Builder bits are 1 primaryMode, 2 secondaryMode, 4 flagsC, 8 typeOptions, 16 offset, 32
   * itemList, 64 defaultType, 128 count, 256 listB, 512 listC, 1024 listD, 2048 extension, 4096
   * listE and 8192 options. The list bits mean the builder owns the list, not that a value is
   * present.
   */
  public int bitField;

  public int primaryMode;

  public int secondaryMode;

  public int flagsC;

  public TypeDescriptor3 typeOptions;

  public int offset;

  public List itemList;

  public TypeDescriptor3 defaultType;

  public int count;

  public List listB;

  public List listC;

  public List listD;

  public ItemListMessage extension;

  public List listE;

  /**
   * Starting from create keeps every list and nested field non-null, which mergeFrom relies on
   * when it calls isEmpty and compares with the default instances.
   */
  public static ScriptBuilder create() {
    ScriptBuilder scriptBuilder = new ScriptBuilder();
    // A builder that never sets these still passes 6 into the message, just without a presence
    // bit.
    scriptBuilder.primaryMode = 6;
    scriptBuilder.secondaryMode = 6;
    scriptBuilder.typeOptions = TypeDescriptor3.DEFAULT_INSTANCE;
    scriptBuilder.itemList = Collections.EMPTY_LIST;
    scriptBuilder.defaultType = TypeDescriptor3.DEFAULT_INSTANCE;
    scriptBuilder.listB = Collections.EMPTY_LIST;
    scriptBuilder.listC = Collections.EMPTY_LIST;
    scriptBuilder.listD = Collections.EMPTY_LIST;
    scriptBuilder.extension = ItemListMessage.DEFAULT_INSTANCE;
    scriptBuilder.listE = Collections.EMPTY_LIST;
    scriptBuilder.options = OptionsDescriptor.DEFAULT_INSTANCE;
    return scriptBuilder;
  }

  @Override
  public final Message2 build() {
    ScriptMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw new MissingFieldException(5);
    }
    return result;
  }

  public final ScriptMessage buildPartial() {
    ScriptMessage result = new ScriptMessage(this);

    // Message bits are packed without the list fields, so builder bits 64, 128, 2048 and 8192
    // become message bits 32, 64, 128 and 256, while the first five bits map unchanged.
    int fromBits = bitField;
    int toBits = 0;

    // Member field: clientVersion

    if ((fromBits & 1) == 1) {
      toBits |= 1;
    }
    result.clientVersion = primaryMode;

    // Member field: requestId

    if ((fromBits & 2) == 2) {
      toBits |= 2;
    }
    result.requestId = secondaryMode;

    // Member field: clientId

    if ((fromBits & 4) == 4) {
      toBits |= 4;
    }
    result.clientId = flagsC;

    // Member field: context

    if ((fromBits & 8) == 8) {
      toBits |= 8;
    }
    result.context = typeOptions;

    // Member field: clientPlatform

    if ((fromBits & 16) == 16) {
      toBits |= 16;
    }
    result.clientPlatform = offset;

    // Member field: sections

    if ((fromBits & 32) == 32) {
      // Freezes the owned list and drops ownership, so a later merge into this builder copies the
      // list before adding to it instead of changing the list the message now holds.
      itemList = Collections.unmodifiableList(itemList);
      bitField = (bitField & ~(32));
    }
    // If the bit was clear, the list is shared as it is: either the empty default or a list taken
    // from a merged message.
    result.sections = itemList;

    // Member field: header

    if ((fromBits & 64) == 64) {
      toBits |= 32;
    }
    result.header = defaultType;

    // Member field: clientType

    if ((fromBits & 128) == 128) {
      toBits |= 64;
    }
    result.clientType = count;

    // Member field: thumbnails

    if ((bitField & 256) == 256) {
      listB = Collections.unmodifiableList(listB);
      bitField = (bitField & ~(256));
    }
    result.thumbnails = listB;

    // Member field: replayIds

    if ((bitField & 512) == 512) {
      listC = Collections.unmodifiableList(listC);
      bitField = (bitField & ~(512));
    }
    result.replayIds = listC;

    // Member field: suggestionItems

    if ((bitField & 1024) == 1024) {
      listD = Collections.unmodifiableList(listD);
      bitField = (bitField & ~(1024));
    }
    result.suggestionItems = listD;

    // Member field: trackingInfo

    if ((fromBits & 2048) == 2048) {
      toBits |= 128;
    }
    result.trackingInfo = extension;

    // Member field: packedReplayIds

    if ((bitField & 4096) == 4096) {
      listE = Collections.unmodifiableList(listE);
      bitField = (bitField & ~(4096));
    }
    result.packedReplayIds = listE;

    // Member field: sessionContext

    if ((fromBits & 8192) == 8192) {
      toBits |= 256;
    }
    result.sessionContext = options;

    result.bitField0 = toBits;

    return result;
  }

  public final void mergeFrom(ScriptMessage other) {
    // Merging the shared default instance does nothing, and that includes extensions and unknown
    // fields.
    if (other == ScriptMessage.DEFAULT_INSTANCE) {
      return;
    }

    // Merge member field: clientVersion

    if ((other.bitField0 & 1) == 1) {
      int value = other.clientVersion;
      bitField |= 1;
      primaryMode = value;
    }

    // Merge member field: requestId

    if ((other.bitField0 & 2) == 2) {
      int value = other.requestId;
      bitField |= 2;
      secondaryMode = value;
    }

    // Merge member field: clientId

    if ((other.bitField0 & 4) == 4) {
      int value = other.clientId;
      bitField |= 4;
      flagsC = value;
    }

    // Merge member field: context

    if ((other.bitField0 & 8) == 8) {
      TypeDescriptor3 value = other.context;
      // Example: if typeOptions is already X with bit 8 set, the result is X with other.context
      // merged on top. If bit 8 is clear, or X is the default instance, typeOptions is replaced by
      // other.context.
      if (((bitField & 8) == 8) && (typeOptions != TypeDescriptor3.DEFAULT_INSTANCE)) {
        TypeDescriptorBuilder subBuilder = TypeDescriptor3.newBuilder(typeOptions);
        subBuilder.mergeFrom(value);
        typeOptions = subBuilder.buildPartial();

      } else {
        typeOptions = value;
      }
      bitField |= 8;
    }

    // Merge member field: clientPlatform

    if ((other.bitField0 & 16) == 16) {
      int value = other.clientPlatform;
      bitField |= 16;
      offset = value;
    }

    // Merge member field: sections

    if (!other.sections.isEmpty()) {
      // Trace: itemList is empty and other.sections is [a], so itemList shares that list and bit
      // 32 is cleared. A later merge with [b] finds the bit clear, copies [a] into a new
      // ArrayList, sets bit 32 and appends b, giving [a, b].
      if (itemList.isEmpty()) {
        itemList = other.sections;
        // The borrowed list is not modified here, because the ownership bit is cleared and any
        // later append copies it first.
        bitField = (bitField & ~(32));
      } else {
        if ((bitField & 32) != 32) {
          itemList = new ArrayList(itemList);
          bitField |= 32;
        }
        itemList.addAll(other.sections);
      }

    }

    // Merge member field: header

    if ((other.bitField0 & 32) == 32) {
      TypeDescriptor3 value = other.header;
      if (((bitField & 64) == 64) && (defaultType != TypeDescriptor3.DEFAULT_INSTANCE)) {
        TypeDescriptorBuilder subBuilder = TypeDescriptor3.newBuilder(defaultType);
        subBuilder.mergeFrom(value);
        defaultType = subBuilder.buildPartial();

      } else {
        defaultType = value;
      }
      bitField |= 64;
    }

    // Merge member field: clientType

    if ((other.bitField0 & 64) == 64) {
      int value = other.clientType;
      // Message bit 64 sets builder bit 128, following the remapping described in buildPartial.
      bitField |= 128;
      count = value;
    }

    // Merge member field: thumbnails

    if (!other.thumbnails.isEmpty()) {
      if (listB.isEmpty()) {
        listB = other.thumbnails;
        bitField = (bitField & ~(256));
      } else {
        if ((bitField & 256) != 256) {
          listB = new ArrayList(listB);
          bitField |= 256;
        }
        listB.addAll(other.thumbnails);
      }

    }

    // Merge member field: replayIds

    if (!other.replayIds.isEmpty()) {
      if (listC.isEmpty()) {
        listC = other.replayIds;
        bitField = (bitField & ~(512));
      } else {
        if ((bitField & 512) != 512) {
          listC = new ArrayList(listC);
          bitField |= 512;
        }
        listC.addAll(other.replayIds);
      }

    }

    // Merge member field: suggestionItems

    if (!other.suggestionItems.isEmpty()) {
      if (listD.isEmpty()) {
        listD = other.suggestionItems;
        bitField = (bitField & ~(1024));
      } else {
        if ((bitField & 1024) != 1024) {
          listD = new ArrayList(listD);
          bitField |= 1024;
        }
        listD.addAll(other.suggestionItems);
      }

    }

    // Merge member field: trackingInfo

    if ((other.bitField0 & 128) == 128) {
      ItemListMessage value = other.trackingInfo;
      // Follows the same merge rule as the descriptor fields, but through ItemListMessage's own
      // builder methods.
      if (((bitField & 2048) == 2048) && (extension != ItemListMessage.DEFAULT_INSTANCE)) {
        MessageBuilder4 subBuilder = ItemListMessage.newBuilder(extension);
        subBuilder.mergeAd(value);
        extension = subBuilder.buildAd();

      } else {
        extension = value;
      }
      bitField |= 2048;
    }

    // Merge member field: packedReplayIds

    if (!other.packedReplayIds.isEmpty()) {
      if (listE.isEmpty()) {
        listE = other.packedReplayIds;
        bitField = (bitField & ~(4096));
      } else {
        if ((bitField & 4096) != 4096) {
          listE = new ArrayList(listE);
          bitField |= 4096;
        }
        listE.addAll(other.packedReplayIds);
      }

    }

    // Merge member field: sessionContext

    if ((other.bitField0 & 256) == 256) {
      OptionsDescriptor value = other.sessionContext;
      if (((bitField & 8192) == 8192) && (options != OptionsDescriptor.DEFAULT_INSTANCE)) {
        // Merges the current options and then value into a fresh builder, and the built result
        // replaces options.
        MultiTypeBuilder subBuilder = new MultiTypeBuilder(0);
        subBuilder.entries = Collections.EMPTY_LIST;
        subBuilder.mergeFirst(options);
        subBuilder.mergeFirst(value);
        options = subBuilder.buildFirst();

      } else {
        options = value;
      }
      bitField |= 8192;
    }

    // Extensions and unknown fields follow the declared fields, and other's unknown fields are
    // appended after this builder's.
    mergeExtensionFields(other);

    // Merge unknown fields

    this.unknownFields = unknownFields.concat(other.unknownFields);
  }

  @Override
  public final ProtoBuilder mergeFrom(
      ProtoInputStream input,
      BuiltInsModule extensionRegistry)
      throws ProtoParseException {
    ScriptMessage parsedMessage = null;
    try {
      if (false) {
        throw (ProtoParseException) null;

      } else {
        ScriptMessage.PARSER.getClass();
        parsedMessage = new ScriptMessage(input, extensionRegistry);
      }

    } catch (ProtoParseException e) {
      // Data read before a parse failure is still merged in the finally block before the exception
      // propagates.
      parsedMessage = (ScriptMessage) e.unfinishedMessage;
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  @Override
  public final ProtoBuilder mergeFromMessage(JavaTypeBase message) {
    mergeFrom((ScriptMessage) message);
    return this;
  }

  @Override
  public final Object clone() {
    ScriptBuilder scriptBuilder = create();

    // buildPartial freezes this builder's owned lists and clears their bits, so both the clone and
    // this builder copy those lists before their next append.
    scriptBuilder.mergeFrom(buildPartial());
    return scriptBuilder;
  }
}
