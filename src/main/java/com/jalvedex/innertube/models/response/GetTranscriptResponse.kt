/*
 * Models the transcript answer as a deep chain of single-field wrappers. The chain runs from the
 * actions through the engagement panel update, its content, the transcript renderer and its body,
 * the body renderer with its cue groups and each group's cues, down to one cue with text, start
 * offset and duration. Every wrapper except the last has a mask-taking constructor that passes its
 * one field through required with mask 1. The two list levels keep lazy list serializers in their
 * companions. The innermost cue is handled by TranscriptCueRendererSerializer, which describes
 * three elements and converts them through make and parts by position.
 */
package com.jalvedex.innertube.models.response

import com.jalvedex.innertube.models.Runs
import com.jalvedex.innertube.models.required
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import unnamed.ElementsSerializer
import unnamed.GetTranscriptResponseSerializer
import unnamed.SerialElement

/** The answer of `/youtubei/v1/get_transcript`: a video's timed captions, grouped in cues. */
@Serializable(with = GetTranscriptResponseSerializer::class)
data class GetTranscriptResponse(@JvmField val actions: List<Action>?) {
    /**
     * actions stays nullable in both constructors; a body that has actions gives seen = 1.
     */
    constructor(seen: Int, actions: List<Action>?) : this(required(seen, 1, GetTranscriptResponseSerializer.INSTANCE.descriptor, actions))

    @Serializable(with = GetTranscriptActionSerializer::class)
    data class Action(@JvmField val updateEngagementPanelAction: UpdateEngagementPanelAction) {
        // Each wrapper level below repeats this pattern: one element at bit 0, mask 1, and the
        // value routed through required before the non-null primary constructor.
        constructor(seen: Int, updateEngagementPanelAction: UpdateEngagementPanelAction?) :
            this(required(seen, 1, GetTranscriptActionSerializer.INSTANCE.descriptor, updateEngagementPanelAction))

        @Serializable(with = UpdateEngagementPanelActionSerializer::class)
        data class UpdateEngagementPanelAction(@JvmField val content: Content) {
            constructor(seen: Int, content: Content?) : this(required(seen, 1, UpdateEngagementPanelActionSerializer.INSTANCE.descriptor, content))

            @Serializable(with = UpdateEngagementPanelActionContentSerializer::class)
            data class Content(@JvmField val transcriptRenderer: TranscriptRenderer) {
                constructor(seen: Int, transcriptRenderer: TranscriptRenderer?) :
                    this(required(seen, 1, UpdateEngagementPanelActionContentSerializer.INSTANCE.descriptor, transcriptRenderer))

                @Serializable(with = GetTranscriptRendererSerializer::class)
                data class TranscriptRenderer(@JvmField val body: Body) {
                    constructor(seen: Int, body: Body?) : this(required(seen, 1, GetTranscriptRendererSerializer.INSTANCE.descriptor, body))

                    @Serializable(with = TranscriptRendererBodySerializer::class)
                    data class Body(@JvmField val transcriptBodyRenderer: TranscriptBodyRenderer) {
                        constructor(seen: Int, transcriptBodyRenderer: TranscriptBodyRenderer?) :
                            this(required(seen, 1, TranscriptRendererBodySerializer.INSTANCE.descriptor, transcriptBodyRenderer))

                        @Serializable(with = TranscriptBodyRendererSerializer::class)
                        data class TranscriptBodyRenderer(@JvmField val cueGroups: List<CueGroup>) {
                            // cueGroups is non-null in the primary constructor; the mask-taking
                            // one receives it as nullable and routes it through required.
                            constructor(seen: Int, cueGroups: List<CueGroup>?) :
                                this(required(seen, 1, TranscriptBodyRendererSerializer.INSTANCE.descriptor, cueGroups))

                            @Serializable(with = CueGroupSerializer::class)
                            data class CueGroup(@JvmField val transcriptCueGroupRenderer: TranscriptCueGroupRenderer) {
                                constructor(seen: Int, transcriptCueGroupRenderer: TranscriptCueGroupRenderer?) :
                                    this(required(seen, 1, CueGroupSerializer.INSTANCE.descriptor, transcriptCueGroupRenderer))

