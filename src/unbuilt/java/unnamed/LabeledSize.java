/*
 * Immutable value that pairs a label with a float width and height; the constructor takes width
 * before height.
 */
package unnamed;

public final class LabeledSize {
    public final String label;
    public final float height;
    public final float width;

    public LabeledSize(String modeName, float width, float height) {
        this.label = modeName;
        this.height = height;
        this.width = width;
    }
}
