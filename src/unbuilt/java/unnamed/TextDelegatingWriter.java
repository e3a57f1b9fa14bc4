/*
 * Writes strings through the wrapped PrimitiveWriter, using writeText when useText is set and
 * writeString otherwise. A null value throws NullPointerException before anything is written.
 */
package unnamed;

public final class TextDelegatingWriter extends DataWriterAdapter {
   public final boolean useText;

   public TextDelegatingWriter(PrimitiveWriter writer, boolean useText) {
      super(writer);
      this.useText = useText;
   }

   @Override
   public final void writeString(String value) {
      value.getClass();
      if (this.useText) {
         ((PrimitiveWriter)this.writer).writeText(value);
      } else {
         ((PrimitiveWriter)this.writer).writeString(value);
      }

   }
}
