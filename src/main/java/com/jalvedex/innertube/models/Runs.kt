/*
 * Models text split into runs, each a string with an optional navigation endpoint that turns the
 * piece into a link. Runs keeps a nullable list, so an absent list stays null rather than becoming
 * empty. RunsSerializer and RunSerializer are bound to the two types, and lazySerializers defers
 * building the list serializer until first use.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import unnamed.RunSerializer
import unnamed.RunsSerializer

/** Text in pieces ("runs"), each piece may link somewhere. */
@Serializable(with = RunsSerializer::class)
data class Runs(@JvmField val runs: List<Run>?) {
    constructor(seen: Int, runs: List<Run>?) : this(required(seen, 1, RunsSerializer.INSTANCE.descriptor, runs))

    companion object {
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { ListSerializer(Run.serializer()) })

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<Runs> = RunsSerializer.INSTANCE as KSerializer<Runs>
    }
}

@Serializable(with = RunSerializer::class)
data class Run(
    @JvmField val text: String,
    @JvmField val navigationEndpoint: NavigationEndpoint?,
) {
    /**
     * 0b11 covers text and navigationEndpoint; only text goes through required, because the
     * endpoint stays nullable.
     */
    constructor(seen: Int, text: String?, navigationEndpoint: NavigationEndpoint?) :
        this(required(seen, 0b11, RunSerializer.INSTANCE.descriptor, text), navigationEndpoint)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<Run> = RunSerializer.INSTANCE as KSerializer<Run>
    }
}
