package com.jalvedex.android.ui.screens

import com.jalvedex.innertube.models.Run

// Subtitle text selector
private val SubtitleTextOne: (Run) -> CharSequence = { it.text }
