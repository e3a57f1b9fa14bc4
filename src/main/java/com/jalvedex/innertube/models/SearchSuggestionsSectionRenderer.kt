/*
 * Models a block of search suggestions whose contents mix plain query suggestions and full list
 * items, each Content holding one or both as nullable slots. A query suggestion pairs its text as
 * Runs with the endpoint it opens. Every class is bound to a named serializer, and the seen-taking
 * constructors convert the nullable values a caller supplies into the properties.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.SearchSuggestionsSectionRendererSerializer

/** A section of search suggestions: query suggestions and suggested items. */
@Serializable(with = SearchSuggestionsSectionRendererSerializer::class)
data class SearchSuggestionsSectionRenderer(@JvmField val contents: List<Content>) {
    @Serializable(with = SearchSuggestionsSectionContentSerializer::class)
    data class Content(
        @JvmField val searchSuggestionRenderer: SearchSuggestionRenderer?,
        @JvmField val musicResponsiveListItemRenderer: MusicResponsiveListItemRenderer?,
    ) {
        /**
         * 0b11 covers both slots; only searchSuggestionRenderer goes through required, and the
         * list item passes through as given.
         */
        constructor(seen: Int, searchSuggestionRenderer: SearchSuggestionRenderer?, musicResponsiveListItemRenderer: MusicResponsiveListItemRenderer?) :
            this(required(seen, 0b11, SearchSuggestionsSectionContentSerializer.INSTANCE.descriptor, searchSuggestionRenderer), musicResponsiveListItemRenderer)

        @Serializable(with = SearchSuggestionRendererSerializer::class)
        data class SearchSuggestionRenderer(@JvmField val suggestion: Runs, @JvmField val navigationEndpoint: NavigationEndpoint) {
            // A null navigationEndpoint makes !! throw, so every query suggestion must carry one.
            constructor(seen: Int, suggestion: Runs?, navigationEndpoint: NavigationEndpoint?) :
                this(required(seen, 0b11, SearchSuggestionRendererSerializer.INSTANCE.descriptor, suggestion), navigationEndpoint!!)
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<Content> = SearchSuggestionsSectionContentSerializer.INSTANCE as KSerializer<Content>
        }
    }

    companion object {
        /**
         * SearchSuggestionsSectionRendererSerializer is returned as is, with no INSTANCE or cast,
         * so it is itself a KSerializer of this type.
         */
        fun serializer(): KSerializer<SearchSuggestionsSectionRenderer> = SearchSuggestionsSectionRendererSerializer
    }
}
