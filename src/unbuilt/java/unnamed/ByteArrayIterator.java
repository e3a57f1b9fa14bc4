/*
 * Walks the byte array of a ByteSequence from index 0, giving each byte boxed through next() or
 * raw through nextByte(); hasNext compares against the length captured at construction, and remove
 * is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class ByteArrayIterator implements Iterator {
  public final ByteSequence source;
  public int index;
  public final int length;

  public ByteArrayIterator(ByteSequence source) {
    this.source = source;
    byte[] bytes = source.bytes;
    this.index = 0;
    this.length = bytes.length;
  }

  @Override
  public final boolean hasNext() {
    return this.index < this.length;
  }

  @Override
  public final Object next() {
    return Byte.valueOf(this.nextByte());
  }

  public final byte nextByte() {
    try {
      // The index is incremented before the bounds check, so a read past the end still advances
      // it, reports the message and returns 0.
      return this.source.bytes[this.index++];
    } catch (ArrayIndexOutOfBoundsException e) {
      DispatchAdapter.reportError(e.getMessage());
      return 0;
    }
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
