/*
 * Two callbacks: one runs when an action view expands, the other when it collapses.
 */
package unnamed;

public interface ActionViewListener {
    public void onActionViewExpanded();

    public void onActionViewCollapsed();
}
