/*
 * Builds ConditionMessage values. bitField bits 1, 2, 4, 8 and 16 mark firstInt, secondInt,
 * firstEnum, message and thirdInt as set, and bits 32 and 64 mark listField and secondList as
 * mutable copies owned by this builder. buildPartial snapshots the builder into a message, and
 * build also rejects an uninitialized result. Start from create so the lists and defaults are
 * non-null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2
extends MessageBuilder
implements MessageContract {

  public int bitField;
  public int firstInt;
  public int secondInt;
  public ConstantKind firstEnum;
  public TypeMessage message;
  public int thirdInt;
  public List listField;
  public List secondList;


  @Override
	public final BaseMessage build() {
    ConditionMessage instance = this.buildPartial();
    if (instance.isInitialized())
      return instance;
    throw new MissingFieldException(5);
  }

  @Override
  public final MessageBuilder mergeFrom(CodedInput input, ExtensionLookup extensions)
        throws InvalidMessageException {
          
		ConditionMessage message = null;
		try {
		  
      ConditionMessage.PARSER.getClass();
      message = new ConditionMessage(input, extensions);
      return this;

		} catch (InvalidMessageException e) {
			message = (ConditionMessage)e.unfinishedMessage;
			throw e;
		} finally {
			// The finally block merges the parsed message on success, or the partial one carried
			// by the exception on failure, so fields read before a parse error are kept before the
			// exception propagates.
			if (message != null)
				this.mergeFrom((ConditionMessage)message);



		}
	}

  @Override
  public final MessageBuilder mergeFromMessage(ParsedMessage message) {
    this.mergeFrom((ConditionMessage)message);
    return this;

  }

  @Override
  public final Object clone() {
    // buildPartial also freezes this builder's lists, so afterwards both builders share immutable
    // lists and each copies its list before its next append.
    MessageBuilder2 builder = create();

    builder.mergeFrom(this.buildPartial());
    return builder;
  }

  public final ConditionMessage buildPartial() {
    ConditionMessage result = new ConditionMessage(this);
    int from_bitField = this.bitField;
    int to_bitField = 0;
    // Presence bits 1 to 16 carry over to the result, while the values are copied whether or not
    // their bit is set.
    if ((from_bitField & 1) == 1) {
      to_bitField |= 1;

    }

    result.firstInt = this.firstInt;
    if ((from_bitField & 2) == 2)
      to_bitField |= 2;

    result.secondInt = this.secondInt;
    if ((from_bitField & 4) == 4)
      to_bitField |= 4;

    result.firstEnum = this.firstEnum;
    if ((from_bitField & 8) == 8)
      to_bitField |= 8;

    result.message = this.message;
    if ((from_bitField & 16) == 16)
      to_bitField |= 16;

    result.thirdInt = this.thirdInt;
    // An owned list is wrapped unmodifiable and its ownership bit is cleared, so the message and
    // the builder can share it and the builder copies it again before its next add.
    if ((from_bitField & 32) == 32) {
      this.listField = Collections.unmodifiableList(this.listField);
      this.bitField &= -33;
    }
    result.listField = this.listField;
    if ((this.bitField & 64) == 64) {
      this.secondList = Collections.unmodifiableList(this.secondList);
      this.bitField &= -65;
    }
    result.secondList = this.secondList;
    result.bitField = to_bitField;
    return result;
  }

  public final void mergeFrom(ConditionMessage other) {
    // Merging the default instance, checked by identity, changes nothing.
    if (other == ConditionMessage.DEFAULT_INSTANCE)
      return;
    if ((other.bitField & 1) == 1) {
      int value = other.firstInt;
      this.bitField |= 1;
      this.firstInt = value;

    }

    if ((other.bitField & 2) == 2) {
      int value = other.secondInt;
      this.bitField |= 2;
      this.secondInt = value;

    }

    if ((other.bitField & 4) == 4) {
      ConstantKind value = other.firstEnum;

      value.getClass();


      this.bitField |= 4;
      this.firstEnum = value;

    }

    if ((other.bitField & 8) == 8) {
      TypeMessage value = other.message;

      // If this builder already holds a non-default message, the two are merged field by field;
      // otherwise other's message replaces it.
      if ((this.bitField & 8) == 8 &&
              this.message != TypeMessage.DEFAULT_INSTANCE) {
        TypeMessageBuilder builder = TypeMessage.newBuilder(this.message);
        builder.mergeFrom(value);
        this.message = builder.buildPartial();
      } else
        this.message = value;
      this.bitField |= 8;

    }

    if ((other.bitField & 16) == 16) {
      int value = other.thirdInt;
      this.bitField |= 16;
      this.thirdInt = value;

    }

    // Example: this.listField is [a] and not owned, and other has [b, c]; the list is copied to a
    // new ArrayList, bit 32 is set, and the result is [a, b, c]. An empty own list just adopts
    // other's list and clears bit 32, so a later append copies it first.
    if (!other.listField.isEmpty()) {
      if (this.listField.isEmpty()) {
        this.listField = other.listField;
        this.bitField &= -33;
      } else {
        if ((this.bitField & 32) != 32) {
          this.listField = new ArrayList(this.listField);
          this.bitField |= 32;
        }
        this.listField.addAll(other.listField);
      }
    }
    if (!other.secondList.isEmpty()) {
      if (this.secondList.isEmpty()) {
				this.secondList = other.secondList;
        this.bitField &= -65;
      } else {
        if ((this.bitField & 64) != 64) {
          this.secondList = new ArrayList(this.secondList);
          this.bitField |= 64;
        }
        this.secondList.addAll(other.secondList);
      }
    }
    this.unknownFields = this.unknownFields.concat(other.unknownFields);
  }

  public static MessageBuilder2 create() {
    MessageBuilder2 builder = new MessageBuilder2();
    
    // Both lists start as the shared immutable empty list with their ownership bits clear.
    builder.firstEnum = ConstantKind.TRUE;
    builder.message = TypeMessage.DEFAULT_INSTANCE;
    builder.secondList = builder.listField = Collections.emptyList();
    return builder;
  }
}
