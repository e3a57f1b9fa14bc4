package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Exposes the backing array so readers can avoid the copy toByteArray makes.
 */
public final class ExposedByteArrayStream extends ByteArrayOutputStream {
   // returns the internal buffer without copying it
   public final byte[] getBuffer() {
      byte[] buffer = this.buf;
      return buffer;
   }

   public ExposedByteArrayStream(int size) {
      super(size);
   }
}
