package com.jalvedex.android.viewmodels

// Local music filter types
enum class LocalFilter { ALL, SONG, ALBUM, ARTIST, PLAYLIST, SAAVN_SONG }
