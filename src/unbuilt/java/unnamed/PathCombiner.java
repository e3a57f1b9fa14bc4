/*
 * Merges the path contents that come before this combiner in a drawing's content list into one
 * Android Path. absorbContent moves those contents out of the list into pathContents. getPath then
 * either appends them all (mode ordinal 0) or applies a Path.Op between the first content and all
 * the others added together. Groups are flattened by applying each group's matrix to its
 * children's paths. resultPath, firstPath and remainderPath are reused across calls, so a returned
 * Path is overwritten by the next getPath.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathCombiner implements PathProvider, ContentAbsorber {

    /**
     * Holds the first absorbed content, the left operand of the op.
     */
    public final Path firstPath;
    /**
     * Holds every later content added together, the right operand of the op.
     */
    public final Path remainderPath;
    public final Path resultPath;
    public final ArrayList pathContents;
    public final MergeSpec mergeSpec;

    public PathCombiner(MergeSpec mergeSpec) {
        firstPath = new Path();
        remainderPath = new Path();
        resultPath = new Path();
        pathContents = new ArrayList<>();
        this.mergeSpec = mergeSpec;
    }

    @Override
    public final Path getPath() {
        Path result = resultPath;
        result.reset();
        MergeSpec spec = mergeSpec;
        // A hidden spec yields the freshly reset, empty path.
        if (!spec.hidden) {
            int mode = EnumHelper.ordinalOf(spec.mode);
            // Ordinals 1 to 4 select union, reverse difference, intersect and xor. Any ordinal
            // above 4 leaves the result empty.
            if (mode != 0) {
                if (mode == 1) {
                    combinePaths(Path.Op.UNION);
                } else if (mode == 2) {
                    combinePaths(Path.Op.REVERSE_DIFFERENCE);
                } else if (mode == 3) {
                    combinePaths(Path.Op.INTERSECT);
                } else if (mode == 4) {
                    combinePaths(Path.Op.XOR);
                }
            } else {
                for (int i = 0; i < pathContents.size(); i++) {
                    result.addPath(((PathProvider) pathContents.get(i)).getPath());
                }
            }
            return result;
        }
        return result;
    }

    // The first content is combined with all later ones, which are collected into remainderPath.
    public final void combinePaths(Path.Op op) {
        Path remainder = remainderPath;
        remainder.reset();
        Path first = firstPath;
        first.reset();

        ArrayList contents = pathContents;
        // Walks from the last content down to index 1, leaving index 0 for firstPath. With only
        // one content, remainder stays empty.
        for (int i = contents.size() - 1; i >= 1; i--) {
            PathProvider child = (PathProvider) contents.get(i);
            if (child instanceof PathGroup) {
                PathGroup group = (PathGroup) child;
                ArrayList children = (ArrayList) group.getPathList();
                for (int j = children.size() - 1; j >= 0; j--) {
                    Path path = ((PathProvider) children.get(j)).getPath();
                    Matrix matrix = group.matrix;
                    TransformAnimator transform = group.transform;
                    // Uses the animated transform's matrix when there is one. Otherwise it resets
                    // the group's own matrix to identity before transforming.
                    if (transform != null) {
                        matrix = transform.getMatrix();
                    } else {
                        matrix.reset();
                    }
                    path.transform(matrix);
                    remainder.addPath(path);
                }
            } else {
                remainder.addPath(child.getPath());
            }
        }

        // Needs at least one absorbed content, because get(0) throws on an empty list.
        PathProvider firstChild = (PathProvider) contents.get(0);
        if (firstChild instanceof PathGroup) {
            PathGroup group = (PathGroup) firstChild;
            List children = group.getPathList();
            for (int j = 0; j < ((ArrayList) children).size(); j++) {
                Path path = ((PathProvider) ((ArrayList) children).get(j)).getPath();
                Matrix matrix = group.matrix;
                TransformAnimator transform = group.transform;
                if (transform != null) {
                    matrix = transform.getMatrix();
                } else {
                    matrix.reset();
                }
                path.transform(matrix);
                first.addPath(path);
            }
        } else {
            first.set(firstChild.getPath());
        }

        // Writes straight into resultPath. With first as path1, REVERSE_DIFFERENCE keeps remainder
        // minus first, so mode 2 cuts the first content out of all later ones.
        resultPath.op(first, remainder, op);
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Forwards both content lists to each absorbed child.
        for (int i = 0; i < pathContents.size(); i++) {
            ((PathProvider) pathContents.get(i)).setContents(contentsBefore, contentsAfter);
        }
    }

    @Override
    public final void absorbContent(ListIterator contentsBefore) {
        // Rewinds the iterator to just before this combiner, so only contents that precede it are
        // taken.
        while (contentsBefore.hasPrevious() && contentsBefore.previous() != this) {
        }

        // Walks backwards, so the nearest earlier content becomes index 0. Each path content is
        // removed from the drawing list; other contents stay where they are.
        while (contentsBefore.hasPrevious()) {
            DrawContent content = (DrawContent) contentsBefore.previous();
            if (content instanceof PathProvider) {
                pathContents.add((PathProvider) content);
                contentsBefore.remove();
            }
        }
    }
}
