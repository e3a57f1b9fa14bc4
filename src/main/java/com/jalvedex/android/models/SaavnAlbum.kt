/*
 * Holds one album's details as a SaavnItem, keeping song count and year as optional strings.
 */
package com.jalvedex.android.models

data class SaavnAlbum(
    override val id: String,
    override val title: String,
    override val image: String,
    override val subtitle: String?,
    val artist: String,
    val songCount: String?,
    val year: String?,
    val language: String?,
    val releaseDate: String? = null
) : SaavnItem()
