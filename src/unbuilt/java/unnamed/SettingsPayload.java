/*
 * Protocol-buffer message with count (field 1), channels (2), mode as an enum (3), settings as a
 * TypeDescriptor3 message (4) and flags (5), followed by pendingItems (6) and items (7), both of
 * which nest this same type through its own PARSER. The stream constructor reads tags until the
 * input ends, sets one bitField0 bit for each optional field that appears, and keeps unrecognized
 * data as raw unknownFields. getSerializedSize, writeTo and isInitialized read those fields and
 * cache their results in the memoized fields, so the message is treated as fixed once built.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsPayload extends JavaTypeBase {
   public static final ProtoParser PARSER = new ProtoParser(13);
   public static final SettingsPayload DEFAULT_INSTANCE = new SettingsPayload();
   /**
    * Cache for isInitialized: -1 means unknown, 0 means false and 1 means true.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * Stays -1 until getSerializedSize first runs.
    */
   public int memoizedSerializedSize = -1;
   public final ByteSequence unknownFields;
   public int count;
   public int channels;
   public ConstantKind mode;
   public TypeDescriptor3 settings;
   public int flags;
   public List pendingItems;
   public List items;
   /**
    * Presence bits: 1 for count, 2 for channels, 4 for mode, 8 for settings and 16 for flags; they
    * decide whether those fields are sized and written.
    */
   public int bitField0;

   static {
      DEFAULT_INSTANCE.count = 0;
      DEFAULT_INSTANCE.channels = 0;
      DEFAULT_INSTANCE.mode = ConstantKind.TRUE;
      DEFAULT_INSTANCE.settings = TypeDescriptor3.DEFAULT_INSTANCE;
      DEFAULT_INSTANCE.flags = 0;
      List emptyList = Collections.emptyList();
      DEFAULT_INSTANCE.pendingItems = emptyList;
      DEFAULT_INSTANCE.items = emptyList;
   }

   public SettingsPayload(CodedInputStream input, BuiltInsModule registry) {
      try {
         this.count = 0;
         this.channels = 0;
         this.mode = ConstantKind.TRUE;
         this.settings = TypeDescriptor3.DEFAULT_INSTANCE;
         this.flags = 0;
         // Both lists start as the same shared empty list, and each is replaced by its own
         // ArrayList before anything is added to it.
         this.items = this.pendingItems = Collections.emptyList();
         ByteSequenceOutput unknownFieldsOutput = new ByteSequenceOutput();
         CodedOutput unknownFieldsStream = CodedOutput.newInstance(unknownFieldsOutput, 1);
         boolean done = false;
         // Bits 0x20 and 0x40 mark the lists that were replaced by mutable ones.
         int mutableBits = 0;
         try {
            while (!done) {
               int tag = input.readTag();
               if (tag != 0) {
                  // Tag 8 is field 1 as a varint, (1 << 3) | 0; tags 16 and 40 encode fields 2 and
                  // 5 the same way.
                  if (tag == 8) {
                     this.bitField0 |= 1;
                     this.count = input.readInt();
                     continue;
                  }

                  if (tag == 16) {
                     this.bitField0 |= 2;
                     this.channels = input.readInt();
                     continue;
                  }

                  // Tag 24 is field 3, and its varint maps 0 to TRUE, 1 to FALSE and 2 to NULL.
                  if (tag == 24) {
                     int value = input.readInt();
                     ConstantKind kind = null;
                     if (value != 0) {
                        if (value != 1) {
                           if (value == 2) {
                              kind = ConstantKind.NULL;
                           }
                        } else {
                           kind = ConstantKind.FALSE;
                        }
                     } else {
                        kind = ConstantKind.TRUE;
                     }

                     // Unknown enum values are kept as unknown fields.
                     if (kind == null) {
                        // For example, value 5 writes tag 24 and then 5 into the unknown bytes and
                        // leaves mode at TRUE with bit 4 clear, so writeTo emits it again only
                        // through unknownFields.
                        unknownFieldsStream.writeRawVarint(tag);
                        unknownFieldsStream.writeRawVarint(value);
                        continue;
                     }

                     this.bitField0 |= 4;
                     this.mode = kind;
                     continue;
                  }

                  // Tag 34 is field 4 as a length-delimited message: (4 << 3) | 2 = 34.
                  if (tag == 34) {
                     TypeDescriptorBuilder builder = null;
                     // When settings has already appeared, a later occurrence is merged over a
                     // copy of the earlier one instead of replacing it.
                     if ((this.bitField0 & 8) == 8) {
                        builder = TypeDescriptor3.newBuilder(this.settings);
                     }

                     this.settings = (TypeDescriptor3)input.readMessage(TypeDescriptor3.PARSER, registry);
                     if (builder != null) {
                        builder.mergeFrom(this.settings);
                        this.settings = builder.buildPartial();
                     }

                     this.bitField0 |= 8;
                     continue;
                  }

                  if (tag == 40) {
                     this.bitField0 |= 16;
                     this.flags = input.readInt();
                     continue;
                  }

                  // Tags 50 and 58 are fields 6 and 7, and each occurrence adds one nested
                  // SettingsPayload.
                  if (tag == 50) {
                     // Bit 32 in mutableBits records that pendingItems is now a private ArrayList,
                     // so later occurrences append to it instead of starting over.
                     if ((mutableBits & 32) != 32) {
                        this.pendingItems = new ArrayList();
                        mutableBits |= 32;
                     }

                     this.pendingItems.add(input.readMessage(PARSER, registry));
                     continue;
                  }

                  if (tag == 58) {
                     if ((mutableBits & 64) != 64) {
                        this.items = new ArrayList();
                        mutableBits |= 64;
                     }

                     this.items.add(input.readMessage(PARSER, registry));
                     continue;
                  }

                  // Tag 0 ends the input, and a false result from skipField ends the loop as well.
                  if (input.skipField(tag, unknownFieldsStream)) {
                     continue;
                  }
               }

               done = true;
            }
         } catch (InvalidProtocolBufferException exception) {
            // The partly built message is attached to the exception before it is rethrown.
            exception.unfinishedMessage = this;
            throw exception;
         } catch (IOException exception) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(exception.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
         } finally {
            // Runs in finally, so any list that was replaced becomes read-only even when parsing
            // fails.
            if ((mutableBits & 32) == 32) {
               this.pendingItems = Collections.unmodifiableList(this.pendingItems);
            }

            if ((mutableBits & 64) == 64) {
               this.items = Collections.unmodifiableList(this.items);
            }

            try {
               unknownFieldsStream.flush();
            } catch (IOException ignored) {
            } finally {
               // Placed in an inner finally, so the final unknownFields is assigned even if flush
               // throws.
               this.unknownFields = unknownFieldsOutput.toByteSequence();
            }
         }
      } catch (Throwable thrown) {
         // Rethrows unchanged, so checked parse exceptions can leave this constructor, which
         // declares none.
         throw sneakyThrow(thrown);
      }
   }

   public SettingsPayload() {
      this.unknownFields = ByteSequence.EMPTY;
   }

   public SettingsPayload(MessageBuilder2 builder) {
      this.unknownFields = builder.unknownFields;
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      }

      int total = 0;
      if ((this.bitField0 & 1) == 1) {
         // Plain assignment is enough here because total is still 0.
         total = CodedOutput.computeIntSize(1, this.count);
      }

      if ((this.bitField0 & 2) == 2) {
         total += CodedOutput.computeIntSize(2, this.channels);
      }

      if ((this.bitField0 & 4) == 4) {
         // The enum is sized from mode.value, the same number that writeTo emits.
         total += CodedOutput.computeEnumSize(3, this.mode.value);
      }

      if ((this.bitField0 & 8) == 8) {
         total += CodedOutput.computeMessageSize(4, this.settings);
      }

      if ((this.bitField0 & 16) == 16) {
         total += CodedOutput.computeIntSize(5, this.flags);
      }

      for (int i = 0; i < this.pendingItems.size(); ++i) {
         total += CodedOutput.computeMessageSize(6, (Message2)this.pendingItems.get(i));
      }

      // Field 7 entries are counted after field 6 entries, in the same order writeTo uses.
      for (int i = 0; i < this.items.size(); ++i) {
         total += CodedOutput.computeMessageSize(7, (Message2)this.items.get(i));
      }

      // Unknown bytes are counted once at the end; for example, count set to 1 with nothing else
      // gives computeIntSize(1, 1) plus unknownFields.size().
      return this.memoizedSerializedSize = this.unknownFields.size() + total;
   }

   @Override
   public final MessageBuilder getDefaultInstanceForType() {
      return MessageBuilder2.create();
   }

   @Override
   public final MessageBuilder toBuilder() {
      MessageBuilder2 builder = MessageBuilder2.create();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedOutput output) {
      // Fills memoizedSerializedSize before the fields are written.
      this.getSerializedSize();
      if ((this.bitField0 & 1) == 1) {
         output.writeInt(1, this.count);
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeInt(2, this.channels);
      }

      if ((this.bitField0 & 4) == 4) {
         output.writeEnum(3, this.mode.value);
      }

      if ((this.bitField0 & 8) == 8) {
         output.writeMessage(4, this.settings);
      }

      if ((this.bitField0 & 16) == 16) {
         output.writeInt(5, this.flags);
      }

      for (int i = 0; i < this.pendingItems.size(); ++i) {
         output.writeMessage(6, (Message2)this.pendingItems.get(i));
      }

      for (int i = 0; i < this.items.size(); ++i) {
         output.writeMessage(7, (Message2)this.items.get(i));
      }

      // Captured unknown fields, including unrecognized mode values, are appended last.
      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else if ((this.bitField0 & 8) == 8 && !this.settings.isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         for (int i = 0; i < this.pendingItems.size(); ++i) {
            // Nested entries are checked recursively, and the first one that fails caches false.
            if (!((SettingsPayload)this.pendingItems.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for (int i = 0; i < this.items.size(); ++i) {
            if (!((SettingsPayload)this.items.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
