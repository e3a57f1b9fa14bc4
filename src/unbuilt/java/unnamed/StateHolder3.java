/*
 * Implements StateProvider by owning one ResourceLoader created at construction.
 */
package unnamed;

public final class StateHolder3 implements StateProvider {
    public final ResourceLoader state;

    public StateHolder3() {
        this.state = new ResourceLoader();
    }
}
