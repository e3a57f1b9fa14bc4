/*
 * Caches the Kotlin coroutine-suspended marker in a static constant so it can be compared against.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class Coroutines {
   public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
