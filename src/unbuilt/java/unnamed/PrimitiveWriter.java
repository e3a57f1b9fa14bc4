/*
 * Sink for single chars, longs and two kinds of string output.
 */
package unnamed;

public interface PrimitiveWriter {
   void writeChar(char value);

   void writeLong(long value);

   void writeString(String value);

   void writeText(String value);
}
