/*
 * Fixed-point decimal: a numerator with digits fractional decimal places. Ordering and equality
 * rescale both values to the larger digit count and compare the ints. Hashing is refused, and
 * toString prints the whole part, a dot and the zero-padded fraction.
 */
package unnamed;

public final class DecimalFraction implements Comparable {
   public final int numerator;
   public final int digits;

   public DecimalFraction(int numerator, int digits) {
      this.numerator = numerator;
      this.digits = digits;
      // Negative digits are rejected because scaledTo and toString index powersOfTen with them.
      if (digits < 0) {
         String message = StringBuilderKt.concatIntString(digits, "Digits must be non-negative, but was ");
         ArgumentChecks.failRequirement(message);
         throw null;
      }
   }

   // Numerator rescaled to the given number of fractional digits.
   public final int scaledTo(int targetDigits) {
      int[] powers = CursorUtil.powersOfTen;
      if (targetDigits == this.digits) {
         return this.numerator;
      } else {
         // Scaling up multiplies; scaling down divides, and integer division drops the discarded
         // digits. compareTo and equals scale to the larger count, so they only ever multiply.
         return targetDigits > this.digits ? this.numerator * powers[targetDigits - this.digits] : this.numerator / powers[this.digits - targetDigits];
      }
   }

   @Override
   public int compareTo(Object other) {
      DecimalFraction fraction = (DecimalFraction)other;
      fraction.getClass();
      int maxDigits = Math.max(this.digits, fraction.digits);
      int scaled = this.scaledTo(maxDigits);

      return BinaryEncoder.compareInts(scaled, fraction.scaledTo(maxDigits));
   }

   @Override
   public boolean equals(Object other) {
   
      if (other instanceof DecimalFraction) {
         DecimalFraction fraction = (DecimalFraction)other;
         int maxDigits = Math.max(this.digits, fraction.digits);
         int scaled = this.scaledTo(maxDigits);
         int otherScaled = fraction.scaledTo(maxDigits);
         if (BinaryEncoder.compareInts(scaled, otherScaled) == 0) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Throws even though equals is overridden, so instances cannot serve as HashMap or HashSet
      // keys.
      throw new UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key");
   }

   @Override
   public String toString() {
      int divisor = CursorUtil.powersOfTen[this.digits];
      int value = this.numerator;
      int wholePart = value / divisor;
      // Adding divisor to the remainder forces a leading 1 that keeps the zero padding, and
      // removePrefix then strips it. For example, numerator 1205 with divisor 100 gives a whole
      // part of 12 and a remainder of 5, which becomes 105, then "05", so the result is "12.05".
      String text = wholePart + "." + StringBlankHelper.removePrefix(String.valueOf(value % divisor + divisor), "1");
      return text;
   }
}
