/*
 * Verifies that deserialization read every required element and throws MissingFieldException when
 * one is absent.
 */
package com.jalvedex.kugou.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The check the serialization plugin puts in each model's seen-mask constructor: every element
 * must have been read, else MissingFieldException.
 */
@OptIn(InternalSerializationApi::class)
internal fun checkSeen(seen: Int, all: Int, descriptor: SerialDescriptor) {
    // `and` binds tighter than `!=`. So seen 5 (binary 101) masked with all 7 gives 5, and the
    // second element is reported missing.
    if (seen and all != all) throwMissingFieldException(seen, all, descriptor)
}
