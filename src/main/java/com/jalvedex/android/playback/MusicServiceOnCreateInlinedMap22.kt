/*
 * Forwards the Float stored under playbackHighLevelKey for each preference snapshot, one value per
 * snapshot in arrival order. Collect only wraps the caller's collector around the upstream flow.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import com.jalvedex.android.constants.playbackHighLevelKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
public class MusicServiceOnCreateInlinedMap22 public constructor(
  public val `$upstream`: Flow<Preferences>,
) : Flow<Float> {
  public override suspend fun collect(collector: FlowCollector<Float>): Unit {
    `$upstream`.collect(MusicServiceOnCreateInlinedMap22Collector(collector))
  }

  public class MusicServiceOnCreateInlinedMap22Collector<T>(
    public val `$downstream`: FlowCollector<T>,
  ) : FlowCollector<Preferences> {
    public override suspend fun emit(value: Preferences) {
      // A missing key becomes 4.0f, so a snapshot without the key sends 4.0 downstream rather than
      // being skipped.
      `$downstream`.emit((value[playbackHighLevelKey] ?: 4.0f) as T)
    }
  }
}
