/*
 * Reads an enum-valued bit field out of an int of flags. The constructor sizes the field from the
 * entry count, and decodeEntry masks and shifts the flags, then looks up the entry with the
 * matching number.
 */
package unnamed;

public final class EnumLiteFlagField extends IntProgressionBase {
   public final NumberedEnum[] enumEntries;

   public EnumLiteFlagField(int offset, NumberedEnum[] enumEntries) {
      super(offset, bitWidth(enumEntries));
      this.enumEntries = enumEntries;
   }

   // Number of bits needed to hold the highest entry index.
   private static final int bitWidth(NumberedEnum[] entries) {
      if (entries == null) {
         Preconditions2.throwParameterIsNull("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
         throw null;
      }

      // One entry (maxIndex 0) takes 1 bit; otherwise the highest set bit decides, e.g. 5 entries
      // give maxIndex 4, top bit 2, width 3.
      int maxIndex = entries.length - 1;
      int width;
      if (maxIndex == 0) {
         width = 1;
      } else {
         int bit = 31;

         while(bit >= 0 && (maxIndex & 1 << bit) == 0) {
            --bit;
         }

         if (bit < 0) {
            ComposeWriterHelper.throwIllegalStateWithValue(entries.getClass(), "Empty enum: ");
            throw null;
         }

         width = 1 + bit;
      }

      return width;
   }

   public final Object decodeEntry(int flags) {
      // E.g. width 3 and offset 4: mask 0b111 shifted to 0b1110000, and flags 0b1010000 give
      // (0b1010000 & 0b1110000) >> 4 = 5.
      int mask = (1 << bitWidth) - 1;
      int offset = this.offset;
      int number = (flags & mask << offset) >> offset;
      // Linear search by getNumber(); returns null when no entry carries the decoded number.
      for (NumberedEnum entry : this.enumEntries) {
         if (entry.getNumber() == number) {
            return entry;
         }
      }

      return null;
   }
}
