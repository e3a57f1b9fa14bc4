/*
 * Derives a Boolean flow from preference snapshots by reading playbackOptionKey from each one.
 * Nothing is read until collect is called, and each collect wraps its own collector around the
 * upstream flow.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.playbackOptionKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
public class MusicServiceOnCreateInlinedMap20 public constructor(
  public val `$upstream`: Flow<Preferences>,
) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>): Unit {
    `$upstream`.collect(MusicServiceOnCreateInlinedMap20Collector(collector))
  }

  public class MusicServiceOnCreateInlinedMap20Collector<T>(
    public val `$downstream`: FlowCollector<T>,
  ) : FlowCollector<Preferences> {
    public override suspend fun emit(value: Preferences) {
      // An unset key is reported as false, so one value goes downstream for every snapshot.
      `$downstream`.emit((value[playbackOptionKey] ?: false) as T)
    }
  }
}
