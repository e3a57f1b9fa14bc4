/*
 * Reads primitive values from a wrapped stream, counts consumed bytes in bytesRead, and lets the
 * public byteOrder field switch the byte order of multi-byte integers at runtime. readShort,
 * readUnsignedShort, readInt and readLong assemble bytes themselves and honour byteOrder;
 * readFloat and readDouble reuse readInt and readLong, so they honour it too. readChar, readUTF,
 * readBoolean and readUnsignedByte delegate to DataInputStream and stay big-endian. mark, reset
 * and skipBytes throw UnsupportedOperationException, so skipping goes through skipFully.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class EndianDataInput
    extends InputStream
    implements DataInput
{
    public final DataInputStream dataStream;

    /**
     * Total input size when known: the byte array length, the value copied from a wrapped
     * EndianDataInput, otherwise -1.
     */
    public int length;
    /**
     * Raised before each read is attempted, so a read that ends at end of stream still adds its
     * full width.
     */
    public int bytesRead;
    public ByteOrder byteOrder;
    /**
     * Scratch buffer for skipFully, allocated on first need and then reused.
     */
    public byte[] skipBuffer;

    public EndianDataInput(InputStream stream) {
        this(stream, 0);
    }

    public EndianDataInput(byte[] bytes)
    {
        this(new ByteArrayInputStream(bytes), 0);
        // Overwrites the -1 that the delegated constructor stores for a plain
        // ByteArrayInputStream.
        this.length = bytes.length;
    }

    // The int argument is not used; reading always starts in big-endian order.
    public EndianDataInput(InputStream stream, int flags) {
        super();
        dataStream = new DataInputStream(stream);
        dataStream.mark(0);
        bytesRead = 0;
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        if (stream instanceof EndianDataInput) {
            length = ((EndianDataInput)stream).length;
        } else {
            length = -1;
        }
    }

    @Override
    public final int available() throws IOException {
        return dataStream.available();
    }

    @Override
    public void close() throws IOException {
        dataStream.close();
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        bytesRead++;
        return dataStream.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
        bytesRead++;
        return dataStream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        bytesRead++;
        // Reading the raw int lets -1 be told apart from a 0xFF byte before narrowing; 0xFF then
        // becomes -1 as a byte.
        int ch = dataStream.read();
        if (ch < 0) {
            Preconditions2.throwEof();
            return 0;
        }
        return (byte)ch;
    }

    @Override
    public final char readChar() throws IOException {
        bytesRead += 2;
        return dataStream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        bytesRead += buffer.length;
        dataStream.readFully(buffer);
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int length) throws IOException {
        bytesRead += length;
        dataStream.readFully(buffer, offset, length);
    }

    @Override
    public final int readInt() throws IOException {
        bytesRead += 4;
        InputStream in = this.dataStream;
        int ch1 = in.read();
        int ch2 = in.read();
        int ch3 = in.read();
        int ch4 = in.read();
        // read() returns -1 only at end of stream, and OR-ing keeps the sign bit, so the result is
        // negative exactly when any of the four bytes is missing.
        if ((ch1 | ch2 | ch3 | ch4) < 0) {
            Preconditions2.throwEof();
            return 0;
        }
        final ByteOrder byteOrder = this.byteOrder;
        // Bytes 01 02 03 04 give 0x04030201 in little-endian order and 0x01020304 in big-endian
        // order.
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + (ch1 << 0);
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + (ch4 << 0);
        }
        // Reached only when byteOrder is neither constant, which means it has been set to null,
        // since ByteOrder has just these two instances.
        MediaCallbacks.throwIoException(this.byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final String readLine() {
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        bytesRead += 8;
        InputStream in = this.dataStream;
        int ch1 = in.read();
        int ch2 = in.read();
        int ch3 = in.read();
        int ch4 = in.read();
        int ch5 = in.read();
        int ch6 = in.read();
        int ch7 = in.read();
        int ch8 = in.read();
        if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
            Preconditions2.throwEof();
            return 0;
        }
        final ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Each byte is widened to long before shifting; an int shift uses only the low five
            // bits of the distance, so << 56 would act as << 24 and lose the high bytes.
            return ((long)ch8 << 56) +
                   ((long)ch7 << 48) +
                   ((long)ch6 << 40) +
                   ((long)ch5 << 32) +
                   ((long)ch4 << 24) +
                   ((long)ch3 << 16) +
                   ((long)ch2 << 8) +
                   ((long)ch1 << 0);
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((long)ch1 << 56) +
                   ((long)ch2 << 48) +
                   ((long)ch3 << 40) +
                   ((long)ch4 << 32) +
                   ((long)ch5 << 24) +
                   ((long)ch6 << 16) +
                   ((long)ch7 << 8) +
                   ((long)ch8 << 0);
        }
        MediaCallbacks.throwIoException(this.byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final short readShort() throws IOException {
        bytesRead += 2;
        InputStream in = this.dataStream;
        int ch1 = in.read();
        int ch2 = in.read();
        if ((ch1 | ch2) < 0) {
            Preconditions2.throwEof();
            return 0;
        }
        final ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The sum fits in 16 bits and the cast makes it signed: bytes FF FE read big-endian
            // give 0xFFFE, which becomes -2.
            return (short)((ch2 << 8) + (ch1 << 0));
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (short)((ch1 << 8) + (ch2 << 0));
        }
        MediaCallbacks.throwIoException(this.byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final String readUTF() throws IOException {
        bytesRead += 2;
        return dataStream.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        bytesRead++;
        return dataStream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        bytesRead += 2;
        InputStream in = this.dataStream;
        int ch1 = in.read();
        int ch2 = in.read();
        if ((ch1 | ch2) < 0) {
            Preconditions2.throwEof();
            return 0;
        }
        final ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Same assembly as readShort without the narrowing cast, giving 0 to 65535; FF FE read
            // big-endian yields 65534.
            return (ch2 << 8) + (ch1 << 0);
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (ch1 << 8) + (ch2 << 0);
        }
        MediaCallbacks.throwIoException(this.byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        final int result = dataStream.read(buffer, offset, length);
        bytesRead += result;
        return result;
    }

    /**
     * Skips exactly n bytes or throws EOFException. skip may return 0 before the end is reached,
     * so that case falls back to reading into skipBuffer, at most 8192 bytes at a time; for n =
     * 10000 with skip returning 0, the loop reads 8192 and then 1808. A zero or negative n leaves
     * the stream and bytesRead unchanged.
     */
    public final void skipFully(int n) throws IOException {
        int remaining = n;
        while (remaining > 0) {
            final int skipSize = remaining;
            int skipped = (int)dataStream.skip(skipSize);
            if (skipped <= 0) {
                if (skipBuffer == null) {
                    skipBuffer = new byte[8192];
                }
                skipped = dataStream.read(skipBuffer, 0, Math.min(8192, skipSize));
                if (skipped == -1) {
                    throw new EOFException(HashMixer.wrap(n, "Reached EOF while skipping ", " bytes."));
                }
            }
            remaining -= skipped;
        }
        // A normal exit leaves remaining at 0, so this adds n.
        bytesRead += n - remaining;
    }
}
