/*
 * Maps each upstream preference snapshot to the Boolean stored under playbackToggleKey and
 * forwards it, so the downstream sees exactly one value per snapshot.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.playbackToggleKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
public class MusicServiceOnCreateInlinedMap2 public constructor(
  public val `$upstream`: Flow<Preferences>,
) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>): Unit {
    `$upstream`.collect(MusicServiceOnCreateInlinedMap2Collector(collector))
  }

  public class MusicServiceOnCreateInlinedMap2Collector<T>(
    public val `$downstream`: FlowCollector<T>,
  ) : FlowCollector<Preferences> {
    public override suspend fun emit(value: Preferences) {
      // An unset key is reported as false; the unchecked cast to T matches the Boolean collector
      // that collect wraps.
      `$downstream`.emit((value[playbackToggleKey] ?: false) as T)
    }
  }
}
