/*
 * Base for building an Intent from an input and turning a result code plus Intent back into a
 * value; no synchronous result is offered by default.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentResultContract {
    public abstract Intent createIntent(Context context, Object input);
    public abstract Object parseResult(int resultCode, Intent intent);

    /**
     * Returns null unless a subclass overrides it.
     */
    public Serializer2 getSynchronousResult(Context context, Object input) {
        return null;
    }
}
