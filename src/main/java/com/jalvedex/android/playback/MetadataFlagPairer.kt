/*
 * Suspend function object that returns a MediaMetadata and a Boolean together as one Pair, in
 * argument order.
 */
package com.jalvedex.android.playback

import com.jalvedex.android.models.MediaMetadata

internal class MetadataFlagPairer : suspend (MediaMetadata, Boolean) -> Pair<MediaMetadata, Boolean> {
    override suspend operator fun invoke(metadata: MediaMetadata, second: Boolean): Pair<MediaMetadata, Boolean> =
        Pair(metadata, second)
}
