/*
 * Enumerates three version kinds, each with a fixed number returned by getNumber: 0, 1 and 2.
 */
package unnamed;

public enum VersionKind implements EnumNumberHolder {
    LANGUAGE_VERSION(0),
    COMPILER_VERSION(1),
    API_VERSION(2);

    public final int number;

    VersionKind(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
