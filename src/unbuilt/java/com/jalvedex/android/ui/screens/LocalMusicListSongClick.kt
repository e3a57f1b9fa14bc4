package com.jalvedex.android.ui.screens

import com.jalvedex.android.models.LocalSong

import unnamed.SuspendFunction2
import unnamed.UnitValue

// Click handler for a song row; reports the song and its position in the full list.
internal class LocalMusicListSongClick(
    private val onSongClick: SuspendFunction2<LocalSong, Int, UnitValue>,
    private val song: LocalSong,
    private val index: Int
) : () -> Unit {
    /**
     * The index is the song's position in the full song list, so it can be -1 if the song is
     * absent there.
     */
    override fun invoke() {
        onSongClick.invoke(song, index)
    }
}
