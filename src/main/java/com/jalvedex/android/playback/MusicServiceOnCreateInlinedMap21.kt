/*
 * Reads the Float under playbackLowLevelKey from every preference snapshot and passes it on,
 * turning a preferences flow into a Float flow with one value per snapshot.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.playbackLowLevelKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
public class MusicServiceOnCreateInlinedMap21 public constructor(
  public val `$upstream`: Flow<Preferences>,
) : Flow<Float> {
  public override suspend fun collect(collector: FlowCollector<Float>): Unit {
    `$upstream`.collect(MusicServiceOnCreateInlinedMap21Collector(collector))
  }

  public class MusicServiceOnCreateInlinedMap21Collector<T>(
    public val `$downstream`: FlowCollector<T>,
  ) : FlowCollector<Preferences> {
    public override suspend fun emit(value: Preferences) {
      // An unset key falls back to -6.0f, so a snapshot without the key still sends -6.0
      // downstream instead of being dropped.
      `$downstream`.emit((value[playbackLowLevelKey] ?: -6.0f) as T)
    }
  }
}
