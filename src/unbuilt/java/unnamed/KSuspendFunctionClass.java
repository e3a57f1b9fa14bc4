package unnamed;

public final class KSuspendFunctionClass extends ClassNameBase {
    /**
     * Shared instance pairing the prefix "KSuspendFunction" with the function package.
     */
    public static final KSuspendFunctionClass KSUSPEND_FUNCTION = new KSuspendFunctionClass(StandardPackageNames.PLATFORM_TYPES_FUNCTION_PACKAGE, "KSuspendFunction");

    public KSuspendFunctionClass(ClassIdentifier classIdentifier, String classNamePrefix) {
        super(classIdentifier, classNamePrefix);
    }
}
