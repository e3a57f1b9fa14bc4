package unnamed;

/**
 * Three scope kinds, each returning its fixed number, 0 to 2, from getNumber.
 */
public enum ScopeKind2 implements NumberedEnum {
    CLASS(0),
    PACKAGE(1),
    LOCAL(2);

    public final int number;

    ScopeKind2(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
