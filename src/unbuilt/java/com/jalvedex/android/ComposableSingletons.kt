/*
 * Holds ten shared composable lambda instances as fields of a nested object. Each is built once by
 * composableLambdaInstance from an integer group key, a tracked flag of false and a body object
 * that takes an integer argument. @JvmField exposes each instance as a plain static field rather
 * than behind a getter.
 */
package com.jalvedex.android

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableBodyLambda
import unnamed.ComposableContentLambda

class ComposableSingletons {
    // Shared composable lambda instances; the first argument is the composition group key.
    object MainActivityKt {

        /**
         * Because the instance lives in a singleton object, the same lambda is reused on every
         * read instead of being rebuilt.
         */
        @JvmField val lambda1 = composableLambdaInstance(
            -1969222778,
            false,
            ComposableBodyLambda(3),
        )

        @JvmField val lambda2 = composableLambdaInstance(
            2136655242,
            false,
            ComposableBodyLambda(4),
        )

        @JvmField val lambda3 = composableLambdaInstance(
            70785794,
            false,
            ComposableBodyLambda(5),
        )

        @JvmField val lambda4 = composableLambdaInstance(
            703251301,
            false,
            ComposableBodyLambda(6),
        )

        @JvmField val lambda5 = composableLambdaInstance(
            -172603200,
            false,
            ComposableBodyLambda(7),
        )

        /**
         * Only lambda6 and lambda7 wrap ComposableContentLambda, with arguments 2 and 3. The other
         * eight wrap ComposableBodyLambda, with arguments 3 through 10.
         */
        @JvmField val lambda6 = composableLambdaInstance(
            -1674095017,
            false,
            ComposableContentLambda(2),
        )

        @JvmField val lambda7 = composableLambdaInstance(
            -1951665831,
            false,
            ComposableContentLambda(3),
        )

        @JvmField val lambda8 = composableLambdaInstance(
            1543479646,
            false,
            ComposableBodyLambda(8),
        )

        @JvmField val lambda9 = composableLambdaInstance(
            1404694239,
            false,
            ComposableBodyLambda(9),
        )

        @JvmField val lambda10 = composableLambdaInstance(
            2111132329,
            false,
            ComposableBodyLambda(10),
        )
    }
}
