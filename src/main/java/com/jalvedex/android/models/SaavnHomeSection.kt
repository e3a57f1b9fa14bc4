/*
 * Titled, typed list of SaavnItems; the section itself is not a SaavnItem.
 */
package com.jalvedex.android.models

data class SaavnHomeSection(
    val title: String,
    val type: SaavnSectionType,
    val items: List<SaavnItem>
)
