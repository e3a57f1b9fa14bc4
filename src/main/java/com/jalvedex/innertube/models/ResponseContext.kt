/*
 * Models the response context: an optional visitor string and an optional list of tracking
 * services, each holding key/value params. Each class is bound to a named serializer instance and
 * has a seen-taking constructor that takes the nullable values. The childSerializers arrays hold a
 * lazily built list serializer for each list-typed element and null for the rest. Lazy defers
 * building a nested serializer until the array slot is first read.
 */
package com.jalvedex.innertube.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import unnamed.ResponseContextSerializer

/** The "responseContext" of every innertube answer: the visitor id and tracking parameters. */
@Serializable(with = ResponseContextSerializer::class)
data class ResponseContext(
    @JvmField val visitorData: String?,
    @JvmField val serviceTrackingParams: List<ServiceTrackingParam>?,
) {
    /**
     * Only visitorData goes through required; both properties stay nullable, unlike the nested
     * classes, which insist on their fields.
     */
    constructor(seen: Int, visitorData: String?, serviceTrackingParams: List<ServiceTrackingParam>?) :
        this(required(seen, 0b11, ResponseContextSerializer.INSTANCE.descriptor, visitorData), serviceTrackingParams)

    @Serializable(with = ServiceTrackingParamSerializer::class)
    data class ServiceTrackingParam(
        @JvmField val params: List<Param>,
        @JvmField val service: String,
    ) {
        // Arguments arrive service first and params second, the reverse of the property order, so
        // the primary call swaps them back; a null service makes !! throw.
        constructor(seen: Int, service: String?, params: List<Param>?) :
            this(required(seen, 0b11, ServiceTrackingParamSerializer.INSTANCE.descriptor, params), service!!)

        @Serializable(with = ServiceTrackingParamParamSerializer::class)
        data class Param(@JvmField val key: String, @JvmField val value: String) {
            constructor(seen: Int, key: String?, value: String?) :
                this(required(seen, 0b11, ServiceTrackingParamParamSerializer.INSTANCE.descriptor, key), value!!)

            companion object {
                @Suppress("UNCHECKED_CAST")
                fun serializer(): KSerializer<Param> = ServiceTrackingParamParamSerializer.INSTANCE as KSerializer<Param>
            }
        }

        companion object {
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { ListSerializer(Param.serializer()) }, null)

            @Suppress("UNCHECKED_CAST")
            fun serializer(): KSerializer<ServiceTrackingParam> = ServiceTrackingParamSerializer.INSTANCE as KSerializer<ServiceTrackingParam>
        }
    }

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, lazy { ListSerializer(ServiceTrackingParam.serializer()) })

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<ResponseContext> = ResponseContextSerializer.INSTANCE as KSerializer<ResponseContext>
    }
}
