/*
 * Names a class by package and prefix; the shared FUNCTION constant pairs the base package with
 * the prefix "Function".
 */
package unnamed;

public final class FunctionClassName extends ClassNameBase {
    public static final FunctionClassName FUNCTION = new FunctionClassName(TypeConstants.BASE_PACKAGE, "Function");

    public FunctionClassName(ClassIdentifier packageName, String classNamePrefix) {
        super(packageName, classNamePrefix);
    }
}
