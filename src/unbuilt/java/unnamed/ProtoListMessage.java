/*
 * Protocol buffer lite message with two repeated fields: field 1 holds embedded ProtoMessage
 * values and field 5 holds int32 numbers. The parsing constructor reads tags until end of input
 * and accepts field 5 both one value at a time and packed. Any other field is copied into the
 * unknown-field bytes. getSerializedSize computes and caches the encoded length, including the
 * packed payload length that writeTo needs. writeTo therefore calls it first, and it always writes
 * field 5 packed.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListMessage extends GeneratedMessageLite  {
   public static final ProtoListMessage DEFAULT_INSTANCE;
   public static final MessageParser PARSER;
   public final UnknownFieldSet unknownFields;
   public List messages;
   public List numbers;
   /**
    * Byte length of the packed numbers payload, without tag or length prefix. It is only valid
    * after getSerializedSize has run and stays -1 until then.
    */
   public int memoizedPackedSize;
   public byte memoizedIsInitialized;
   /**
    * -1 marks the size as not yet computed; once set, it is returned unchanged by later calls.
    */
   public int memoizedSize;

   public ProtoListMessage(CodedInputStream input, BuiltInsModule extensionRegistry) throws InvalidProtocolException {
      this.memoizedPackedSize = -1;
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      List empty = Collections.EMPTY_LIST;
      this.messages = empty;
      this.numbers = empty;
      UnknownFieldSetBuilder unknownFieldsOutput = new UnknownFieldSetBuilder();
      CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
      // bit 1: messages is a private mutable list, bit 2: numbers is a private mutable list
      int mutableBits = 0;
      boolean done = false;

      try {
         while(!done) {
            try {
               int tag = input.readTag();
               // A tag is the field number times 8 plus the wire type; 0 means end of input.
               if (tag == 0) {
                  done = true;
               } else if (tag == 10) {
                  if ((mutableBits & 1) != 1) {
                     this.messages = new ArrayList();
                     mutableBits |= 1;
                  }

                  this.messages.add(input.readMessage(ProtoMessage.PARSER, extensionRegistry));
               } else if (tag == 40) {
                  if ((mutableBits & 2) != 2) {
                     this.numbers = new ArrayList();
                     mutableBits |= 2;
                  }

                  this.numbers.add(input.readRawVarint32());
               } else if (tag == 42) {
                  int length = input.readRawVarint32();
                  int oldLimit = input.pushLimit(length);
                  // An empty packed run does not allocate, so numbers can stay the shared empty
                  // list.
                  if ((mutableBits & 2) != 2 && input.getBytesUntilLimit() > 0) {
                     this.numbers = new ArrayList();
                     mutableBits |= 2;
                  }

                  while(input.getBytesUntilLimit() > 0) {
                     this.numbers.add(input.readRawVarint32());
                  }

                  input.popLimit(oldLimit);
               } else if (!input.skipField(tag, unknownFieldsStream)) {
                  done = true;
               }
            } catch (InvalidProtocolException e) {
               // Both exception paths attach the partly filled message so a caller can inspect
               // what was parsed before the failure.
               e.unfinishedMessage = this;
               throw e;
            } catch (IOException e) {
               InvalidProtocolException wrapped = new InvalidProtocolException(e.getMessage());
               wrapped.unfinishedMessage = this;
               throw wrapped;
            }
         }
      } finally {
         // Runs even when parsing throws. The lists exposed through unfinishedMessage are
         // therefore already read-only, and the final unknownFields field is assigned on every
         // path.
         if ((mutableBits & 1) == 1) {
            this.messages = Collections.unmodifiableList(this.messages);
         }

         if ((mutableBits & 2) == 2) {
            this.numbers = Collections.unmodifiableList(this.numbers);
         }

         try {
            unknownFieldsStream.flush();
         } catch (IOException ignored) {
         } finally {
            this.unknownFields = unknownFieldsOutput.toBytes();
         }
      }

   }

   public ProtoListMessage() {
      this.memoizedPackedSize = -1;
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = UnknownFieldSet.EMPTY;
   }

   public ProtoListMessage(ProtoListMessageBuilder builder) {
      this.memoizedPackedSize = -1;
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = builder.unknownFields;
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         int messagesSize = 0;

         for(int index = 0; index < this.messages.size(); ++index) {
            messagesSize += CodedOutputStream.computeMessageSize(1, (MessageLiteOrBuilder)this.messages.get(index));
         }

         int numbersSize = 0;

         for(int index = 0; index < this.numbers.size(); ++index) {
            numbersSize += CodedOutputStream.computeInt32SizeNoTag((Integer)this.numbers.get(index));
         }

         int total = messagesSize + numbersSize;
         // A non-empty packed field adds one tag byte plus the varint length. For numbers 1 and
         // 300 the payload is 1 + 2 = 3 bytes, so the field costs 5.
         if (!this.numbers.isEmpty()) {
            total = total + 1 + CodedOutputStream.computeInt32SizeNoTag(numbersSize);
         }

         this.memoizedPackedSize = numbersSize;
         int unknownSize = this.unknownFields.size();
         return this.memoizedSize = total + unknownSize;
      }
   }

   @Override
   public final MessageBuilder newBuilder() {
      ProtoListMessageBuilder builder = new ProtoListMessageBuilder();
      // New builders start with both lists set to the shared empty list; toBuilder then copies
      // this message's values in with mergeFrom.
      builder.numbers = builder.messages = Collections.EMPTY_LIST;
      return builder;
   }

   @Override
   public final MessageBuilder toBuilder() {
      ProtoListMessageBuilder builder = new ProtoListMessageBuilder();
      builder.numbers = builder.messages = Collections.EMPTY_LIST;
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      this.getSerializedSize();

      int index;
      for(index = 0; index < this.messages.size(); ++index) {
         output.writeMessage(1, (MessageLiteOrBuilder)this.messages.get(index));
      }

      if (this.numbers.size() > 0) {
         // Writes tag 42 and the cached payload length, matching the one tag byte counted in
         // getSerializedSize; nothing is written for an empty list.
         output.writeRawVarint32(42);
         output.writeRawVarint32(this.memoizedPackedSize);
      }

      for(index = 0; index < this.numbers.size(); ++index) {
         output.writeInt32NoTag((Integer)this.numbers.get(index));
      }

      output.writeRawBytes(this.unknownFields);
   }

   /**
    * There are no required fields, so the answer is always true; the byte only caches that.
    */
   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else {
         this.memoizedIsInitialized = (byte)1;
         return true;
      }
   }

   static {
      PARSER = new MessageParser(3);
      ProtoListMessage defaultInstance = new ProtoListMessage();
      DEFAULT_INSTANCE = defaultInstance;
      List empty = Collections.EMPTY_LIST;
      defaultInstance.messages = empty;
      DEFAULT_INSTANCE.numbers = empty;
   }
}
