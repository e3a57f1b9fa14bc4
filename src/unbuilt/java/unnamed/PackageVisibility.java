package unnamed;

public final class PackageVisibility extends ModifierBase {
    public static final PackageVisibility INSTANCE = new PackageVisibility("package", false);

    public PackageVisibility(String name, boolean publicApi) {
        super(name, publicApi);
    }

    @Override
    public final Integer compareVisibility(ModifierBase other) {
        other.getClass();
        if (this == other) {
            return 0;
        }
        VisibilityMap visibilityMap = Visibilities.ORDERED;
        if (other != PrivateVisibility.INSTANCE && other != PrivateToThisVisibility.INSTANCE) {
            return -1;
        }
        return 1;
    }

    @Override
    public final ModifierBase normalized() {
        // Normalizes to protected visibility.
        return ProtectedVisibility.INSTANCE;
    }

    @Override
    public final String displayName() {
        // Shown as public with a package marker in a comment.
        return "public/*package*/";
    }
}
