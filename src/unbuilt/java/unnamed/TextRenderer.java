/*
 * Abstract Describable that pairs a description string with a kind number. For each kind, render
 * delegates to EmptyTypeParams.describe, passing this instance and the context, and getDescription
 * returns the stored string.
 */
package unnamed;

public abstract class TextRenderer implements Describable {
    public final int kind;
    public final String description;

    public TextRenderer(String str, int i) {
        this.kind = i;
        this.description = str;
    }

    @Override
    public final String render(RenderContext renderContext) {
        switch (this.kind) {
            case 0:
                return EmptyTypeParams.describe(this, renderContext);
            default:
                return EmptyTypeParams.describe(this, renderContext);
        }
    }

    @Override
    public final String getDescription() {
        switch (this.kind) {
            case 0:
                return this.description;
            default:
                return this.description;
        }
    }
}
