/*
 * Suspends while the whole response body is read as text, then bundles that text with the response
 * headers and the given constants.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

suspend fun HttpResponse.readTextWithHeaders(constants: SharedConstants): TextWithHeaders =
    TextWithHeaders(
        text = this@readTextWithHeaders.bodyAsText(),
        headers = this@readTextWithHeaders.headers,
        constants = constants
    )
