/*
 * Lists the choices for each enum-valued setting, plus two shared display values; because the
 * settings are kept by name, renaming an entry means values saved under the old name no longer
 * match it.
 */
package com.jalvedex.android.constants

import androidx.compose.ui.unit.dp

// Values of the enum settings (stored by name), as the screens name them.
enum class ThemeMode { DARK, LIQUID_GLASS }

/**
 * One shared ThemeMode value, DARK, so code that needs the default refers to this instead of
 * repeating the entry.
 */
val DefaultThemeMode = ThemeMode.DARK

enum class AppTheme { DEFAULT, FLUTTER_MUSIC }

enum class PlayerLayoutStyle { MUSSIFLY_PREMIUM, SPOTIFY, INSTAGRAM, BLOOME }

enum class SliderStyle { DEFAULT, SQUIGGLY, SLIM }

enum class ThumbnailDisplayMode { BLUR_HD }

enum class GridItemSize { SMALL, BIG }

enum class LibraryFilter { LIBRARY, SONGS, ALBUMS, ARTISTS, PLAYLISTS, LOCAL }

enum class AlbumFilter { LIBRARY, LIKED }

enum class MixSortType { CREATE_DATE, NAME, LAST_UPDATED }

enum class SearchSource { LOCAL, ONLINE }

enum class PlayerBackgroundStyle { DEFAULT, GRADIENT, BLUR }

enum class PreferredLyricsProvider { LRCLIB, KUGOU }

enum class QuickPicks { QUICK_PICKS, LAST_LISTEN }

enum class AudioQuality { AUTO, HIGH, VERY_HIGH, LOW }

enum class HapticFeedbackIntensity { OFF, LIGHT, MEDIUM, STRONG }

/**
 * Given in density-independent pixels, so 6.dp scales with screen density instead of being a fixed
 * pixel count.
 */
val ThumbnailCornerRadius = 6.dp
