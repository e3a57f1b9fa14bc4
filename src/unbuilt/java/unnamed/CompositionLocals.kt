/*
 * Exposes one composition local; a read with no provider falls back to
 * SharedLambdas.localValueDefault.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

object CompositionLocals {
    val localValue = compositionLocalOf(defaultFactory = SharedLambdas.localValueDefault)
}
