/*
 * Decodes bytes from an InputStream into chars with a CharsetDecoder that replaces malformed and
 * unmappable input, staging bytes in a byte array taken from the shared BytePool or newly
 * allocated. read fills part of a caller's char array. The fields sourceHigh and sourceSkip carry
 * one decoded char over to the next call, which lets a one-slot request still decode a two-char
 * sequence. The decoder and byteBuffer keep partial input between calls, so calls must not
 * interleave on one instance.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public final class CharStreamDecoder {
    public final ByteBuffer byteBuffer;
    public final CharsetDecoder decoder;
    public char sourceHigh;
    public boolean sourceSkip;
    public final InputStream input;

    public CharStreamDecoder(final InputStream input, final Charset charset) {
        super();
        this.input = input;
        // With REPLACE actions, bad byte sequences become replacement chars rather than errors.
        this.decoder = charset.newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
        final BytePool pool = BytePool.INSTANCE;
        byte[] b;
        // Reuse a pooled byte array when one is available
        synchronized (pool) {
            final ObjectDeque buffers = pool.buffers;
            b = (byte[]) (buffers.isEmpty() ? null : buffers.removeLast());
        }
        // When the pool is empty, a new 8196-byte array is used.
        this.byteBuffer = ByteBuffer.wrap((b == null) ? new byte[8196] : b);
        // Flipping a fresh buffer sets limit to 0, so it starts with no readable bytes and the
        // first decode underflows and triggers a fill.
        this.byteBuffer.flip();
    }

    public final int read(final char[] array, int offset, int count) {
        // A zero count returns at once and leaves any pending char for a later call.
        if (count == 0) {
            return 0;
        }
        // Out-of-range arguments are rejected through ErrorHelper.failWithLength; the return 0
        // only runs if that call returns.
        if (offset < 0 || offset >= array.length || count < 0 || offset + count > array.length) {
            ErrorHelper.failWithLength(HashMixer.buildMessage(offset, "Unexpected arguments: ", ", ", count, ", "), array.length);
            return 0;
        }

        int n2 = 0;
        int index = offset;
        int len = count;

        // A char held over from the previous call is written first. n2 counts the chars already
        // placed in the caller's array.
        if (sourceSkip) {
            array[index++] = sourceHigh;
            len--;
            sourceSkip = false;
            if (len == 0) {
                return 1;
            }
            n2 = 1;
        }

        // With one slot left, the decoder could not fit a two-char sequence such as a surrogate
        // pair. The recursive call therefore decodes up to two chars into tmp and keeps the second
        // in sourceHigh. For example, count 1 over input forming a pair returns 1 with the second
        // half pending.
        if (len == 1) {

            int ch;

            if (sourceSkip) {
                sourceSkip = false;
                ch = sourceHigh;
            } else {

                char[] tmp = new char[2];
                int kStatus = read(tmp, 0, 2);

                if (kStatus == -1) {
                    ch = -1;
                } else if (kStatus == 1) {
                    ch = tmp[0];
                } else if (kStatus == 2) {
                    sourceHigh = tmp[1];
                    sourceSkip = true;
                    ch = tmp[0];
                } else {
                    ClockSource.failWithState(kStatus, "Unreachable state: ");
                    return 0;
                }
            }

            if (ch == -1) {
                // End of input reports -1 only when this call wrote nothing; otherwise it returns
                // the count already delivered.
                return n2 == 0 ? -1 : n2;
            }

            array[index] = (char) ch;
            return n2 + 1;
        }


        CharBuffer buf = CharBuffer.wrap(array, index, len);
        // Slicing moves position 0 to the requested start, so buf.position() later equals the
        // number of chars decoded in this call.
        if (buf.position() != 0) buf = buf.slice();
        boolean flushed = false;
        boolean needsReset = true;
        while (true) {
            final CoderResult result = decoder.decode(byteBuffer, buf, flushed);
            if (result.isUnderflow()) {
                if (!flushed && buf.hasRemaining()) {
                    // compact keeps undecoded leftover bytes at the front, so a multi-byte
                    // sequence split across two stream reads is completed on the next decode.
                    byteBuffer.compact();
                    int read;
                    try {

                        final int limit = byteBuffer.limit();
                        final int position = byteBuffer.position();
                        // length is the free space after compaction, which bounds how many bytes
                        // one stream read may add.
                        final int length = (position <= limit) ? limit - position : 0;

                        final byte[] array2 = byteBuffer.array();
                        final int arrayOffset = byteBuffer.arrayOffset();

                        read = input.read(array2, arrayOffset + position, length);
                        if (read >= 0) {
                            byteBuffer.position(position + read);
                        }
                    } catch (IOException e) {
                        throw rethrow(e);
                    } finally {
                        // flip runs even when the read throws, so the buffer is returned to the
                        // readable state that decode expects.
                        byteBuffer.flip();
                    }

                    // At end of stream with nothing decoded and no bytes left, the loop stops.
                    // Otherwise flushed is set so the next decode passes endOfInput and emits
                    // replacements for a truncated trailing sequence.
                    if (read < 0) {
                        if (buf.position() == 0 && !byteBuffer.hasRemaining()) {
                            break;
                        }
                        decoder.reset();
                        flushed = true;
                    }
                    continue;
                }
            } else if (!result.isOverflow()) {
                try {
                    result.throwException();
                } catch (CharacterCodingException e) {
                    throw rethrow(e);
                }
                continue;
            }
            // The loop ends on overflow, or on underflow once flushed or once the output is full.
            // The decoder is reset only after an end-of-input pass, so a partial sequence survives
            // when the loop stops because the output is full.
            needsReset = flushed;
            break;
        }

        if (needsReset) {
            decoder.reset();
        }

        // The result is n2 plus the newly decoded chars, or -1 when neither produced anything. For
        // example, one pending char plus 5 decoded returns 6.
        return (buf.position() == 0) ? (n2 == 0 ? -1 : n2) : n2 + buf.position();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The generic cast is not checked at run time, so the checked exception propagates
        // unchanged. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
