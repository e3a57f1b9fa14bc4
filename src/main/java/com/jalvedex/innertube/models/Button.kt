/*
 * Models a button with its text, optional icon and destination, and serializes it through two
 * ElementsSerializer objects. Each object names every element, its lazily built child serializer
 * and whether it is required. make builds the object from the decoded values and parts gives them
 * back for encoding, both by element position.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import unnamed.ElementsSerializer
import unnamed.IconSerializer
import unnamed.SerialElement

/** A button ("More", "Shuffle", ...): its text, icon and where it leads. */
@Serializable(with = ButtonSerializer::class)
data class Button(@JvmField val buttonRenderer: ButtonRenderer) {
    @Serializable(with = ButtonRendererSerializer2::class)
    data class ButtonRenderer(
        @JvmField val text: Runs,
        @JvmField val navigationEndpoint: NavigationEndpoint? = null,
        @JvmField val icon: Icon? = null,
    )

    companion object {
        fun serializer(): KSerializer<Button> = ButtonSerializer
    }
}

/** Serializer of [Button] (its generated one is not in the tree). */
object ButtonSerializer : ElementsSerializer<Button>(
    "com.jalvedex.innertube.models.Button", SerialElement("buttonRenderer", { ButtonRendererSerializer2 }, required = true),
) {
    override fun make(values: List<Any?>) = Button(values[0] as Button.ButtonRenderer)
    override fun parts(value: Button) = listOf(value.buttonRenderer)
}

/**
 * Named with a 2 because the package also holds ButtonRendererSerializer for Menu's button, and
 * two top-level objects in one package cannot share a name.
 */
object ButtonRendererSerializer2 : ElementsSerializer<Button.ButtonRenderer>(
    "com.jalvedex.innertube.models.Button.ButtonRenderer",
    SerialElement("text", { Runs.serializer() }, required = true), SerialElement("navigationEndpoint", { NavigationEndpoint.serializer() }),
    SerialElement("icon", { IconSerializer }),
) {
    // Indices follow the element order above, so reordering the SerialElements means reordering
    // make and parts too.
    override fun make(values: List<Any?>) = Button.ButtonRenderer(values[0] as Runs, values[1] as NavigationEndpoint?, values[2] as Icon?)
    override fun parts(value: Button.ButtonRenderer) = listOf(value.text, value.navigationEndpoint, value.icon)
}
