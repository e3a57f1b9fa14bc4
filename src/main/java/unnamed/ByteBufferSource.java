package unnamed;

import java.io.Serializable;

public final class ByteBufferSource implements Serializable {
   /**
    * Mutable and unsynchronized. toString prints it in decimal, so 42 gives "42".
    */
   public int value;

   public ByteBufferSource() {
   }

   @Override
   public String toString() {
      return String.valueOf(this.value);
   }

   // The argument is ignored; value starts at zero.
   public ByteBufferSource(int i) {
   }
}
