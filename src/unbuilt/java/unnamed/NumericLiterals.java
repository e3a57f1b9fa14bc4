/*
 * Reports whether a string has the shape of a floating-point literal by walking one index through
 * it, without producing a value. It first trims characters at or below space and allows an
 * optional sign. The significand is then either hexadecimal, which must be followed by a p
 * exponent, or decimal digits with an optional fraction, or exactly NaN or Infinity. For the
 * decimal forms, an e exponent and a single f or d suffix may follow.
 */
package unnamed;

public abstract class NumericLiterals extends AbstractNumberParser {
    public static final boolean isFloatLiteral(String str) {
        int last = str.length() - 1;
        int pos;
        // skip leading and trailing whitespace
        for (pos = 0; pos <= last && str.charAt(pos) <= ' '; pos++) {}
        // An empty or all-blank string returns false here. The trailing loop stops at pos, so it
        // never passes the first non-blank character.
        if (pos > last) {
            return false;
        }
        for (; last > pos && str.charAt(last) <= ' '; last--) {}
        if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
            pos++;
        }
        // A lone sign such as "-" leaves nothing after it and is rejected.
        if (pos > last) {
            return false;
        }
        boolean isHex;
        if (str.charAt(pos) == '0') {
            int next = pos + 1;
            if (next > last) {
                // A bare "0", with or without a sign, is accepted at once, so "-0" returns true.
                return true;
            }
            // 120 is 'x': hexadecimal significand
            if ((str.charAt(next) | 0x20) == 120) {
                pos += 2;
                int end;
                for (end = pos; end <= last; end++) {
                    char charAt = str.charAt(end);
                    // Subtracting '0' and masking to 16 bits turns characters below '0' into large
                    // values, so one unsigned comparison tests 0-9. (c|0x20)-97 likewise tests a-f
                    // in either case.
                    if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntDigits = pos != end;
                if (end <= last) {
                    boolean hasFracDigits;
                    if (str.charAt(end) == '.') {
                        end++;
                        int fracEnd;
                        for (fracEnd = end; fracEnd <= last; fracEnd++) {
                            char charAt = str.charAt(fracEnd);
                            if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFracDigits = end != fracEnd;
                        end = fracEnd;
                    } else {
                        hasFracDigits = false;
                    }
                    // At least one hex digit is needed on some side of the point: "0x.p1" fails,
                    // while "0x.8p1" and "0x1.p1" pass.
                    if (hasIntDigits || hasFracDigits) {
                        pos = end;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // A hex significand with nothing after it, such as "0x1A", is rejected, because
                // only a p exponent may follow.
                if (pos == -1 || pos > last) {
                    return false;
                }
                isHex = true;
            } else {
                isHex = false;
            }
        } else {
            isHex = false;
        }
        if (!isHex) {
            int end;
            for (end = pos; end <= last && (str.charAt(end) - 48 & 0xffff) < 10; end++) {}
            boolean hasIntDigits = pos != end;
            // A run of plain digits such as "123" reaches the end and is accepted by the check
            // below.
            if (end > last) {
                pos = end;
            } else {
                boolean hasFracDigits;
                if (str.charAt(end) == '.') {
                    end++;
                    for (pos = end; pos <= last && (str.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                    hasFracDigits = end != pos;
                } else {
                    pos = end;
                    hasFracDigits = false;
                }
                if (!hasIntDigits && !hasFracDigits) {
                    String special;
                    // With no digits, the rest must be exactly NaN (last == pos+2) or Infinity
                    // (last == pos+7). For "-Infinity", pos=1 and last=8, so Infinity is chosen.
                    if (last == pos + 2) {
                        special = "NaN";
                    } else if (last == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    // The name must start exactly at pos, and its length already matches the
                    // remainder, so a hit covers the whole rest of the string.
                    if (special == null || StringRegions.indexOf(str, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = last + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > last) {
                return true;
            }
        }
        int next = pos + 1;
        int marker = str.charAt(pos) | 0x20;
        // exponent marker: 'p' for hexadecimal, 'e' for decimal; otherwise only an 'f' or 'd' suffix may follow
        if (marker != (isHex ? 112 : 101)) {
            // Without an exponent marker, only one trailing f or d in either case may follow a
            // decimal number, as in "1.5f". A hex number always fails here.
            return !isHex && (marker == 102 || marker == 100) && next > last;
        }
        // A marker with nothing after it, as in "1e", is rejected.
        if (next > last) {
            return false;
        }
        if (str.charAt(next) == '+' || str.charAt(next) == '-') {
            // next moves past the exponent sign, so "1e-" fails for lack of a following character.
            next = pos + 2;
            if (next > last) {
                return false;
            }
        }
        for (; next <= last && (str.charAt(next) - 48 & 0xffff) < 10; next++) {}
        if (next > last) {
            return true;
        }
        // Exactly one character may remain after the exponent digits, and only if it is f or d, as
        // in "2.5e10d". Anything longer fails.
        if (next == last) {
            int suffix = str.charAt(next) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}