                                @Serializable(with = TranscriptCueGroupRendererSerializer::class)
                                data class TranscriptCueGroupRenderer(@JvmField val cues: List<Cue>) {
                                    constructor(seen: Int, cues: List<Cue>?) :
                                        this(required(seen, 1, TranscriptCueGroupRendererSerializer.INSTANCE.descriptor, cues))

                                    @Serializable(with = CueSerializer::class)
                                    data class Cue(@JvmField val transcriptCueRenderer: TranscriptCueRenderer) {
                                        constructor(seen: Int, transcriptCueRenderer: TranscriptCueRenderer?) :
                                            this(required(seen, 1, CueSerializer.INSTANCE.descriptor, transcriptCueRenderer))

                                        /** One caption: its text, start and length in milliseconds. */
                                        @Serializable(with = TranscriptCueRendererSerializer::class)
                                        data class TranscriptCueRenderer(
                                            @JvmField val cue: Runs?,
                                            @JvmField val startOffsetMs: Long,
                                            @JvmField val durationMs: Long,
                                        )
                                    }

                                    companion object {
                                        /**
                                         * Lazily builds the list serializer for a group's cues,
                                         * casting the cue serializer instance without a runtime
                                         * check.
                                         */
                                        @Suppress("UNCHECKED_CAST")
                                        @JvmField
                                        val childSerializers: Array<Lazy<KSerializer<*>>> =
                                            arrayOf(lazy { ListSerializer(CueSerializer.INSTANCE as KSerializer<Cue>) })
                                    }
                                }
                            }

                            companion object {
                                /**
                                 * Named lazySerializers, unlike the childSerializers arrays at the
                                 * other levels; it holds the list serializer for the cue groups.
                                 */
                                @Suppress("UNCHECKED_CAST")
                                @JvmField
                                val lazySerializers: Array<Lazy<KSerializer<*>>> =
                                    arrayOf(lazy { ListSerializer(CueGroupSerializer.INSTANCE as KSerializer<CueGroup>) })
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The outer list serializer for actions, built when first read.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { ListSerializer(GetTranscriptActionSerializer.INSTANCE as KSerializer<Action>) })

        /**
         * The cast is unchecked, so the serializer's type is not verified at runtime here.
         */
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<GetTranscriptResponse> = GetTranscriptResponseSerializer.INSTANCE as KSerializer<GetTranscriptResponse>
    }
}

/**
 * Shortens the nine-level cue path for the serializer below; being private, it is visible only in
 * this file.
 */
private typealias TranscriptCue =
    GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body.TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer.Cue.TranscriptCueRenderer

/** Serializer of a transcript cue (its generated one is not in the tree). */
object TranscriptCueRendererSerializer : ElementsSerializer<TranscriptCue>(
    "com.jalvedex.innertube.models.response.GetTranscriptResponse.Action.UpdateEngagementPanelAction.Content.TranscriptRenderer.Body." +
        "TranscriptBodyRenderer.CueGroup.TranscriptCueGroupRenderer.Cue.TranscriptCueRenderer",
    SerialElement("cue", { Runs.serializer() }), SerialElement("startOffsetMs", { Long.serializer() }, required = true),
    SerialElement("durationMs", { Long.serializer() }, required = true),
) {
    // startOffsetMs and durationMs are marked required and cast to non-null Long, while cue is
    // optional and cast to Runs?. For a cue that starts at 1500 ms and lasts 2000 ms, values is
    // [cue, 1500, 2000], and make yields a cue with those numbers.
    override fun make(values: List<Any?>) = TranscriptCue(values[0] as Runs?, values[1] as Long, values[2] as Long)
    // Returns the properties in element order, matching the indices make reads: cue at 0, start at
    // 1, duration at 2.
    override fun parts(value: TranscriptCue) = listOf(value.cue, value.startOffsetMs, value.durationMs)
}
