/*
 * Models an item's menu: a renderer holding menu entries and top-level buttons, where each entry
 * has three nullable renderer fields. Some levels are decoded by serializers named in their
 * annotations, reached through INSTANCE and their seen-mask constructors. Others use the
 * ElementsSerializer objects at the end, whose make and parts map element positions to constructor
 * arguments. DefaultServiceEndpoint and SubscribeEndpoint describe a toggle's service call down to
 * its channel ids. Child serializers are supplied as lambdas or lazy values, so they are created
 * on first use.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import unnamed.ElementsSerializer
import unnamed.IconSerializer
import unnamed.SerialElement

/** An item's "menu": its entries (go to, play next, add to library, ...) and its top buttons. */
@Serializable(with = MenuSerializer::class)
data class Menu(@JvmField val menuRenderer: MenuRenderer) {
    @Serializable(with = MenuRendererSerializer::class)
    data class MenuRenderer(
        @JvmField val items: List<Item>?,
        @JvmField val topLevelButtons: List<TopLevelButton>?,
    ) {
        /**
         * Here seen comes last, and its mask 0b11 demands that both items and topLevelButtons were
         * read, even though either may then hold null.
         */
        constructor(items: List<Item>?, topLevelButtons: List<TopLevelButton>?, seen: Int) :
            this(required(seen, 0b11, MenuRendererSerializer.INSTANCE.descriptor, items), topLevelButtons)

        @Serializable(with = MenuItemSerializer::class)
        data class Item(
            @JvmField val menuNavigationItemRenderer: MenuNavigationItemRenderer? = null,
            @JvmField val menuServiceItemRenderer: MenuServiceItemRenderer? = null,
            @JvmField val toggleMenuServiceRenderer: ToggleMenuServiceRenderer? = null,
        ) {
            @Serializable(with = MenuNavigationItemRendererSerializer::class)
            data class MenuNavigationItemRenderer(
                @JvmField val text: Runs,
                @JvmField val icon: Icon,
                @JvmField val navigationEndpoint: NavigationEndpoint,
            ) {
                /**
                 * All three elements are required by mask 0b111. text goes through required, and
                 * the other two are unwrapped with !!, which throws if a value that was read is
                 * null.
                 */
                constructor(seen: Int, text: Runs?, icon: Icon?, navigationEndpoint: NavigationEndpoint?) :
                    this(required(seen, 0b111, MenuNavigationItemRendererSerializer.INSTANCE.descriptor, text), icon!!, navigationEndpoint!!)
            }

            @Serializable(with = MenuServiceItemRendererSerializer::class)
            data class MenuServiceItemRenderer(
                @JvmField val text: Runs,
                @JvmField val icon: Icon,
                @JvmField val serviceEndpoint: NavigationEndpoint,
            ) {
                /**
                 * The same checks as the navigation item apply, with serviceEndpoint in place of
                 * navigationEndpoint.
                 */
                constructor(seen: Int, text: Runs?, icon: Icon?, serviceEndpoint: NavigationEndpoint?) :
                    this(required(seen, 0b111, MenuServiceItemRendererSerializer.INSTANCE.descriptor, text), icon!!, serviceEndpoint!!)
            }

            @Serializable(with = ToggleMenuServiceRendererSerializer::class)
            data class ToggleMenuServiceRenderer(
                @JvmField val defaultIcon: Icon,
                @JvmField val defaultServiceEndpoint: DefaultServiceEndpoint,
            ) {
                /**
                 * Mask 0b11 requires both the icon and the endpoint; a null endpoint value fails
                 * at !!.
                 */
                constructor(seen: Int, defaultIcon: Icon?, defaultServiceEndpoint: DefaultServiceEndpoint?) :
                    this(required(seen, 0b11, ToggleMenuServiceRendererSerializer.INSTANCE.descriptor, defaultIcon), defaultServiceEndpoint!!)
            }

            companion object {
                fun serializer(): KSerializer<Item> = MenuItemSerializer
            }
        }

        @Serializable(with = TopLevelButtonSerializer::class)
        data class TopLevelButton(@JvmField val buttonRenderer: ButtonRenderer?) {
            /**
             * The button renderer element must be present; a null value is kept.
             */
            constructor(seen: Int, buttonRenderer: ButtonRenderer?) :
                this(required(seen, 1, TopLevelButtonSerializer.INSTANCE.descriptor, buttonRenderer))

            /**
             * No element of its serializer is marked required, and each field defaults to null.
             */
            @Serializable(with = ButtonRendererSerializer::class)
            data class ButtonRenderer(
                @JvmField val text: Runs? = null,
                @JvmField val icon: Icon? = null,
                @JvmField val navigationEndpoint: NavigationEndpoint? = null,
            )

            companion object {
                @Suppress("UNCHECKED_CAST")
                fun serializer(): KSerializer<TopLevelButton> = TopLevelButtonSerializer.INSTANCE as KSerializer<TopLevelButton>
            }
        }

        companion object {
            /**
             * Element serializers by index, built on first use: 0 for the items list and 1 for the
             * top-level buttons list.
             */
            @JvmField
            val lazySerializers: Array<Lazy<KSerializer<*>>> =
                arrayOf(lazy { ListSerializer(MenuItemSerializer) }, lazy { ListSerializer(TopLevelButton.serializer()) })

            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<MenuRenderer> = MenuRendererSerializer.INSTANCE as KSerializer<MenuRenderer>
        }
    }

