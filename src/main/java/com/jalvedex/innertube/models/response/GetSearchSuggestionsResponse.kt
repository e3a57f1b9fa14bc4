/*
 * Models the search suggestions answer: an optional list of contents, each holding one suggestions
 * section renderer. Both types take a presence mask whose single bit, 1, is passed along with
 * their field to required. The companion supplies a lazy list serializer and an unchecked-cast
 * top-level serializer.
 */
package com.jalvedex.innertube.models.response

import com.jalvedex.innertube.models.SearchSuggestionsSectionRenderer
import com.jalvedex.innertube.models.required
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import unnamed.GetSearchSuggestionsResponseSerializer

/** The answer of `/youtubei/v1/music/get_search_suggestions`. */
@Serializable(with = GetSearchSuggestionsResponseSerializer::class)
data class GetSearchSuggestionsResponse(@JvmField val contents: List<Content>?) {
    /**
     * contents stays nullable in both constructors, unlike the section renderer inside Content,
     * which its primary constructor declares non-null.
     */
    constructor(seen: Int, contents: List<Content>?) : this(required(seen, 1, GetSearchSuggestionsResponseSerializer.INSTANCE.descriptor, contents))

    @Serializable(with = GetSearchSuggestionsContentSerializer::class)
    data class Content(@JvmField val searchSuggestionsSectionRenderer: SearchSuggestionsSectionRenderer) {
        constructor(seen: Int, searchSuggestionsSectionRenderer: SearchSuggestionsSectionRenderer?) :
            this(required(seen, 1, GetSearchSuggestionsContentSerializer.INSTANCE.descriptor, searchSuggestionsSectionRenderer))
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> =
            arrayOf(lazy { ListSerializer(GetSearchSuggestionsContentSerializer.INSTANCE as KSerializer<Content>) })

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<GetSearchSuggestionsResponse> = GetSearchSuggestionsResponseSerializer.INSTANCE as KSerializer<GetSearchSuggestionsResponse>
    }
}
