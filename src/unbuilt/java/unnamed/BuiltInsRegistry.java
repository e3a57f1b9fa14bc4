/*
 * Builds one module of built-in type descriptors and keeps them in a process-wide singleton. The
 * constructor creates a module and passes it to BuiltInsTypes.a. Only after that call does it copy
 * the static descriptors of BuiltInsTypes into named final fields. A static helper turns a class
 * identifier into the resource path of its builtins file.
 */
package unnamed;

public final class BuiltInsRegistry {
    /**
     * Created eagerly when the class loads, so the constructor's work runs once per class loader.
     */
    public static final BuiltInsRegistry INSTANCE = new BuiltInsRegistry();
    public final BuiltInsModule module;
    public final BuiltInDescriptor annotationType;
    public final BuiltInDescriptor anyType;
    public final BuiltInDescriptor arrayType;
    public final BuiltInDescriptor booleanType;
    public final BuiltInDescriptor byteType;
    public final BuiltInDescriptor charType;
    public final BuiltInDescriptor enumType;
    public final BuiltInDescriptor nothingType;
    public final BuiltInDescriptor numberType;
    public final BuiltInDescriptor stringType;
    public final BuiltInDescriptor unitType;

    // Path of the .kotlin_builtins file for the class's package; the root package is "default-package"
    public static String builtinsFilePath(ClassIdentifier classIdentifier) {
        StringBuilder sb = new StringBuilder();
        // The value from b() has its dots turned into slashes, so "x.y" becomes "x/y" and the path
        // reads "x/y/<name>.kotlin_builtins".
        sb.append(classIdentifier.b().replace('.', '/'));
        sb.append('/');
        sb.append(classIdentifier.d() ? "default-package" : classIdentifier.f().b());
        sb.append(".kotlin_builtins");
        return sb.toString();
    }

    public BuiltInsRegistry() {
        BuiltInsModule builtInsModule = new BuiltInsModule();
        // Runs before the static descriptors are read, so the fields below see the state it leaves
        // on BuiltInsTypes.
        BuiltInsTypes.a(builtInsModule);
        this.module = builtInsModule;
        this.anyType = BuiltInsTypes.c;
        this.unitType = BuiltInsTypes.b;
        this.nothingType = BuiltInsTypes.d;
        this.numberType = BuiltInsTypes.e;
        this.charType = BuiltInsTypes.f;
        this.booleanType = BuiltInsTypes.g;
        this.byteType = BuiltInsTypes.i;
        this.stringType = BuiltInsTypes.h;
        this.arrayType = BuiltInsTypes.j;
        this.enumType = BuiltInsTypes.k;
        this.annotationType = BuiltInsTypes.l;
    }
}
