/*
 * Path source that also exposes an Android graphics Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider extends PathSource {
    Path getPath();
}
