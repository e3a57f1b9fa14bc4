/*
 * Holds the details of a version mismatch in final fields: an actual version, optional compiler
 * and language versions, the expected version, a file path and a class id. Equality, hashing and
 * the string form all cover the same six fields.
 */
package unnamed;

public final class IncompatibleVersionErrorData {
    public final Object actualVersion;
    public final Object compilerVersion;
    public final Object languageVersion;
    public final SemanticVersion expectedVersion;
    public final String filePath;
    public final n40 classId;

    /**
     * languageVersion arrives as a SemanticVersion but is stored in an Object field, and every
     * argument is stored as given with no checks.
     */
    public IncompatibleVersionErrorData(Object actualVersion, Object compilerVersion, SemanticVersion languageVersion, SemanticVersion expectedVersion, String filePath, n40 classId) {
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncompatibleVersionErrorData)) {
            return false;
        }
        IncompatibleVersionErrorData incompatibleVersionErrorData = (IncompatibleVersionErrorData) obj;
        // actualVersion, expectedVersion, filePath and classId are called directly, so a null in
        // any of them on this instance throws NullPointerException. Only compilerVersion and
        // languageVersion go through Position2d.areEqual.
        return this.actualVersion.equals(incompatibleVersionErrorData.actualVersion) && Position2d.areEqual(this.compilerVersion, incompatibleVersionErrorData.compilerVersion) && Position2d.areEqual(this.languageVersion, incompatibleVersionErrorData.languageVersion) && this.expectedVersion.equals(incompatibleVersionErrorData.expectedVersion) && this.filePath.equals(incompatibleVersionErrorData.filePath) && this.classId.equals(incompatibleVersionErrorData.classId);
    }

    public final int hashCode() {
        int hash = this.actualVersion.hashCode() * 31;
        Object compilerVersion = this.compilerVersion;
        // A null compilerVersion or languageVersion adds 0, which matches their nullable handling
        // in equals. Each step multiplies the running value by 31 before the next field is added.
        int hash2 = (hash + (compilerVersion == null ? 0 : compilerVersion.hashCode())) * 31;
        Object languageVersion = this.languageVersion;
        return this.classId.hashCode() + ErrorLog.mixHash((this.expectedVersion.hashCode() + ((hash2 + (languageVersion != null ? languageVersion.hashCode() : 0)) * 31)) * 31, 31, this.filePath);
    }

    public final String toString() {
        return "IncompatibleVersionErrorData(actualVersion=" + this.actualVersion + ", compilerVersion=" + this.compilerVersion + ", languageVersion=" + this.languageVersion + ", expectedVersion=" + this.expectedVersion + ", filePath=" + this.filePath + ", classId=" + this.classId + ')';
    }
}
