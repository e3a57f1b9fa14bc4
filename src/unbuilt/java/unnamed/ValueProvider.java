/*
 * Combines two parent interfaces and adds one accessor that returns a TypeProjection.
 */
package unnamed;

public interface ValueProvider extends ClassifierDescriptor2, WritableSource {
   TypeProjection getTarget();
}
