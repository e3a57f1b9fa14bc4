/*
 * A protobuf-style message with an optional integer in field 1, a repeated nested-message list in
 * field 2, and unknown fields that writeTo writes back out. The first constructor parses it from a
 * stream, and writeTo serializes it. Bit 1 of bitField0 tracks whether field 1 is present, and
 * isInitialized requires it.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeMessage extends JavaTypeBase {

  public static final ProtoParser PARSER = new ProtoParser(5);
  public static final ShapeMessage DEFAULT_INSTANCE;
  public final UnknownFieldSet unknownFields;
  public int bitField0;
  public int value;
  public byte memoizedIsInitialized = (byte) -1;
  public int memoizedSerializedSize = -1;
  public List items;

  // Reads tagged fields until the end of the input; unrecognized tags are kept as unknown fields.
  public ShapeMessage(CodedInputStream input, BuiltInsModule extensionRegistry) {
    boolean done = false;
    this.value = 0;
    this.items = Collections.EMPTY_LIST;
    UnknownFieldSetBuilder unknownFieldsOutput = new UnknownFieldSetBuilder();
    CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.l(unknownFieldsOutput, 1);
    int mutableBitField0 = 0;
    while (!done) {
      try {
        try {
          // A tag is the field number shifted left three bits, ORed with the wire type. Tag 8 is
          // field 1 as a varint, and tag 18 is field 2 length-delimited. A zero tag ends the loop.
          int tag = input.n();
          if (tag != 0) {
            if (tag == 8) {
              this.bitField0 |= 1;
              this.value = input.k();
              continue;
            }
            if (tag == 18) {
              // Bit 2 of mutableBitField0 records that items was swapped from the shared empty
              // list to a private ArrayList. The list is therefore allocated once and frozen at
              // the end.
              if ((mutableBitField0 & 2) != 2) {
                this.items = new ArrayList<>();
                mutableBitField0 = 2;
              }
              this.items.add(input.g(PlayerSettingsMessage.PARSER, extensionRegistry));
              continue;
            }
            // Other tags are handed to q together with the unknown-field output. A false result
            // also ends the loop.
            if (input.q(tag, unknownFieldsCodedOutput)) {
              continue;
            }
          }
          done = true;
        } catch (InvalidProtocolBufferException e) {
          // Either way, the exception thrown is an InvalidProtocolBufferException carrying the
          // partly filled message.
          e.unfinishedMessage = this;
          throw e;
        } catch (IOException e) {
          InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
          exception.unfinishedMessage = this;
          throw exception;
        }
      } catch (Throwable e) {
        // On failure, the same finishing steps run as on success before the rethrow. The final
        // unknownFields field must be assigned on every path, which is why it sits in finally.
        if ((mutableBitField0 & 2) == 2) {
          this.items = Collections.unmodifiableList(this.items);
        }
        try {
          unknownFieldsCodedOutput.m();
        } catch (IOException ignored) {
          // the unknown fields collected so far are kept anyway
        } finally {
          this.unknownFields = unknownFieldsOutput.I();
        }
        throw sneakyThrow(e);
      }
    }
    if ((mutableBitField0 & 2) == 2) {
      this.items = Collections.unmodifiableList(this.items);
    }
    try {
      unknownFieldsCodedOutput.m();
    } catch (IOException ignored) {
      // the unknown fields collected so far are kept anyway
    } finally {
      this.unknownFields = unknownFieldsOutput.I();
    }
  }

  public ShapeMessage(MessageBuilder4 messageBuilder4) {
    this.unknownFields = messageBuilder4.unknownFields;
  }

  @Override
  public final int getSerializedSize() {
    // A value of -1 means the size is not yet computed. Once cached, the size is returned as is,
    // so fields changed afterward are not reflected.
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    // Field 1 counts only when its presence bit is set. Then each item counts as field 2, and then
    // the unknown fields, in the same order writeTo uses.
    int i2 = (this.bitField0 & 1) == 1 ? CodedOutputStream.d(1, this.value) : 0;
    for (int i3 = 0; i3 < this.items.size(); i3++) {
      i2 += CodedOutputStream.f(2, (Message2) this.items.get(i3));
    }
    int size = this.unknownFields.size() + i2;
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final boolean isInitialized() {
    // This is a tri-state cache: -1 means unknown, 0 means false and 1 means true.
    byte b = this.memoizedIsInitialized;
    if (b == 1) {
      return true;
    }
    if (b == 0) {
      return false;
    }
    // A missing field 1 or any uninitialized item fails the check; an empty list passes.
    if ((this.bitField0 & 1) != 1) {
      this.memoizedIsInitialized = (byte) 0;
      return false;
    }
    for (int i = 0; i < this.items.size(); i++) {
      if (!((PlayerSettingsMessage) this.items.get(i)).isInitialized()) {
        this.memoizedIsInitialized = (byte) 0;
        return false;
      }
    }
    this.memoizedIsInitialized = (byte) 1;
    return true;
  }

  @Override
  public final MessageBuilder newBuilderForType() {
    MessageBuilder4 messageBuilder4 = new MessageBuilder4(0);
    messageBuilder4.value = Collections.EMPTY_LIST;
    return messageBuilder4;
  }

  @Override
  public final MessageBuilder toBuilder() {
    MessageBuilder4 newBuilder = new MessageBuilder4(0);
    newBuilder.value = Collections.EMPTY_LIST;
    newBuilder.mergeFrom(this);
    return newBuilder;
  }

  @Override
  public final void writeTo(CodedOutputStream codedOutputStream) {
    // Fills the size memo before any bytes are written.
    getSerializedSize();
    if ((this.bitField0 & 1) == 1) {
      codedOutputStream.p(1, this.value);
    }
    for (int i = 0; i < this.items.size(); i++) {
      Message2 message2 = (Message2) this.items.get(i);
      codedOutputStream.r(2, message2);
    }
    codedOutputStream.u(this.unknownFields);
  }

  static {
    // The default instance has field 1 unset, no items and empty unknown fields.
    DEFAULT_INSTANCE = new ShapeMessage();
    DEFAULT_INSTANCE.value = 0;
    DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
  }

  public ShapeMessage() {
    this.unknownFields = UnknownFieldSet.EMPTY;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes this cast a no-op, so the caught throwable, checked or not, is rethrown
    // unchanged.
    throw (T) thrown;
  }
}
