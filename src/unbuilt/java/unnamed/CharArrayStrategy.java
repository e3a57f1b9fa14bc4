/*
 * Adapts char arrays to a generic array serializer. Encoding writes each char as an indexed
 * element. Decoding appends chars into a growable CharBuffer2 builder, which starts from an
 * existing array or from an empty one.
 */
package unnamed;

public final class CharArrayStrategy extends ArrayStrategy {
   public static final CharArrayStrategy INSTANCE = new CharArrayStrategy(CharArrayEmpty.INSTANCE);

   @Override
   public final int sizeOf(Object array) {
      char[] chars = (char[])array;
      return chars.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder) {
      CharBuffer2 buffer = (CharBuffer2)builder;
      char value = decoder.decodeCharElement(this.descriptor, index);
      // Capacity is checked before the write so that the post-increment store at position cannot
      // run past the backing array.
      ArrayBuilder.ensureDefaultCapacity(buffer);
      buffer.chars[buffer.position++] = value;
   }

   @Override
   public final Object toBuilder(Object array) {
      char[] chars = (char[])array;
      CharBuffer2 buffer = new CharBuffer2();
      buffer.chars = chars;
      // Position starts at chars.length, so decoded chars are appended after the existing ones
      // instead of overwriting them.
      buffer.position = chars.length;
      buffer.ensureCapacity(10);
      return buffer;
   }

   @Override
   public final Object empty() {
      return new char[0];
   }

   @Override
   public final void writeElements(CompositeEncoder encoder, Object value, int size) {
      char[] chars = (char[])value;

      // Only the first size elements are written, so size must not exceed the array length.
      for (int index = 0; index < size; index++) {
         char element = chars[index];
         SequentialEncoder elementEncoder = (SequentialEncoder)encoder;
         elementEncoder.encodeElement(this.descriptor, index);
         elementEncoder.encodeChar(element);
      }
   }

   public CharArrayStrategy(ElementSerializer elementSerializer) {
      super(elementSerializer);
   }
}
