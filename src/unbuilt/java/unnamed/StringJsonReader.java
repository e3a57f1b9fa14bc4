/*
 * Implements JsonLexer's reading steps over a String held wholly in memory, with currentPosition
 * as the cursor. Each reader skips spaces, newlines, carriage returns and tabs first. It then
 * either consumes the next character or, as canConsumeValue and skipWhitespaces do, leaves the
 * cursor on it.
 */
package unnamed;

public class StringJsonReader extends JsonLexer {
    public final String source;

    public StringJsonReader(String text) {
        super();
        // A null text is rejected at once, so source is never null for the other methods.
        if (text != null) {
            this.source = text;
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public boolean canConsumeValue() {
        // A cursor of -1 returns false without moving. Otherwise the cursor stops on the first
        // non-whitespace character without consuming it, or at source.length() with false when
        // only whitespace remains.
        int position = this.currentPosition;
        if (position == -1) {
            return false;
        }
        while (true) {
            String source = this.source;
            if (position >= source.length()) {
                break;
            }
            char ch = source.charAt(position);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                this.currentPosition = position;
                return JsonLexer.isValidValueStart(ch);
            }
            position++;
        }
        this.currentPosition = position;
        return false;
    }

    @Override
    public final String consumeKeyString() {
        consumeExpected('"');
        int start = this.currentPosition;
        String source = this.source;
        // Searches from the first character after the opening quote. For source "name":1 read from
        // 0, start is 1 and the quote is at 5, so substring(1, 5) yields name and the cursor moves
        // to 6.
        int closingQuote = StringSearch.indexOf(source, '"', start, 4);
        if (closingQuote == -1) {
            // Moves the cursor before reporting, so the message names the character found there,
            // or EOF at the end or at -1.
            consumeStringLenient();
            int errorPosition = this.currentPosition;
            JsonLexer.fail(this,
                    StringConcat.concat("Expected quotation mark '\"', but had '",
                    errorPosition != source.length() && errorPosition >= 0 ? String.valueOf(source.charAt(errorPosition)) : "EOF", "' instead"), errorPosition, null, 4);
            throw null;
        }
        // Strings containing escapes take the slower decoding path.
        for (int i = start; i < closingQuote; i++) {
            if (source.charAt(i) == '\\') {
                return consumeEscapedString(source, this.currentPosition, i);
            }
        }
        this.currentPosition = closingQuote + 1;
        return source.substring(start, closingQuote);
    }

    @Override
    public byte consumeNextToken() {
        int position = this.currentPosition;
        String source;
        while (true) {
            source = this.source;
            if (position == -1 || position >= source.length()) {
                break;
            }
            int next = position + 1;
            char ch = source.charAt(position);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                this.currentPosition = next;
                return TokenClasses.charToTokenClass(ch);
            }
            position = next;
        }
        // At end of input, or when the cursor was -1, the cursor is set to source.length() and
        // class 10 is returned, so repeated calls keep returning it.
        this.currentPosition = source.length();
        return 10;
    }

    @Override
    public void consumeExpected(char expected) {
        int position = this.currentPosition;
        if (position == -1) {
            unexpectedToken(expected);
            throw null;
        }
        while (true) {
            String source = this.source;
            if (position >= source.length()) {
                break;
            }
            int next = position + 1;
            char ch = source.charAt(position);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                this.currentPosition = next;
                if (ch != expected) {
                    unexpectedToken(expected);
                    throw null;
                }
                return;
            }
            position = next;
        }
        // Running out of input sets the cursor to -1, which later canConsumeValue and
        // skipWhitespaces calls treat as exhausted.
        this.currentPosition = -1;
        unexpectedToken(expected);
        throw null;
    }

    @Override // unnamed.JsonLexer
    public final int prefetchOrEof(int i) {
        // The whole text is already present, so an index inside the string comes back unchanged
        // and any index at or past its end gives -1.
        if (i < this.source.length()) {
            return i;
        }
        return -1;
    }

    @Override // unnamed.JsonLexer
    public final CharSequence getSource() {
        return this.source;
    }

    // Reads the value of the given leading key without moving the current position.
    @Override
    public final String peekLeadingMatchingValue(String keyToMatch, boolean isLenient) {
        int snapshot = this.currentPosition;
        try {
            // Needs a class-6 token whose peeked string equals keyToMatch, then a class-5 token.
            // Any other shape returns null.
            if (consumeNextToken() != 6 || !BinaryEncoder.areEqual(peekString(isLenient), keyToMatch)) {
                return null;
            }
            this.peekedString = null;
            if (consumeNextToken() != 5) {
                return null;
            }
            return peekString(isLenient);
        } finally {
            // Runs on every exit, including null returns and thrown errors, so the cursor goes
            // back to the snapshot and no peeked string is left behind.
            this.currentPosition = snapshot;
            this.peekedString = null;
        }
    }

    @Override
    public int skipWhitespaces() {
        int position = this.currentPosition;
        if (position == -1) {
            return position;
        }
        while (true) {
            String source = this.source;
            if (position >= source.length()) {
                break;
            }
            char ch = source.charAt(position);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                break;
            }
            position++;
        }
        this.currentPosition = position;
        return position;
    }
}
