/*
 * Models where a tap leads as a set of optional endpoint kinds, along with a search endpoint and a
 * named icon, each wired to its serializer object. NavigationEndpoint defaults every kind to null,
 * so any kind absent from the data stays null.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.IconSerializer
import unnamed.NavigationEndpointSerializer
import unnamed.SearchEndpointSerializer

/** Where a tap leads: a song to play, a page to browse, a search, or a queue change. */
@Serializable(with = NavigationEndpointSerializer::class)
data class NavigationEndpoint(
    @JvmField val watchEndpoint: WatchEndpoint? = null,
    @JvmField val browseEndpoint: BrowseEndpoint? = null,
    @JvmField val searchEndpoint: SearchEndpoint? = null,
    @JvmField val queueAddEndpoint: QueueAddEndpoint? = null,
) {
    companion object {
        fun serializer(): KSerializer<NavigationEndpoint> = NavigationEndpointSerializer
    }
}

/**
 * query is unwrapped with !!, so a search endpoint without it throws; params may stay null after
 * passing through required with mask 0b11.
 */
@Serializable(with = SearchEndpointSerializer::class)
data class SearchEndpoint(@JvmField val params: String?, @JvmField val query: String) {
    constructor(seen: Int, params: String?, query: String?) :
        this(required(seen, 0b11, SearchEndpointSerializer.INSTANCE.descriptor, params), query!!)

    companion object {
        // The unchecked cast turns the INSTANCE reference into a serializer typed to
        // SearchEndpoint.
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<SearchEndpoint> = SearchEndpointSerializer.INSTANCE as KSerializer<SearchEndpoint>
    }
}

/** An icon by its name ("iconType", e.g. MUSIC_EXPLICIT_BADGE). */
@Serializable(with = IconSerializer::class)
data class Icon(@JvmField val iconType: String) {
    companion object {
        fun serializer(): KSerializer<Icon> = IconSerializer
    }
}
