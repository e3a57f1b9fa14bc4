/*
 * Wraps a NameSource and reads its name once at construction, so getName keeps returning that
 * snapshot.
 */
package unnamed;

public final class NamedSourceWrapper extends FloatMathHelper {

    public final NameSource source;
    public final String name;

    public NamedSourceWrapper(NameSource source) {
        super();
        this.source = source;
        this.name = source.getName();
    }

    @Override
    public final String getName() {
        return this.name;
    }

}
