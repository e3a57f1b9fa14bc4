/*
 * Groups recommendation items under one titled section of a given kind, with shuffle off by
 * default.
 */
package com.jalvedex.android.models

data class RecommendationSection(
    val type: RecommendationSectionType,
    val title: String,
    val subtitle: String? = null,
    val items: List<RecommendationItem>,
    val shuffleEnabled: Boolean = false
)
