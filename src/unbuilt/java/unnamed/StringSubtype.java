/*
 * ModifierValue subtype that only passes its string to the parent.
 */
package unnamed;

public final class StringSubtype extends ModifierValue {
    public StringSubtype(String str) {
        super(str);
    }
}
