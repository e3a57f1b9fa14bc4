package unnamed;

public final class KSuspendFunctionClass extends ClassNameBase {
    /**
     * Shared instance pairing the prefix "KSuspendFunction" with the reflect package.
     */
    public static final KSuspendFunctionClass KSUSPEND_FUNCTION = new KSuspendFunctionClass(TypeConstants.reflectPackage, "KSuspendFunction");

    public KSuspendFunctionClass(ClassIdentifier classIdentifier, String classNamePrefix) {
        super(classIdentifier, classNamePrefix);
    }
}
