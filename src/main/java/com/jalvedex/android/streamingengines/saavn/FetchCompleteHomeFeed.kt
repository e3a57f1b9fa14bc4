/*
 * Builds the home feed list. It reads the "sections" list from fetchHomePageData, turns each
 * section's raw "items" into string-keyed maps with toSectionItems, and passes them to
 * buildHomeSection. Then addMissingHomeSections can add more sections to the same mutable list. A
 * section or item that fails is skipped, but an exception anywhere else makes the whole call
 * return an empty list.
 */
package com.jalvedex.android.streamingengines.saavn

import android.util.Log
import com.jalvedex.android.models.SaavnHomeSection
import kotlinx.coroutines.coroutineScope
import org.json.JSONArray
import org.json.JSONObject

// MARK: - Complete Home Feed
suspend fun SaavnAPI.fetchCompleteHomeFeedSections(): List<SaavnHomeSection> = try {
    val sections = mutableListOf<SaavnHomeSection>()

    val feedData = fetchHomePageData()

    // The cast is unchecked, and a missing or non-list "sections" value gives an empty list, so no
    // sections come from the feed itself.
    val sectionsArray = (feedData["sections"] as? List<Map<String, Any>>).orEmpty()
    sectionsArray.size

    // Items may come as a JSONArray, a single JSONObject, or a List of maps or JSONObjects. Any
    // other value, null included, gives no items.
    fun toSectionItems(value: Any?): List<Map<String, Any>> {
        return when (value) {
            is JSONArray -> {
                val items = mutableListOf<Map<String, Any>>()
                for (i in 0 until value.length()) {
                    // An item that cannot be read is skipped, the rest of the array is kept
                    try {
                        val json = value.getJSONObject(i)
                        val map = mutableMapOf<String, Any>()
                        val keys = json.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            try {
                                val child = json.get(key)
                                // Only a direct JSONObject child is converted, and only one level
                                // deep, because jsonToMap does not recurse; a JSONArray child
                                // stays raw.
                                map[key] = if (child is JSONObject) jsonToMap(child) else child
                            } catch (e: Exception) {
                                e.message
                            }
                        }
                        items.add(map)
                    } catch (e: Exception) {
                        e.message
                    }
                }
                items
            }
            is JSONObject -> listOf(jsonToMap(value))
            is List<*> -> value.mapNotNull { item ->
                when (item) {
                    is Map<*, *> -> item as Map<String, Any>
                    is JSONObject -> jsonToMapSkippingFailures(item)
                    else -> null
                }
            }
            else -> emptyList()
        }
    }

    sectionsArray.forEachIndexed { index, rawSection ->
        // A section that fails to map is skipped, the others are still built
        try {
            val (title, type, items) = run {
                // The fallback title is 1-based, so index 2 with no title becomes "Section 3".
                val sectionTitle = (rawSection["title"] as? String) ?: "Section ${index + 1}"
                val sectionType = (rawSection["type"] as? String).orEmpty()
                val items = toSectionItems(rawSection["items"])
                Triple(sectionTitle, sectionType, items)
            }
            // Sections without items never reach buildHomeSection.
            if (items.isEmpty()) return@forEachIndexed

            // A null result from buildHomeSection drops the section.
            val section = buildHomeSection(title, type, items)
            if (section != null) {
                sections.add(section)
                section.items.size
            }
        } catch (e: Exception) {
            e.message
        }
    }

    // Any coroutines launched in this scope finish before the list is checked and returned.
    coroutineScope {
        addMissingHomeSections(this, sections)
    }

    if (sections.isNotEmpty()) sections.forEach { s -> s.title; s.type; s.items.size }
    else Log.e("SaavnAPI", "❌ CRITICAL: No sections created! Check API responses and mapping logic.")

    sections
} catch (e: Exception) {
    e.message
    emptyList()
}

/**
 * This is a shallow copy, so nested objects and arrays keep their org.json types.
 */
private fun jsonToMap(json: JSONObject): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    val keys = json.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        map[key] = json.get(key)
    }
    return map
}

// Like jsonToMap, but a key whose value cannot be read is left out
private fun jsonToMapSkippingFailures(json: JSONObject): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    val keys = json.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        try {
            map[key] = json.get(key)
        } catch (e: Exception) {
            e.message
        }
    }
    return map
}
