/*
 * ProgressSegments for exactly one segment, taken from the first list entry; an empty list makes
 * the constructor throw.
 */
package unnamed;

import java.util.List;

public final class SingleSegmentProgress implements ProgressSegments {
    public float lastProgress = -1.0f;
    public final ProgressSegment segment;

    public SingleSegmentProgress(List segments) {
        this.segment = (ProgressSegment) segments.get(0);
    }

    @Override
    public final boolean isCachedProgress(float progress) {
        // The same value twice in a row returns true; any new value is stored and returns false.
        // Because lastProgress starts at -1, the first call with any other value returns false.
        if (this.lastProgress == progress) {
            return true;
        }
        this.lastProgress = progress;
        return false;
    }

    @Override
    public final ProgressSegment currentSegment() {
        return this.segment;
    }

    @Override
    public final boolean isChanged(float progress) {
        return !this.segment.isStatic();
    }

    @Override
    public final float startProgress() {
        return this.segment.startProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final float endProgress() {
        return this.segment.endProgress();
    }
}
