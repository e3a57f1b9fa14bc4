/*
 * Builds a ClassNameBase for KFunction under TypeConstants.reflectPackage, shared through the
 * kFunctionType constant.
 */
package unnamed;

public final class KFunctionClassifier extends ClassNameBase {
    public static final KFunctionClassifier kFunctionType = new KFunctionClassifier(TypeConstants.reflectPackage, "KFunction");

    public KFunctionClassifier(ClassIdentifier classIdent, String javaSuperClassName) {
        super(classIdent, javaSuperClassName);
    }
}
