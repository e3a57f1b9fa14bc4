package unnamed;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

/**
 * Concrete work request that passes id, spec and tags to BaseWorkRequest unchanged.
 */
public final class QueuedWorkRequest extends BaseWorkRequest {

   public QueuedWorkRequest(UUID id, WorkSpec workSpec, Set tags) {
      super(id, workSpec, tags);
   }
}
