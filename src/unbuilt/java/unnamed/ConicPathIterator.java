/*
 * Walks an Android Path segment by segment and reports each segment as a PathVerb, optionally
 * turning conic segments into quadratics. The constructor takes a live PathIterator from the path
 * and creates a ConicConverter. nextSegment reads from that iterator, but while the converter
 * still has output pending it drains the converter first and does not advance the iterator.
 * countSegments walks a separate iterator over the same path, so it does not move the one
 * nextSegment uses. Conversion happens only when mode is 2; otherwise conics are returned as
 * Conic.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathIterator;

import androidx.graphics.path.ConicConverter;

public final class ConicPathIterator extends PathIteratorBase {
   public final ConicConverter converter;
   public final PathIterator iterator;

   public ConicPathIterator(Path path, int mode, float tolerance) {
      super(path, mode, tolerance);
      PathIterator pathIterator = path.getPathIterator();
      this.iterator = pathIterator;
      ConicConverter converter = new ConicConverter();
      converter.c = new float[130];
      this.converter = converter;
   }

   @Override
   public final int countSegments(boolean approximateConics) {
      // Conics are expanded in the count only when the caller asks for it and mode is 2; otherwise
      // every segment, a conic included, counts as one.
      boolean convertConics = approximateConics && this.mode == 2;
      PathIterator pathIterator = this.path.getPathIterator();
      // Eight floats hold up to four x, y points, which also leaves room for the extra value a
      // conic stores at index 6, after its three points.
      float[] points = new float[8];
      int count = 0;

      while (pathIterator.hasNext()) {
         // A converted conic counts as the number of quadratics it turns into.
         if (pathIterator.next(points, 0) == 3 && convertConics) {
            ConicConverter converter = this.converter;
            // Uses the same converter instance that nextSegment reads, and passes it the float at
            // index 6 together with the tolerance.
            converter.a(points[6], this.tolerance, points, 0);
            count += converter.a;
         } else {
            ++count;
         }
      }

      return count;
   }

   @Override
   public final boolean hasMoreSegments() {
      return this.iterator.hasNext();
   }

   @Override
   public final PathVerb nextSegment(float[] points, int offset) {
      ConicConverter converter = this.converter;
      // While converter.b is less than converter.a, converter.b fills the points and the call
      // reports Quadratic without advancing the path iterator.
      if (converter.b < converter.a) {
         converter.b(points, offset);
         return PathVerb.Quadratic;
      } else {
         PathVerb verb;
         int type = this.iterator.next(points, offset);
         // The integer codes follow Android's PathIterator verb constants, from 0 for move through
         // 6 for done.
         switch (type) {
         case 0:
            verb = PathVerb.Move;
            break;
         case 1:
            verb = PathVerb.Line;
            break;
         case 2:
            verb = PathVerb.Quadratic;
            break;
         case 3:
            verb = PathVerb.Conic;
            break;
         case 4:
            verb = PathVerb.Cubic;
            break;
         case 5:
            verb = PathVerb.Close;
            break;
         case 6:
            verb = PathVerb.Done;
            break;
         default:
            // Any other code goes to Preconditions2.fail with the code appended to the message;
            // null is returned only if that call returns.
            Preconditions2.fail(Strings.withPrefix(type, "Unknown path segment type "));
            return null;
         }

         // With mode 2 the conic is handed to the converter, and converter.b writes into points at
         // the same offset when converter.a is positive. In both cases the verb is reported as
         // Quadratic, and later calls take output from the converter before reading the path
         // again.
         if (verb == PathVerb.Conic && this.mode == 2) {
            converter.a(points[offset + 6], this.tolerance, points, offset);
            if (converter.a > 0) {
               converter.b(points, offset);
            }

            return PathVerb.Quadratic;
         }

         return verb;
      }
   }
}
