/*
 * Turns a flow of preference snapshots into a flow of Int values read from the
 * "four_band_eq_level_3" key. It emits one value per snapshot, in upstream order, and reads
 * nothing until collect is called.
 */
package com.jalvedex.android.playback

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
public class MusicServiceOnCreateInlinedMap19 public constructor(
  public val `$upstream`: Flow<Preferences>,
) : Flow<Int> {
  public override suspend fun collect(collector: FlowCollector<Int>): Unit {
    `$upstream`.collect(MusicServiceOnCreateInlinedMap19Collector(collector))
  }

  public class MusicServiceOnCreateInlinedMap19Collector<T>(
    public val `$downstream`: FlowCollector<T>,
  ) : FlowCollector<Preferences> {
    public override suspend fun emit(value: Preferences) {
      // An absent key becomes 0 rather than being skipped, so the downstream never misses a
      // snapshot; the cast to T relies on collect passing an Int collector.
      `$downstream`.emit((value[intPreferencesKey("four_band_eq_level_3")] ?: 0) as T)
    }
  }
}
