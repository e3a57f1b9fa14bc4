/*
 * Suspend function object that returns its Boolean and Int arguments as one Pair.
 */
package com.jalvedex.android.playback

internal class BooleanIntPairerD : suspend (Boolean, Int) -> Pair<Boolean, Int> {
    override suspend operator fun invoke(first: Boolean, second: Int): Pair<Boolean, Int> =
        Pair(first, second)
}
