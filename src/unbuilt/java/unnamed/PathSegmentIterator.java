/*
 * Read-only iterator over the segments of an android.graphics.Path. The constructor chooses a
 * backend by API level: the platform iterator on level 34 and above, and a compatibility
 * implementation below it. For each call to next, the backend fills its points array with the next
 * segment. The result is then turned into a segment object, or into one of two shared terminal
 * states.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;

import androidx.graphics.path.PathIteratorPreApi34Impl;

import java.util.Iterator;

public final class PathSegmentIterator implements Iterator, ReadOnlyMarker {
    public final PathIteratorBackend delegate;

    public PathSegmentIterator(Path path, int conicEvaluation, float tolerance) {
        // A conicEvaluation of zero is rejected, because throw null raises a NullPointerException.
        if (conicEvaluation != 0) {
            this.delegate = Build.VERSION.SDK_INT >= 34 ? new PlatformPathIterator(path, conicEvaluation, tolerance) : new PathIteratorPreApi34Impl(path, conicEvaluation, tolerance);
            return;
        }
        throw null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNextSegment();
    }

    @Override // java.util.Iterator
    public final Object next() {
        PathIteratorBackend backend = this.delegate;
        float[] points = backend.points;
        // points is the backend's own array and is filled from offset 0; the PointF objects below
        // copy the floats out of it.
        PathVerb peekNext = backend.nextSegment(points, 0);
        // the verb's position decides how many points the segment carries
        int ordinal = peekNext.ordinal();
        // By ordinal, 0 yields one point, 1 two, 2 or 3 three, 4 four, and any other none; for
        // example, ordinal 1 reads points[0..3] as two pairs. The weight is points[6] only for
        // Conic and 0 otherwise.
        return (peekNext == PathVerb.Done) ? GestureStates.doneState :
                (peekNext == PathVerb.Close) ? GestureStates.closeState :
                new PathSegmentData(peekNext, ordinal == 0 ? new PointF[]{new PointF(points[0], points[1])} : ordinal == 1 ? new PointF[]{new PointF(points[0], points[1]), new PointF(points[2], points[3])} : (ordinal == 2 || ordinal == 3) ? new PointF[]{new PointF(points[0], points[1]), new PointF(points[2], points[3]), new PointF(points[4], points[5])} : ordinal == 4 ? new PointF[]{new PointF(points[0], points[1]), new PointF(points[2], points[3]), new PointF(points[4], points[5]), new PointF(points[6], points[7])} : new PointF[0], peekNext == PathVerb.Conic ? points[6] : 0.0f);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
