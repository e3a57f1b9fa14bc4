/*
 * Holds a single StateData value on top of BaseStateHolder, set once at construction.
 */
package unnamed;

public final class StateHolder extends BaseStateHolder {
    public final StateData state;
    public StateHolder(StateData data) {
        this.state = data;
    }
}
