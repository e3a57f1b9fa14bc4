/*
 * Accumulates the six fields of a FieldMessage and tracks which are set in bitField, then turns
 * them into a message with buildPartial or build. mergeFrom copies the set fields of another
 * message and merges nested type descriptors instead of replacing them. The stream overload parses
 * a message and merges it, and clone round-trips the builder's state through buildPartial.
 */
package unnamed;

// Builder for FieldMessage.
public final class FieldBuilder extends MessageBuilderBase {

  /**
   * Presence bits are 1 valueA, 2 valueB, 4 typeA, 8 valueC, 16 typeB and 32 valueD; the message's
   * bitField0 uses the same layout.
   */
  public int bitField;

  public int valueA;

  public int valueB;

  public TypeDescriptor3 typeA;

  public int valueC;

  public TypeDescriptor3 typeB;

  public int valueD;

  @Override
  public final Object clone() {
    FieldBuilder builder = new FieldBuilder();
    // Defaults are set first because mergeFrom only overwrites fields whose presence bit is set in
    // the source.
    builder.typeA = TypeDescriptor3.DEFAULT_INSTANCE;
    builder.typeB = TypeDescriptor3.DEFAULT_INSTANCE;
    builder.mergeFrom(buildPartial());
    return builder;
  }

  @Override
  public final Message2 build() {
    FieldMessage result = buildPartial();
    // Only build checks initialization; buildPartial returns the message whether or not it is
    // complete.
    if (!result.isInitialized()) {
      throw new MissingFieldException(5);
    }
    return result;
  }

  public final FieldMessage buildPartial() {
    FieldMessage result = new FieldMessage(this);

    // Every field value is copied whether set or not, and only the presence bits decide which ones
    // the result reports as set; each builder bit maps to the same message bit.
    int bitField = this.bitField;
    int i = 0;

    // Member field: valueA

    if ((bitField & 1) == 1) {
      i |= 1;
    }
    result.valueA = valueA;

    // Member field: valueB

    if ((bitField & 2) == 2) {
      i |= 2;
    }
    result.valueB = valueB;

    // Member field: typeA

    if ((bitField & 4) == 4) {
      i |= 4;
    }
    result.typeA = typeA;

    // Member field: valueC

    if ((bitField & 8) == 8) {
      i |= 8;
    }
    result.valueC = valueC;

    // Member field: typeB

    if ((bitField & 16) == 16) {
      i |= 16;
    }
    result.typeB = typeB;

    // Member field: valueD

    if ((bitField & 32) == 32) {
      i |= 32;
    }
    result.valueD = valueD;
    
    result.bitField0 = i;

    return result;
  }

  public final void mergeFrom(FieldMessage other) {
    // This is a reference comparison, so merging the shared default instance changes nothing,
    // including extensions and unknown fields.
    if (other == FieldMessage.DEFAULT_INSTANCE) {
      return;
    }

    // Merge member field: valueA

    if ((other.bitField0 & 1) == 1) {
      int value = other.valueA;
      bitField |= 1;
      valueA = value;
    }

    // Merge member field: valueB

    if ((other.bitField0 & 2) == 2) {
      int value = other.valueB;
      bitField |= 2;
      valueB = value;
    }

    // Merge member field: typeA

    if ((other.bitField0 & 4) == 4) {
      TypeDescriptor3 value = other.typeA;
      // Example: if typeA is already X with bit 4 set, the result is X with Y's set fields merged
      // on top. If bit 4 is clear, or X is the default instance, typeA simply becomes Y.
      if (((bitField & 4) == 4) && (typeA != TypeDescriptor3.DEFAULT_INSTANCE)) {
        TypeDescriptorBuilder subBuilder = TypeDescriptor3.newBuilder(typeA);
        subBuilder.mergeFrom(value);
        typeA = subBuilder.buildPartial();

      } else {
        typeA = value;
      }
      bitField |= 4;
    }

    // Merge member field: valueC

    if ((other.bitField0 & 8) == 8) {
      int value = other.valueC;
      bitField |= 8;
      valueC = value;
    }

    // Merge member field: typeB

    if ((other.bitField0 & 16) == 16) {
      TypeDescriptor3 value = other.typeB;
      if (((bitField & 16) == 16) && (typeB != TypeDescriptor3.DEFAULT_INSTANCE)) {
        TypeDescriptorBuilder subBuilder = TypeDescriptor3.newBuilder(typeB);
        subBuilder.mergeFrom(value);
        typeB = subBuilder.buildPartial();

      } else {
        typeB = value;
      }
      bitField |= 16;
    }

    // Merge member field: valueD

    if ((other.bitField0 & 32) == 32) {
      int value = other.valueD;
      bitField |= 32;
      valueD = value;
    }

    // Extensions and unknown fields merge after all declared fields, and other's unknown fields
    // are appended after this builder's.
    mergeExtensionFields(other);

    // Merge unknown fields

    this.unknownFields = unknownFields.concat(other.unknownFields);
  }

  @Override
  public final ProtoBuilder mergeFrom(
      ProtoInputStream input,
      BuiltInsModule extensionRegistry)
      throws ProtoParseException {
    FieldMessage parsedMessage = null;
    try {
      if (false) {
        throw (ProtoParseException) null;

      } else {
        FieldMessage.PARSER.getClass();
        // The message constructor does the actual parsing from input, using the extension
        // registry.
        parsedMessage = new FieldMessage(input, extensionRegistry);
      }

    } catch (ProtoParseException e) {
      // On a parse failure the partly read message is taken from the exception, so the finally
      // block still merges whatever was read before the error is rethrown.
      parsedMessage = (FieldMessage) e.unfinishedMessage;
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
    // Throws ClassCastException if message is not a FieldMessage.
    mergeFrom((FieldMessage) message);
    return this;
  }
}
