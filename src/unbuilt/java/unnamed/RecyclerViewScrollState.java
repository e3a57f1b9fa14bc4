/*
 * A plain mutable holder pairing a RecyclerView with a dirty flag, a scroll offset, and start and
 * end positions.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollState {
  public RecyclerView recyclerView;
  public boolean dirty;
  public int scrollOffset;
  public int startPosition;
  public int endPosition;
}
