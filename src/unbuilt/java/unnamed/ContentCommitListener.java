/*
 * Callback interface that receives committed content together with int flags and a Bundle of
 * options.
 */
package unnamed;

import android.os.Bundle;

public interface ContentCommitListener {
    boolean onCommitContent(CommittedContent content, int flags, Bundle opts);
}
