/*
 * Decodes and encodes innertube Context and WatchEndpoint through their generated serializers,
 * with a Json that ignores unknown keys. It checks that explicit nulls fill nullable fields, that
 * an omitted request takes its default, and that encode-then-decode gives an equal value. It also
 * checks that leaving out clientVersion throws MissingFieldException.
 */
package com.jalvedex.innertube

import com.jalvedex.innertube.models.Context
import com.jalvedex.innertube.models.WatchEndpoint
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

/** The generated serializers: defaults for left-out optional elements, required ones enforced, nulls omitted. */
class ContextSerializationTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun optionalElementsDefaultAndRequiredOnesAreEnforced() {
        val context = json.decodeFromString(Context.serializer(),
            """{"client":{"clientName":"WEB_REMIX","clientVersion":"1.2","osVersion":null,"gl":"US","hl":"en","visitorData":null}}""")
        // Only the client is given, so equality shows that the request took its default.
        assertEquals(Context(Context.Client("WEB_REMIX", "1.2", null, "US", "en", null)), context)
        assertEquals(true, context.request.useSsl)
        // Encoding and then decoding gives back an equal value.
        assertEquals(context, json.decodeFromString(Context.serializer(), json.encodeToString(Context.serializer(), context)))

        assertThrows(MissingFieldException::class.java) {
            // Here clientVersion is absent along with the nullable elements, and the missing
            // required element makes decoding throw.
            json.decodeFromString(Context.serializer(), """{"client":{"clientName":"WEB_REMIX","gl":"US","hl":"en"}}""")
        }
        // null elements of a watch endpoint are left out when written
        val endpoint = json.encodeToString(WatchEndpoint.serializer(), WatchEndpoint(videoId = "abc", index = 0))
        // The index 0 is kept because only nulls are left out, and the elements appear in declared
        // order.
        assertEquals("""{"videoId":"abc","index":0}""", endpoint)
        assertFalse(endpoint.contains("null"))
    }
}
