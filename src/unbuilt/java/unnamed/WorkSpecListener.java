/*
 * Callback that receives a WorkSpec together with the ConstraintStatus given as the reason.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface WorkSpecListener {
    void onWorkSpecChanged(WorkSpec workSpec, ConstraintStatus reason);
}
