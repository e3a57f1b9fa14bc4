/*
 * Performs an authenticated HTTP call. request gets an access token from the client and bundles it
 * with the caller's callback into a dispatcher. executeRequest then sends the dispatcher through
 * the session's executor and turns any non-success status into the exception that errorHandler
 * builds.
 */
package unnamed

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.http.isSuccess

class AuthenticatedRequest(
    @JvmField val auth: AuthHandler,
    @JvmField val errorHandler: ErrorResponseMapper,
    @JvmField val context: Function1<Any?, Any?>,
    @JvmField val client: ClientConfig,
) : BaseApi() {

    @Throws(HttpRequestTimeoutException::class, ApiException::class)
    suspend fun request(url: String, callback: Function1<Any?, Any?>): Any? {
        val token = ClientExtensions.getAccessToken(client, true)
        // A missing token stops the call here with an IllegalStateException, before any request is
        // sent.
        if (token == null) {
            error("No access token available")
        }
        val authConfig = LambdaDispatcher3(5, token, callback, this)
        return executeRequest(url, authConfig)
    }

    @Throws(HttpRequestTimeoutException::class, ApiException::class)
    private suspend fun executeRequest(url: String, authConfig: LambdaDispatcher3): Any? {
        val session = (client as SessionHolder)
        val response = session.httpExecutor.execute(url, authConfig)
        if (!response.status.isSuccess()) {
            throw errorHandler(response)
        }
        return response
    }
}
