/*
 * Identifies a class by a package name, a relative (possibly dotted, nested) name and a local
 * flag, and renders it in slash-separated form. Nested ids extend relativeName by one child, and
 * the outer id drops the last segment. Equality and hashing both use all three fields.
 */
package unnamed;

public final class ClassId {
    public final ClassIdentifier packageName;
    public final ClassIdentifier relativeName;
    public final boolean local;

    public ClassId(ClassIdentifier packageName, ClassIdentifier relativeName, boolean local) {
        this.packageName = packageName;
        this.relativeName = relativeName;
        this.local = local;
        this.relativeName.isRoot();
    }

    public ClassId(ClassIdentifier packageNameFq, Name callableName) {
        // Builds a top-level, non-local id from a single name.
        this(packageNameFq, ClassIdentifier.topLevel(callableName), false);
    }

    // Wraps a name that contains '/' in backticks
    public static final String escapeSegment(ClassIdentifier fqName) {
        String it = fqName.asString();
        return StringBlankHelper.containsChar(it, '/') ? ComposeUtils.concatWithChar('`', "`", it) : it;
    }

    public final ClassIdentifier getSingleFqName() {
        // Joins package and relative name with a dot: package "com.x" with relative "A.B" gives
        // "com.x.A.B"; a root package yields the relative name alone.
        return this.packageName.isRoot() ? this.relativeName : new ClassIdentifier(this.packageName.asString() + '.' + this.relativeName.asString());
    }

    public final String asString() {
        if (this.packageName.isRoot()) {
            String escapeSegment = escapeSegment(this.relativeName);
            return escapeSegment;
        }
        // Only the package part turns dots into slashes: "com.x" and "A.B" give "com/x/A.B".
        String path = this.packageName.asString().replace('.', '/');
        return path + '/' + escapeSegment(this.relativeName);
    }

    public final ClassId createNestedClassId(Name name) {
        return new ClassId(this.packageName, this.relativeName.child(name), this.local);
    }

    public final ClassId getOuterClassId() {
        ClassIdentifier parent = this.relativeName.parent();
        // Returns null when relativeName's parent is the root, so there is no outer id to build.
        return parent.isRoot() ? null : new ClassId(this.packageName, parent, this.local);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassId)) {
            return false;
        }
        ClassId classId = (ClassId) other;
        if (!BinaryEncoder.areEqual(this.packageName, classId.packageName)) {
            return false;
        }
        if (!BinaryEncoder.areEqual(this.relativeName, classId.relativeName)) {
            return false;
        }
        return this.local == classId.local;
    }

    public final Name getShortClassName() {
        return this.relativeName.shortName();
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal ids hash alike.
        return (31 * ((this.packageName.hashCode() * 31) + this.relativeName.hashCode())) + Boolean.hashCode(this.local);
    }

    @Override
    public String toString() {
        // A root package gets a leading slash, so relative name "A" prints as "/A" while asString
        // gives "A".
        if (this.packageName.isRoot()) {
            return "/" + asString();
        }
        return asString();
    }
}
