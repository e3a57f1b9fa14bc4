/*
 * Single-method lookup that maps a database name to a DatabaseConnection.
 */
package unnamed;

public interface ByNameResolver {
    DatabaseConnection resolve(String dbName);
}
