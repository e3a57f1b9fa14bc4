package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * LrcLib's HTTP client: JSON that ignores unknown keys and coerces bad values, requests against
 * LrcLib's address (the `lrclib.url` setting when given), and non-2xx answers thrown.
 */
fun FetchClient(): HttpClient =
    HttpClient {
        install(ContentNegotiation) {
            json(
                Json {
                    ignoreUnknownKeys = true
                    coerceInputValues = true
                },
            )
        }
        defaultRequest {
            url(System.getProperty("lrclib.url") ?: "https://lrclib.net")
        }
        expectSuccess = true
    }
