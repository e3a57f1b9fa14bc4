package unnamed

import androidx.compose.ui.unit.Dp

/** Wave shape that SquigglySliderHolder.Track draws: the length of one full wave. */
class SquigglesWave(val waveLength: Dp)
