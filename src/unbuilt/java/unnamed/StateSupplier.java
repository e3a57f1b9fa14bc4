/*
 * Defers a call on a captured player state and index until get runs; a kind code fixes which of
 * three SimpleBasePlayer helpers receives them.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

/**
 * {@link Supplier} that computes its value from a {@link SimpleBasePlayer.State} and an index.
 */
public final class StateSupplier implements Supplier {

  public final int kind;
  public final SimpleBasePlayer.State state;
  public final int index;

  public StateSupplier(final SimpleBasePlayer.State state, final int index, final int kind) {
    this.kind = kind;
    this.state = state;
    this.index = index;
  }

  @Override
  public Object get() {
    // Kind 0 calls w, kind 1 calls M, and any other value, 2 or negative alike, calls u; every get
    // recomputes the result.
    switch(this.kind) {
      default:
        return SimpleBasePlayer.u(this.state, this.index);
      case 1:
        return SimpleBasePlayer.M(this.state, this.index);
      case 0:
        return SimpleBasePlayer.w(this.state, this.index);
    }
  }
}
