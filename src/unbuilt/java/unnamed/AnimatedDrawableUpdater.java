/*
 * Keeps an AnimatedLayer's complete flag in step with its progress, treating a progress of exactly
 * 1.0 as finished. The layer's drawable is invalidated only when that flag flips, so repeated
 * updates in the same state cause no redraw.
 */
package unnamed;

public final class AnimatedDrawableUpdater implements DrawableUpdateListener {
    public final AnimatedLayer owner;

    public AnimatedDrawableUpdater(AnimatedLayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onUpdate() {
        AnimatedLayer layer = this.owner;
        boolean finished;
        // This is an exact equality test, so a progress of 0.999f still counts as unfinished.
        if (layer.progress.getValue() == 1.0f) {
            finished = true;
        } else {
            finished = false;
        }
        if (finished != layer.complete) {
            layer.complete = finished;
            layer.drawable.invalidateSelf();
        }
    }
}
