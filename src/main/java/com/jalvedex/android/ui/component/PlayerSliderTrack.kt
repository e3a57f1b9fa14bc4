package com.jalvedex.android.ui.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** The player's seek bar track: Material's track in the layout's colours, without tick marks. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerSliderTrack(sliderState: SliderState, colors: SliderColors = SliderDefaults.colors()) {
    SliderDefaults.Track(sliderState = sliderState, colors = colors, drawStopIndicator = null, thumbTrackGapSize = 0.dp)
}
