/*
 * Extension that adds nothing and keeps BaseExtension's behavior unchanged.
 */
package unnamed;

public final class NoOpExtension extends BaseExtension {
}
