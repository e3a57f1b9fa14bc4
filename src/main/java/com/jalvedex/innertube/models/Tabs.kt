/*
 * Models a page's tab strip: a list of tabs, each wrapping a renderer with an optional title,
 * content and endpoint. Content holds a section list, a queue renderer or both, as nullable slots.
 * Tab is handled by TabSerializer, an ElementsSerializer declared here with one required element;
 * the other types use named serializer instances and seen-taking constructors. childSerializers
 * builds the Tab list serializer lazily.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import unnamed.ElementsSerializer
import unnamed.SerialElement
import unnamed.TabsSerializer

/** The tabs of a page (search results, the player's up next / lyrics / related). */
@Serializable(with = TabsSerializer::class)
data class Tabs(@JvmField val tabs: List<Tab>) {
    /**
     * The mask 1 covers the single tabs element, which goes through required to become a non-null
     * list.
     */
    constructor(seen: Int, tabs: List<Tab>?) : this(required(seen, 1, TabsSerializer.INSTANCE.descriptor, tabs))

    @Serializable(with = TabSerializer::class)
    data class Tab(@JvmField val tabRenderer: TabRenderer) {
        @Serializable(with = TabRendererSerializer::class)
        data class TabRenderer(
            @JvmField val title: String?,
            @JvmField val content: Content?,
            @JvmField val endpoint: NavigationEndpoint?,
        ) {
            /**
             * 0b111 covers title, content and endpoint; only title goes through required, and the
             * other two pass through as given.
             */
            constructor(seen: Int, title: String?, content: Content?, endpoint: NavigationEndpoint?) :
                this(required(seen, 0b111, TabRendererSerializer.INSTANCE.descriptor, title), content, endpoint)

            @Serializable(with = TabRendererContentSerializer::class)
            data class Content(
                @JvmField val sectionListRenderer: SectionListRenderer?,
                @JvmField val musicQueueRenderer: MusicQueueRenderer?,
            ) {
                // 0b11 covers both slots; only sectionListRenderer goes through required.
                constructor(seen: Int, sectionListRenderer: SectionListRenderer?, musicQueueRenderer: MusicQueueRenderer?) :
                    this(required(seen, 0b11, TabRendererContentSerializer.INSTANCE.descriptor, sectionListRenderer), musicQueueRenderer)
            }
        }

        companion object {
            /**
             * Returns the TabSerializer object directly, so no cast is needed.
             */
            fun serializer(): KSerializer<Tab> = TabSerializer
        }
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { ListSerializer(TabSerializer) })

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<Tabs> = TabsSerializer.INSTANCE as KSerializer<Tabs>
    }
}

/** Serializer of [Tabs.Tab] (its generated one is not in the tree). */
@Suppress("UNCHECKED_CAST")
object TabSerializer : ElementsSerializer<Tabs.Tab>(
    "com.jalvedex.innertube.models.Tabs.Tab", SerialElement("tabRenderer", { TabRendererSerializer.INSTANCE as KSerializer<Any> }, required = true),
) {
    // Element 0 is tabRenderer; the cast to a non-null type throws if that value is null.
    override fun make(values: List<Any?>) = Tabs.Tab(values[0] as Tabs.Tab.TabRenderer)
    override fun parts(value: Tabs.Tab) = listOf(value.tabRenderer)
}
