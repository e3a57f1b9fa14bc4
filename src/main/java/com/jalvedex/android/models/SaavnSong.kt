/*
 * Song variant of SaavnItem with a required artist string and integer duration; hasLyrics defaults
 * to false and playCount to null.
 */
package com.jalvedex.android.models

data class SaavnSong(
    override val id: String,
    override val title: String,
    override val image: String,
    override val subtitle: String?,
    val artist: String,
    val album: String?,
    val duration: Int,
    val year: String?,
    val language: String?,
    val hasLyrics: Boolean = false,
    val playCount: String? = null
) : SaavnItem()
