/*
 * Wraps a single RecyclerView, set once at construction, as both a ViewBoundsCallback and an
 * AdapterCallback.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHolder implements ViewBoundsCallback, AdapterCallback {
    public final RecyclerView recyclerView;

    public RecyclerViewHolder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
