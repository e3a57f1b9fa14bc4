/*
 * Declares the typed keys the settings are read and written through. The name string is what is
 * stored, so changing the string orphans the saved value, while renaming the Kotlin val does not.
 * Each name must be used with one type only. An absent key reads as null, and callers supply the
 * default, as MainActivity does with DarkMode.AUTO.
 */
package com.jalvedex.android.constants

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

// Keys of the app's settings DataStore ("settings"). Types follow how the code reads and writes each key;
// enum settings are stored by constant name.

// appearance
val ThemeModeKey = stringPreferencesKey("themeMode")
/**
 * RememberEnumPreferenceCollector3 reads this key and falls back to its default for a missing or
 * unknown name.
 */
val AppThemeKey = stringPreferencesKey("appTheme")
/**
 * Read in MainActivity with DarkMode.AUTO as the default, so an empty store follows the system
 * theme.
 */
val DarkModeKey = stringPreferencesKey("darkMode")
val PureBlackKey = booleanPreferencesKey("pureBlack")
val FollowSystemAccentKey = booleanPreferencesKey("followSystemAccent")
val DefaultOpenTabKey = stringPreferencesKey("defaultOpenTab")
val GridItemSizeKey = stringPreferencesKey("gridItemSize")
val SlimNavBarKey = booleanPreferencesKey("slimNavBar")
val FloatingNavBarKey = booleanPreferencesKey("floatingNavBar")
val FloatingNavBarWidthKey = floatPreferencesKey("floatingNavBarWidth")
val FloatingNavBarHeightKey = floatPreferencesKey("floatingNavBarHeight")
val LiquidGlassNavBarWidthKey = floatPreferencesKey("liquidGlassNavBarWidth")
val LiquidGlassMiniPlayerHeightKey = floatPreferencesKey("liquidGlassMiniPlayerHeight")
val LiquidGlassMiniPlayerCornerRadiusKey = floatPreferencesKey("liquidGlassMiniPlayerCornerRadius")
val MiniPlayerWidthKey = floatPreferencesKey("miniPlayerWidth")
val MiniPlayerCornerRadiusKey = floatPreferencesKey("miniPlayerCornerRadius")
val FullScreenKey = booleanPreferencesKey("fullScreen")
val FullScreenStatusBarKey = booleanPreferencesKey("fullScreenStatusBar")
/**
 * The val names here are upper-case, but the stored names are camelCase like their neighbours.
 */
val LABELS_DISABLED = booleanPreferencesKey("labelsDisabled")
val SCALE_PERCENTAGE = floatPreferencesKey("scalePercentage")
val ShowDeviceIconKey = booleanPreferencesKey("showDeviceIcon")

// player
val PlayerLayoutStyleKey = stringPreferencesKey("playerLayoutStyle")
val SliderStyleKey = stringPreferencesKey("sliderStyle")
val PlayerTextAlignmentKey = stringPreferencesKey("playerTextAlignment")
val PlayerUiTransparentKey = booleanPreferencesKey("playerUiTransparent")
val PlayerBackgroundGradientKey = booleanPreferencesKey("playerBackgroundGradient")
val SwipeThumbnailKey = booleanPreferencesKey("swipeThumbnail")
val thumbnailModeKey = stringPreferencesKey("thumbnailMode")
val LyricsTextPositionKey = stringPreferencesKey("lyricsTextPosition")
val LyricsScrollKey = booleanPreferencesKey("lyricsScroll")
val PlayerVolumeKey = floatPreferencesKey("playerVolume")
/**
 * Repeat mode is stored as an Int, unlike the mode settings above, which are stored by enum name.
 */
val REPEAT_MODE_KEY = intPreferencesKey("repeatMode")
val InitialQueueFlagKey = booleanPreferencesKey("initialQueue")

// audio effects
val AiDspEnabledKey = booleanPreferencesKey("aiDspEnabled")
val DspPresetKey = stringPreferencesKey("dspPreset")
val FourBandEqEnabledKey = booleanPreferencesKey("fourBandEqEnabled")
/**
 * Five numbered effects, each an on/off flag plus an Int level. The Enabled and Level keys of the
 * same ordinal belong together.
 */
