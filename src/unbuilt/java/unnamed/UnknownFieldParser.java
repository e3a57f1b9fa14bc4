/*
 * Single-method contract that parses from a ReadableBuffer into a target, returns an int and may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface UnknownFieldParser {
    int parseField(ReadableBuffer readableBuffer, int position, Object target, int limit) throws IOException;
}
