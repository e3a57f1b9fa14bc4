/*
 * Three options, each holding whether arguments are parenthesized and whether they always are; the
 * int constructor derives both from flags.
 */
package unnamed;

public enum ArgumentsParenthesis {
    NO_ARGUMENTS(3),
    UNLESS_EMPTY(2),
    ALWAYS_PARENTHESIZED(true, true);

    public final boolean always;
    public final boolean parenthesized;

    ArgumentsParenthesis(boolean parenthesized, boolean always) {
        this.parenthesized = parenthesized;
        this.always = always;
    }

    ArgumentsParenthesis(int flags) {
        // A clear bit 0 means parenthesized, and always is false: 3 gives false and 2 gives true.
        this((flags & 1) == 0, false);
    }
}
