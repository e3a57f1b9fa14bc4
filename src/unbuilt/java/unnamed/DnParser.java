/*
 * Parses an RFC 2253 distinguished name from an X500Principal by moving one shared cursor, pos,
 * over the chars array. nextAttributeKey skips spaces, returns the attribute type before '=' and
 * leaves pos on the first non-space after it. nextChar expects pos on a backslash, decodes the
 * escape that follows and leaves pos on its last character. readHexPair turns two hex digits into
 * a byte for nextChar, and malformed input is reported with the DN text.
 */
package unnamed;

import javax.security.auth.x500.X500Principal;

public final class DnParser {
    public char[] chars;
    public final String dn;
    public final int length;
    /**
     * Index of the next character to examine, shared by all parsing methods.
     */
    public int pos;
    public int tokenEnd;
    public int tokenStart;
    public int mark;

    public DnParser(X500Principal x500Principal) {
        String name = x500Principal.getName("RFC2253");
        this.dn = name;
        this.length = name.length();
    }

    /**
     * Combines the digits at offset and offset+1 into a value from 0 to 255, high digit first;
     * "3F" gives 3<<4 + 15 = 63.
     */
    public final int readHexPair(int offset) {
        int i = offset + 1;
        int i2 = this.length;
        if (i >= i2) {
            FailureHelper.fail(this.dn, "Malformed DN: ");
            return 0;
        }
        char[] cArr = this.chars;
        char c = cArr[offset];
        if (c >= '0' && c <= '9') {
            c = (char) (c - '0');
        } else if (c >= 'a' && c <= 'f') {
            // 'W' is 87, so 'a' (97) maps to 10 and 'f' to 15; likewise '7' is 55, so 'A' (65)
            // maps to 10.
            c = (char) (c - 'W');
        } else {
            if (c < 'A' || c > 'F') {
                FailureHelper.fail(this.dn, "Malformed DN: ");
                return 0;
            }
            c = (char) (c - '7');
        }
        char cC = cArr[i];
        if (cC >= '0' && cC <= '9') {
            cC = (char) (cC - '0');
        } else if (cC >= 'a' && cC <= 'f') {
            cC = (char) (cC - 'W');
        } else {
            if (cC < 'A' || cC > 'F') {
                FailureHelper.fail(this.dn, "Malformed DN: ");
                return 0;
            }
            cC = (char) (cC - '7');
        }
        return (c << 4) + cC;
    }

    // Decodes an escaped character, including hex-encoded UTF-8 sequences.
    public final char nextChar() {
        // Moves pos off the backslash onto the escaped character; reaching length means the DN
        // ends right after a backslash.
        int i = this.pos + 1;
        this.pos = i;
        int i2 = this.length;
        if (i == i2) {
            ComposeWriterHelper.throwIllegalStateWithValue(this.dn, "Unexpected end of DN: ");
            return '\0';
        }
        char[] cArr = this.chars;
        char c = cArr[i];
        if (c == ' ' || c == '%' || c == '\\' || c == '_' || c == '\"' || c == '#') {
            return c;
        }
        switch (c) {
            case '*':
            case '+':
            case ',':
                return c;
            default:
                switch (c) {
                    case ';':
                    case '<':
                    case '=':
                    case '>':
                        return c;
                    default:
                        int iReadHexPair = readHexPair(i);
                        // readHexPair consumed i and i+1, so pos now rests on the second hex
                        // digit.
                        this.pos++;
                        if (iReadHexPair < 128) {
                            return (char) iReadHexPair;
                        }
                        // Values 128 to 191 are continuation bytes and 248 to 255 are not lead
                        // bytes, so both give '?'.
                        if (iReadHexPair < 192 || iReadHexPair > 247) {
                            return '?';
                        }
                        // The lead byte sets how many continuation bytes follow and how many
                        // payload bits it keeps: 192 to 223 one byte and 5 bits, 224 to 239 two
                        // and 4 bits, 240 to 247 three and 3 bits.
                        if (iReadHexPair <= 223) {
                            i2 = 1;
                            iReadHexPair &= 31;
                        } else if (iReadHexPair <= 239) {
                            i2 = 2;
                            iReadHexPair &= 15;
                        } else {
                            i2 = 3;
                            iReadHexPair &= 7;
                        }
                        // Each continuation must be another backslash and hex pair with top bits
                        // 10; "\C3\A9" gives 195&31 = 3, then 169 passes, and 3<<6 + (169&63) =
                        // 192 + 41 = 233, which is 'é'.
                        for (int i3 = 0; i3 < i2; i3++) {
                            int i4 = this.pos;
                            int i5 = i4 + 1;
                            this.pos = i5;
                            if (i5 == this.length || cArr[i5] != '\\') {
                                return '?';
                            }
                            this.pos = i4 + 2;
                            int iReadHexPair2 = readHexPair(i4 + 2);
                            this.pos++;
                            if ((iReadHexPair2 & 192) != 128) {
                                return '?';
                            }
                            iReadHexPair = (iReadHexPair2 & 63) + (iReadHexPair << 6);
                        }
                        return (char) iReadHexPair;
                }
        }
    }

    public final String nextAttributeKey() {
        int i = this.pos;
        int i2 = this.length;
        while (i < i2 && this.chars[i] == ' ') {
            i++;
            this.pos = i;
        }
        if (i == i2) {
            return null;
        }
        this.tokenStart = i;
        int i3 = i + 1;
        this.pos = i3;
        int i4;
        while (true) {
            i4 = this.pos;
            if (i4 >= i2) {
                break;
            }
            char c = this.chars[i4];
            if (c == '=' || c == ' ') {
                break;
            }
            this.pos = i4 + 1;
        }
        String str = this.dn;
        if (i4 >= i2) {
            FailureHelper.fail(str, "Unexpected end of DN: ");
            return null;
        }
        this.tokenEnd = i4;
        // Spaces may sit between the type and '='; the first non-space after them must be '='.
        if (this.chars[i4] == ' ') {
            int i5;
            while (true) {
                i5 = this.pos;
                if (i5 >= i2) {
                    break;
                }
                char c2 = this.chars[i5];
                if (c2 == '=' || c2 != ' ') {
                    break;
                }
                this.pos = i5 + 1;
            }
            if (i5 >= i2 || this.chars[i5] != '=') {
                FailureHelper.fail(str, "Unexpected end of DN: ");
                return null;
            }
        }
        // Steps over '=' and any following spaces so pos rests on the start of the value.
        this.pos++;
        while (true) {
            int i6 = this.pos;
            if (i6 >= i2 || this.chars[i6] != ' ') {
                break;
            }
            this.pos = i6 + 1;
        }
        int i7 = this.tokenEnd;
        int i8 = this.tokenStart;
        // Drops an "OID." prefix from the attribute type.
        if (i7 - i8 > 4) {
            char[] cArr = this.chars;
            if (cArr[i8 + 3] == '.') {
                char c3 = cArr[i8];
                if (c3 != 'O' && c3 != 'o') {
                    return new String(cArr, this.tokenStart, i7 - i8);
                }
                char c4 = cArr[i8 + 1];
                if (c4 != 'I' && c4 != 'i') {
                    return new String(cArr, this.tokenStart, i7 - i8);
                }
                char c5 = cArr[i8 + 2];
                if (c5 != 'D' && c5 != 'd') {
                    return new String(cArr, this.tokenStart, i7 - i8);
                }
                this.tokenStart = i8 + 4;
            }
        }
        return new String(this.chars, this.tokenStart, i7 - this.tokenStart);
    }
}
