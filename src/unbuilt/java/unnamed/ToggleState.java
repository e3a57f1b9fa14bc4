/*
 * Mutable holder for two flags and integer x and y positions; no logic.
 */
package unnamed;

public final class ToggleState {
    public boolean enabled;
    public boolean pressed;
    public int positionX;
    public int positionY;
}
