/*
 * Pairs a parent PostgrestConfig with a table name, copying the parent's settings value at
 * construction. getParent returns the parent typed as PostgrestApi.
 */
package unnamed;

public final class PostgrestTable {
    public final PostgrestConfig parent;

    public PostgrestTable(PostgrestConfig parent, String tableName) {
        value = parent.settings.value;
        this.parent = parent;
        label = tableName;
    }

    public final PostgrestApi getParent() {
        return parent;
    }

    public final String label;
    public final String value;
}
