/*
 * Artist variant of SaavnItem; follower count, fan count and bio are optional and default to null.
 */
package com.jalvedex.android.models

data class SaavnArtist(
    override val id: String,
    override val title: String,
    override val image: String,
    override val subtitle: String?,
    val followerCount: String? = null,
    val fanCount: String? = null,
    val bio: String? = null
) : SaavnItem()
