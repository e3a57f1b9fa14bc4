/*
 * Chart row pairing an integer rank and optional change text with the SaavnItem being ranked,
 * itself also a SaavnItem.
 */
package com.jalvedex.android.models

data class SaavnChartEntry(
    override val id: String,
    override val title: String,
    override val image: String,
    override val subtitle: String?,
    val rank: Int,
    val change: String? = null,
    val item: SaavnItem
) : SaavnItem()
