/*
 * Reads the sections that fetchHomePageData returns, each a map with "title" and "items", and
 * returns the raw items of the matched section without parsing them again.
 */
package com.jalvedex.android.streamingengines.saavn

// ─── Editor's Picks ───────────────────────────────────────────────────────────
// Fetches editorial/curated content from the homepage sections.

/** Returns a list of editor-curated items from the homepage, falling back to featuredPlaylists(limit) when none are found. */
suspend fun SaavnAPI.editorsPicks(limit: Int): List<Any?> {
    return try {
        // Any failure while loading or reading the homepage makes this return an empty list,
        // without trying u.
        val homepage = fetchHomePageData()
        // A "sections" value that is not a list counts as no sections, which leads straight to
        // featuredPlaylists(limit).
        @Suppress("UNCHECKED_CAST")
        val sections = homepage["sections"] as? List<Map<String, Any?>> ?: emptyList()
        // Example: sections titled "Top Charts", "Editorial Picks" and "Curated Mixes" pick
        // "Editorial Picks", the first that matches.
        val editorsSection = sections.firstOrNull { section ->
            val t = section["title"] as? String ?: ""
            // Case-insensitive match; the first section whose title contains any of these words is
            // used.
            t.contains("Editor", true) || t.contains("Curated", true) || t.contains("Picks", true)
        }
        if (editorsSection != null) {
            @Suppress("UNCHECKED_CAST")
            val items = editorsSection["items"] as? List<Any?> ?: emptyList()
            // An editors section with no items falls back to featuredPlaylists(limit), the same as having no such
            // section.
            return if (items.isNotEmpty()) items.take(limit) else featuredPlaylists(limit)
        }
        featuredPlaylists(limit)
    } catch (e: Exception) {
        emptyList()
    }
}
