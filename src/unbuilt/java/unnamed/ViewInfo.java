/*
 * Describes a view by its name and SQL text, with equality and hashing over both.
 */
package unnamed;

public final class ViewInfo {
    public final String name;
    public final String sql;

    public ViewInfo(String str, String str2) {
        this.name = str;
        this.sql = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        String str;
        String str2;
        if (this != obj) {
            if (obj instanceof ViewInfo) {
                ViewInfo viewInfo = (ViewInfo) obj;
                // Names are compared through areEqual; sql is compared only when non-null, and two
                // null sql values count as equal.
                if (BinaryEncoder.areEqual(this.name, viewInfo.name) && (((str2 = this.sql) != null) ? BinaryEncoder.areEqual(str2, (str = viewInfo.sql)) : ((str = viewInfo.sql) == null))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name must be non-null here, while a null sql adds 0; e.g. name "v" with null sql hashes
        // to "v".hashCode() * 31.
        int hashCode = this.name.hashCode() * 31;
        String str = this.sql;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return TextUtils2.trimMarginText("\n            |ViewInfo {\n            |   name = '" + this.name + "',\n            |   sql = '" + this.sql + "'\n            |}\n        ");
    }
}