    companion object {
        fun serializer(): KSerializer<Menu> = MenuSerializer
    }
}

/** A toggle's service call (the tree names its subscribe endpoint). */
@Serializable(with = DefaultServiceEndpointSerializer::class)
data class DefaultServiceEndpoint(@JvmField val subscribeEndpoint: SubscribeEndpoint? = null) {
    /**
     * channelIds is the only required element of its serializer; params may be null.
     */
    @Serializable(with = SubscribeEndpointSerializer::class)
    data class SubscribeEndpoint(@JvmField val channelIds: List<String>, @JvmField val params: String? = null)
}

/** Serializer of [Menu] (its generated one is not in the tree). */
@Suppress("UNCHECKED_CAST")
object MenuSerializer : ElementsSerializer<Menu>(
    "com.jalvedex.innertube.models.Menu",
    SerialElement("menuRenderer", { MenuRendererSerializer.INSTANCE as KSerializer<Menu.MenuRenderer> }, required = true),
) {
    // The single element is required, so the cast assumes a non-null renderer.
    override fun make(values: List<Any?>) = Menu(values[0] as Menu.MenuRenderer)
    override fun parts(value: Menu) = listOf(value.menuRenderer)
}

/** Serializer of [Menu.MenuRenderer.Item] (its generated one is not in the tree). */
@Suppress("UNCHECKED_CAST")
object MenuItemSerializer : ElementsSerializer<Menu.MenuRenderer.Item>(
    "com.jalvedex.innertube.models.Menu.MenuRenderer.Item",
    SerialElement("menuNavigationItemRenderer", { MenuNavigationItemRendererSerializer.INSTANCE as KSerializer<Any> }),
    SerialElement("menuServiceItemRenderer", { MenuServiceItemRendererSerializer.INSTANCE as KSerializer<Any> }),
    SerialElement("toggleMenuServiceRenderer", { ToggleMenuServiceRendererSerializer.INSTANCE as KSerializer<Any> }),
) {
    // Positions 0 to 2 follow the element order above, and any entry may be null.
    override fun make(values: List<Any?>) = Menu.MenuRenderer.Item(
        values[0] as Menu.MenuRenderer.Item.MenuNavigationItemRenderer?, values[1] as Menu.MenuRenderer.Item.MenuServiceItemRenderer?,
        values[2] as Menu.MenuRenderer.Item.ToggleMenuServiceRenderer?,
    )

    // Encodes in the same order that make decodes.
    override fun parts(value: Menu.MenuRenderer.Item) =
        listOf(value.menuNavigationItemRenderer, value.menuServiceItemRenderer, value.toggleMenuServiceRenderer)
}

/** Serializer of [Menu.MenuRenderer.TopLevelButton.ButtonRenderer] (its generated one is not in the tree). */
object ButtonRendererSerializer : ElementsSerializer<Menu.MenuRenderer.TopLevelButton.ButtonRenderer>(
    "com.jalvedex.innertube.models.Menu.MenuRenderer.TopLevelButton.ButtonRenderer",
    SerialElement("text", { Runs.serializer() }), SerialElement("icon", { IconSerializer }),
    SerialElement("navigationEndpoint", { NavigationEndpoint.serializer() }),
) {
    // All three casts allow null because no element is required.
    override fun make(values: List<Any?>) =
        Menu.MenuRenderer.TopLevelButton.ButtonRenderer(values[0] as Runs?, values[1] as Icon?, values[2] as NavigationEndpoint?)

    override fun parts(value: Menu.MenuRenderer.TopLevelButton.ButtonRenderer) = listOf(value.text, value.icon, value.navigationEndpoint)
}

/** Serializer of [DefaultServiceEndpoint] (its generated one is not in the tree). */
object DefaultServiceEndpointSerializer : ElementsSerializer<DefaultServiceEndpoint>(
    "com.jalvedex.innertube.models.DefaultServiceEndpoint", SerialElement("subscribeEndpoint", { SubscribeEndpointSerializer }),
) {
    // A null subscribeEndpoint is allowed because its element is optional.
    override fun make(values: List<Any?>) = DefaultServiceEndpoint(values[0] as DefaultServiceEndpoint.SubscribeEndpoint?)
    override fun parts(value: DefaultServiceEndpoint) = listOf(value.subscribeEndpoint)
}

/**
 * The suppression covers the unchecked List<String> cast in make.
 */
@Suppress("UNCHECKED_CAST")
object SubscribeEndpointSerializer : ElementsSerializer<DefaultServiceEndpoint.SubscribeEndpoint>(
    "com.jalvedex.innertube.models.DefaultServiceEndpoint.SubscribeEndpoint",
    SerialElement("channelIds", { ListSerializer(String.serializer()) }, required = true), SerialElement("params", { String.serializer() }),
) {
    // channelIds is cast without ? because its element is marked required.
    override fun make(values: List<Any?>) = DefaultServiceEndpoint.SubscribeEndpoint(values[0] as List<String>, values[1] as String?)
    override fun parts(value: DefaultServiceEndpoint.SubscribeEndpoint) = listOf(value.channelIds, value.params)
}
