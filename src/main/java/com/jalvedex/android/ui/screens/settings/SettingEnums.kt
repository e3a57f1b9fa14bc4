/*
 * Four option sets for appearance settings: dark mode, player text alignment, navigation tab and
 * lyrics position.
 */
package com.jalvedex.android.ui.screens.settings

// Values of the settings the appearance screen offers, stored by constant name.
enum class DarkMode { ON, OFF, AUTO }

enum class PlayerTextAlignment { SIDED, CENTER }

enum class NavigationTab { HOME, EXPLORE, LIBRARY }

enum class LyricsPosition { LEFT, CENTER, RIGHT }
