/*
 * Adapts two kinds of target to BiConsumer, chosen by kind. Kind 0 passes the target, as a
 * Scriptable, with each key and value to NativeObject.g; every other kind adds the pair as a
 * request property on an HttpURLConnection target.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.util.function.BiConsumer;

import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;

public final class ConsumerAdapter implements BiConsumer {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object key, Object value) {
        switch (this.kind) {
            case 0:
                NativeObject.g((Scriptable) this.target, key, value);
                return;
            default:
                ((HttpURLConnection) this.target).addRequestProperty((String) key, (String) value);
                return;
        }
    }
}
