/*
 * An empty marker type usable as a key for coroutine context elements.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKey implements CoroutineContext.Key {
}
