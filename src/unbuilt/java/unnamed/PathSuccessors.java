/*
 * Guava successors function that yields a file path's direct children, for walking a directory
 * tree.
 */
package unnamed;

import com.google.common.graph.SuccessorsFunction;
import com.google.common.io.MoreFiles;

import java.nio.file.Path;

public final class PathSuccessors implements SuccessorsFunction {

   @Override
   public final Iterable successors(Object path) {
      return MoreFiles.fileTreeChildren((Path) path);
   }
}
