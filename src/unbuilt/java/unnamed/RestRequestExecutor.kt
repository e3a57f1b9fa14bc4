/*
 * Issues the described request through the config's API at the auth-processed path and returns the
 * response text read together with its headers.
 */
package unnamed

import io.ktor.client.plugins.HttpRequestTimeoutException

public data object RestRequestExecutor {
    @Throws(HttpRequestTimeoutException::class, RequestFailedException::class)
    suspend fun execute(config: PostgrestConfig, path: String, descriptor: RequestDescriptor): String {
        // Casting fails for any other PostgrestConfig implementation.
        val api = (config as PostgrestConfigImpl).api
        val response = api.request(path = api.auth(path), builder = StatementAction(request = descriptor, step = 11))
        return readTextWithHeaders(response = response, config = config)
    }
}
