/*
 * Base for a package-level declaration tied to a module and a qualified name, with its text form
 * computed once. E takes a visitor and returns null when the visitor's kind is 7. For any other
 * kind, it renders the name as a package-fragment into the supplied StringBuilder and appends the
 * module when the renderer's option is on.
 */
package unnamed;

public abstract class s03 extends cm0 implements r03 {
    public final k71 f;
    public final String g;

    public s03(bl2 module, k71 fqName) {
        super(module, jb4.e, fqName.g(), q34.m);
        this.f = fqName;
        // Built once so that toString never re-renders. When fqName and module print as a.b and m,
        // the text is "package a.b of m".
        this.g = "package " + fqName + " of " + module;
    }

    @Override
    public final Object E(zs2 visitor, Object obj) {
        nk4 result;
        switch (visitor.a) {
            case 7:
                result = null;
                break;
            default:
                StringBuilder sb = (StringBuilder) obj;
                xq0 renderer = (xq0) visitor.b;
                renderer.S(this.f, "package-fragment", sb);
                if (renderer.a.n()) {
                    sb.append(" in ");
                    renderer.O(e_3(), sb, false);
                }
                result = nk4.a;
                break;
        }
        return result;
    }

    @Override
    public q34 getSource() {
        return q34.m;
    }

    @Override
    public final bl2 e_3() {
        // The cast throws ClassCastException if the inherited container is not a bl2.
        zl0 container = super.e_3();
        return (bl2) container;
    }

    @Override
    public String toString() {
        return this.g;
    }
}
