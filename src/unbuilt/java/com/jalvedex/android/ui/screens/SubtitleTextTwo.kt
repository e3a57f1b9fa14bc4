package com.jalvedex.android.ui.screens

import unnamed.TextRun

/**
 * Selects the raw text of a run; identical in behaviour to SubtitleTextOne.
 */
private val SubtitleTextTwo: (TextRun) -> CharSequence = { it.text }
