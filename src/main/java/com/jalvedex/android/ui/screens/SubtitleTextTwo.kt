/*
 * Maps a text run to its plain text for subtitle display.
 */
package com.jalvedex.android.ui.screens

import com.jalvedex.innertube.models.Run

private val SubtitleTextTwo: (Run) -> CharSequence = { it.text }
