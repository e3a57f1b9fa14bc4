/*
 * A VectorPath subtype adding nothing, built empty or from another VectorPath.
 */
package unnamed;

public final class ClipPath extends VectorPath {
    public ClipPath() {
    }

    public ClipPath(VectorPath vectorPath) {
        super(vectorPath);
    }
}
