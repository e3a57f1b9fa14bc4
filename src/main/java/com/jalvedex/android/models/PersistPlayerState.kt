/*
 * Holds player settings, position and current item index as one Serializable value, with value
 * equality from the data class.
 */
package com.jalvedex.android.models

import java.io.Serializable

data class PersistPlayerState(
    val playWhenReady: Boolean,
    val repeatMode: Int,
    val shuffleModeEnabled: Boolean,
    val volume: Float,
    val currentPosition: Long,
    val currentMediaItemIndex: Int,
    val playbackState: Int,
) : Serializable
