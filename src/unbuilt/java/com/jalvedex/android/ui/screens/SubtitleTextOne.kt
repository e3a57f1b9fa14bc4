package com.jalvedex.android.ui.screens

import unnamed.TextRun

// Subtitle text selector
private val SubtitleTextOne: (TextRun) -> CharSequence = { it.text }
