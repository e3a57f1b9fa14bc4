/*
 * Reads one length-prefixed message from a byte stream and builds it with the constructor chosen
 * by messageKind. parseFrom decodes the varint length, limits reading to that many bytes, and
 * hands a coded stream over them to createMessage. It then checks the end state and the message's
 * isInitialized, and attaches the partly built message to any nm1 it throws. An already exhausted
 * stream yields null rather than an error. All throwables escape unwrapped through rethrow.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class ProtoParser {
    /**
     * Fixed at construction; createMessage switches on it for every parse, with 28 and any value
     * outside 0 to 27 taking the default constructor.
     */
    public final int messageKind;

    static {
        // reading the field makes sure the registry class is initialised
        int initMarker = BuiltInsModule.initMarker;
    }

    public ProtoParser(int messageKind) {
        this.messageKind = messageKind;
    }

    /**
     * Returns null only when the stream is already at its end; otherwise it returns a message that
     * passed isInitialized or throws.
     */
    public final Message2 parseFrom(ByteArrayInputStream payload, BuiltInsModule extensionRegistry) {
        try {
            Message2 message;
            parse: {
                int size;
                try {
                    size = payload.read();
                    // End of stream before any length byte counts as no message, not as an error.
                    if (size == -1) {
                        message = null;
                        break parse;
                    }
                    // the message is prefixed by its length as a varint; bytes past 32 bits are read and dropped
                    if ((size & 128) != 0) {
                        size &= 127;
                        int shift = 7;
                        varint: while (true) {
                            // After five length bytes the value is full; up to five more are read
                            // only to find the terminating byte, and a tenth continuation byte is
                            // treated as malformed.
                            if (shift >= 32) {
                                for (; shift < 64; shift += 7) {
                                    int next = payload.read();
                                    if (next == -1) {
                                        throw nm1.a();
                                    }
                                    if ((next & 128) == 0) {
                                        break varint;
                                    }
                                }
                                throw new nm1("CodedInputStream encountered a malformed varint.");
                            }
                            int next = payload.read();
                            if (next == -1) {
                                throw nm1.a();
                            }
                            // Worked example: bytes 0xAC then 0x02 give 0x2C from the first byte
                            // and 2 << 7 = 256 from the second, so size = 44 + 256 = 300.
                            size |= (next & 127) << shift;
                            if ((next & 128) == 0) {
                                break;
                            }
                            shift += 7;
                        }
                    }
                } catch (IOException e) {
                    throw new nm1(e.getMessage());
                }
                // The message is parsed only from the next size bytes, which leaves any following
                // message in payload for the next call.
                o1 limitedInputStream = new o1(payload, size);
                f70 codedInputStream = new f70(limitedInputStream);
                message = (Message2) createMessage(codedInputStream, extensionRegistry);
                try {
                    // lets the catch below compile
                    if (false) {
                        throw (nm1) null;
                    }
                    codedInputStream.a(0);
                } catch (nm1 e) {
                    // Attach what was parsed so far to the exception before rethrowing, so callers
                    // can inspect the partial message.
                    e.a = message;
                    throw e;
                }
            }
            // A message missing required content is rejected, with the incomplete message attached
            // to the thrown exception.
            if ((message != null) && !message.isInitialized()) {
                Throwable exception = new MissingFieldException(5);
                nm1 ex = new nm1(exception.getMessage());
                ex.a = message;
                throw ex;
            }
            return message;
        } catch (Throwable th) {
            // Any throwable, checked or not, propagates as itself without wrapping.
            throw rethrow(th);
        }
    }

    /**
     * Some message types take the extension registry and some do not; the registry is passed
     * through as given.
     */
    public final Object createMessage(f70 codedInputStream, BuiltInsModule extensionRegistry) {
        switch (this.messageKind) {
            case 0:
                return new qs1(codedInputStream);
            case 1:
                return new rs1(codedInputStream);
            case 2:
                return new ts1(codedInputStream, extensionRegistry);
            case 3:
                return new ProtoListMessage(codedInputStream, extensionRegistry);
            case 4:
                return new xs1(codedInputStream);
            case 5:
                return new ShapeMessage(codedInputStream, extensionRegistry);
            case 6:
                return new PlayerSettingsMessage(codedInputStream, extensionRegistry);
            case 7:
                return new MessageValue(codedInputStream, extensionRegistry);
            case 8:
                return new nb3(codedInputStream, extensionRegistry);
            case 9:
                return new pb3(codedInputStream, extensionRegistry);
            case 10:
                return new OptionsDescriptor(codedInputStream, extensionRegistry);
            case 11:
                return new vb3(codedInputStream, extensionRegistry);
            case 12:
                return new xb3(codedInputStream, extensionRegistry);
            case 13:
                return new SettingsPayload(codedInputStream, extensionRegistry);
            case 14:
                return new ScriptMessage(codedInputStream, extensionRegistry);
            case 15:
                return new TranscriptData(codedInputStream, extensionRegistry);
            case 16:
                return new ListSettingsMessage(codedInputStream, extensionRegistry);
            case 17:
                return new TypeArgs(codedInputStream, extensionRegistry);
            case 18:
                return new oc3(codedInputStream, extensionRegistry);
            case 19:
                return new nc3(codedInputStream);
            case 20:
                return new pc3(codedInputStream);
            case 21:
                return new TypeDescriptor3(codedInputStream, extensionRegistry);
            case 22:
                return new sc3(codedInputStream, extensionRegistry);
            case 23:
                return new wc3(codedInputStream, extensionRegistry);
            case 24:
                return new zc3(codedInputStream, extensionRegistry);
            case 25:
                return new ItemListMessage(codedInputStream, extensionRegistry);
            case 26:
                return new cd3(codedInputStream, extensionRegistry);
            case 27:
                return new gd3(codedInputStream);
            default:
                return new hd3(codedInputStream, extensionRegistry);
        }
    }

    /**
     * The unchecked cast is erased at runtime, so the original throwable is thrown without
     * wrapping. The declared return type only lets callers write throw rethrow(th) so the compiler
     * sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
