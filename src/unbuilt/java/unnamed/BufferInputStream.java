package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Adapts an IoBuffer to InputStream; every call goes straight to the buffer.
 */
public final class BufferInputStream extends InputStream implements ByteSource {
   public IoBuffer buffer;

   @Override
   public final int available() {
      return this.buffer.remaining();
   }

   @Override
   public final void close() throws IOException {
      this.buffer.close();
   }

   /**
    * readlimit is ignored; the buffer keeps its own mark.
    */
   @Override
   public final void mark(int readlimit) {
      this.buffer.mark();
   }

   @Override
   public final boolean markSupported() {
      return this.buffer.markSupported();
   }

   @Override
   public final int read() {
      // Returns -1 at end of data, as InputStream requires.
      return this.buffer.remaining() != 0 ? this.buffer.readByte() : -1;
   }

   @Override
   public final int read(byte[] b, int off, int len) {
      if (this.buffer.remaining() == 0) {
         return -1;
      } else {
         // Copies at most len bytes but never more than remain, for example 3 left and len 10
         // reads 3.
         int n = Math.min(this.buffer.remaining(), len);
         this.buffer.readBytes(b, off, n);
         return n;
      }
   }

   @Override
   public final void reset() {
      this.buffer.reset();
   }

   @Override
   public final long skip(long n) {
      // n is clamped to remaining, so the cast to int cannot overflow.
      int limit = (int)Math.min(this.buffer.remaining(), n);
      this.buffer.skipBytes(limit);
      return limit;
   }
}
