/*
 * Playlist variant of SaavnItem; songCount is nullable but has no default, so every caller must
 * pass it.
 */
package com.jalvedex.android.models

data class SaavnPlaylist(
    override val id: String,
    override val title: String,
    override val image: String,
    override val subtitle: String?,
    val songCount: String?,
    val creator: String? = null,
    val description: String? = null
) : SaavnItem()
