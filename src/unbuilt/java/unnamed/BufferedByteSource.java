/*
 * Buffered extension of a raw byte source. It exposes its backing buffer and adds bounded
 * look-ahead through request, require and peek, fixed-width primitive reads, and bulk transfers
 * into sinks or byte arrays.
 */
package unnamed;

public interface BufferedByteSource extends RawByteSource {
    SegmentedBuffer getBuffer();

    boolean isExhausted();

    boolean request(long byteCount);

    void require(long byteCount);

    byte readByte();

    int readInt();

    long readLong();

    short readShort();

    PeekedSource peek();

    void readFully(long byteCount, ByteSink sink);

    long readAllTo(ByteSink sink);

    int readInto(int startIndex, int endIndex, byte[] sink);
}