val FirstEffectEnabledKey = booleanPreferencesKey("firstEffectEnabled")
val FirstEffectLevelKey = intPreferencesKey("firstEffectLevel")
val SecondEffectEnabledKey = booleanPreferencesKey("secondEffectEnabled")
val SecondEffectLevelKey = intPreferencesKey("secondEffectLevel")
val ThirdEffectEnabledKey = booleanPreferencesKey("thirdEffectEnabled")
val ThirdEffectLevelKey = intPreferencesKey("thirdEffectLevel")
val FourthEffectEnabledKey = booleanPreferencesKey("fourthEffectEnabled")
val FourthEffectLevelKey = intPreferencesKey("fourthEffectLevel")
val FifthEffectEnabledKey = booleanPreferencesKey("fifthEffectEnabled")
val FifthEffectLevelKey = intPreferencesKey("fifthEffectLevel")
/**
 * The two playback levels are floats, unlike the integer effect levels above.
 */
val playbackLowLevelKey = floatPreferencesKey("playbackLowLevel")
val playbackHighLevelKey = floatPreferencesKey("playbackHighLevel")

// playback service
val UseNewPipeStreamingKey = booleanPreferencesKey("useNewPipeStreaming")
val SwitchStreamingEngineKey = booleanPreferencesKey("switchStreamingEngine")
val PreferredStreamingEngineKey = stringPreferencesKey("preferredStreamingEngine")
val StreamRefreshFlagKey = booleanPreferencesKey("streamRefresh")
val playbackOptionKey = booleanPreferencesKey("playbackOption")
val playbackToggleKey = booleanPreferencesKey("playbackToggle")
val playbackSettingFlagKey = booleanPreferencesKey("playbackSettingFlag")
val playbackSettingSwitchKey = booleanPreferencesKey("playbackSettingSwitch")
/**
 * Int keys alongside the boolean and string ones; each must be written and read with the type
 * declared here.
 */
val playbackSettingCountKey = intPreferencesKey("playbackSettingCount")
val playbackSettingNumberKey = intPreferencesKey("playbackSettingNumber")
val playbackSettingTextKey = stringPreferencesKey("playbackSettingText")
val serviceOptionKey = booleanPreferencesKey("serviceOption")
val serviceSwitchKey = booleanPreferencesKey("serviceSwitch")
val serviceToggleKey = booleanPreferencesKey("serviceToggle")
val serviceIntOptionKey = intPreferencesKey("serviceIntOption")
val serviceIntSettingKey = intPreferencesKey("serviceIntSetting")
val BooleanSettingKey = booleanPreferencesKey("booleanSetting")
val IntSettingKey = intPreferencesKey("intSetting")
val preferenceKeyBoolean = booleanPreferencesKey("preferenceBoolean")

// content and library
val HideExplicitKey = booleanPreferencesKey("hideExplicit")
/**
 * The library filter is stored as a string.
 */
val LIBRARY_FILTER_KEY = stringPreferencesKey("libraryFilter")
/**
 * The playlists' sort pair, kept apart from the pairs in LibrarySortKeys.
 */
val PlaylistSortTypeKey = stringPreferencesKey("playlistSortType")
val PlaylistSortDescendingKey = booleanPreferencesKey("playlistSortDescending")
/**
 * The sort of the song list on an artist's page, separate from the library's song sort.
 */
val ARTIST_SONG_SORT_TYPE = stringPreferencesKey("artistSongSortType")
val ARTIST_SONG_SORT_DESCENDING = booleanPreferencesKey("artistSongSortDescending")
/**
 * Stored as a string, so any number it holds is text that readers must convert.
 */
val TopSize = stringPreferencesKey("topSize")
val VideoDownloadDirectoryKey = stringPreferencesKey("videoDownloadDirectory")
/**
 * Until written, this reads as null, not false, so a fresh install can tell the value is absent.
 */
val FirstLaunchCompletedKey = booleanPreferencesKey("firstLaunchCompleted")

// account and sync
val AccountNameKey = stringPreferencesKey("accountName")
/**
 * The account's name, e-mail and handle are separate string keys; each reads as null until it is
 * written.
 */
val AccountEmailKey = stringPreferencesKey("accountEmail")
val AccountChannelHandleKey = stringPreferencesKey("accountChannelHandle")
val InnerTubeCookieKey = stringPreferencesKey("innerTubeCookie")
val VisitorDataKey = stringPreferencesKey("visitorData")
val DataSyncIdKey = stringPreferencesKey("dataSyncId")
/**
 * Both sync flags read as null until set, so their readers choose the default.
 */
val EnableGoogleSyncKey = booleanPreferencesKey("enableGoogleSync")
val EnableLegacyHistoryKey = booleanPreferencesKey("enableLegacyHistory")
