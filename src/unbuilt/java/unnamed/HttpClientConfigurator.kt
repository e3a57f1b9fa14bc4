/*
 * Routes many single-argument callbacks through one class whose kind number picks the behaviour.
 * Kinds 0 to 3 build an HTTP client setup as a chain. Kind 0 configures the client and passes new
 * instances of kinds 1 and 2 as its content-negotiation and default-request blocks. Kind 1 then
 * hands kind 3 to JsonFactory for the JSON settings. The remaining kinds cast their argument and
 * forward it to a lyrics, menu or activity helper, or read a name.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

import coil.compose.AsyncImagePainter

import com.jalvedex.android.MainActivity
import com.jalvedex.android.db.entities.ArtistEntity
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.ui.component.liquidglass.backdrop.BackdropEffectScope
import com.jalvedex.android.ui.component.lyricsArtistLabel
import com.jalvedex.android.ui.component.lyricsArtistName
import com.jalvedex.android.ui.component.lyricsArtistTitle
import com.jalvedex.android.ui.component.lyricsEnterOffset
import com.jalvedex.android.ui.component.lyricsExitOffset
import com.jalvedex.android.ui.component.lyricsHeaderEnterOffset
import com.jalvedex.android.ui.component.lyricsHeaderExitOffset
import com.jalvedex.android.ui.component.lyricsLineEnterOffset
import com.jalvedex.android.ui.component.lyricsLineExitOffset
import com.jalvedex.android.ui.menu.lyricsMenuArtistName

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json

/**
 * Each branch casts its argument to the type that its kind expects, so a mismatched argument
 * throws ClassCastException.
 */
class DispatchFunction(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? = when (kind) {
        // Configuration kinds return Unit, while the others return whatever the forwarded call or
        // the name lookup gives.
        0 -> {
            val config = it as HttpClientConfig<*>
            config.apply {
                // The cast works because a function type with a receiver has the same runtime type
                // as one taking that receiver as its argument, so the config arrives as it.
                install(ContentNegotiation, DispatchFunction(1) as ContentNegotiationConfig.() -> Unit)
                defaultRequest(DispatchFunction(2) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                // With expectSuccess set, responses outside the 2xx range throw instead of being
                // returned.
                expectSuccess = true
            }
            Unit
        }

        1 -> {
            val config = it as ContentNegotiationConfig
            config.apply {
                json(JsonFactory.create(DispatchFunction(3)))
            }
            Unit
        }

        2 -> {
            (it as DefaultRequest.DefaultRequestBuilder).apply {
                url("https://lrclib.net")
            }
            Unit
        }

        3 -> {
            (it as JsonSettings).apply {
                // Unknown JSON keys are skipped, and invalid input values, such as null for a
                // non-null field that has a default, are replaced by that default.
                ignoreUnknownKeys = true
                coerceInputValues = true
            }
            Unit
        }

        4 -> (it as MediaMetadata.Artist).name

        5 -> lyricsArtistName(it as MediaMetadata.Artist)

        6 -> lyricsEnterOffset(it as Int)

        7 -> lyricsExitOffset(it as Int)

        8 -> lyricsLineEnterOffset(it as Int)

        9 -> lyricsLineExitOffset(it as Int)

        10 -> lyricsHeaderEnterOffset(it as Int)

        11 -> lyricsHeaderExitOffset(it as Int)

        12 -> lyricsArtistLabel(it as MediaMetadata.Artist)

        13 -> lyricsArtistTitle(it as MediaMetadata.Artist)

        14 -> lyricsMenuArtistName(it as MediaMetadata.Artist)

        15 -> MainActivity.sheetEnterOffset(it as Int)

        16 -> MainActivity.sheetExitOffset(it as Int)

        17 -> MainActivity.drawContentOverlay(it as ContentDrawScope)

        18 -> MainActivity.onThumbnailError(it as AsyncImagePainter.State.Error)

        19 -> MainActivity.tabEnterOffset(it as Int)

        20 -> MainActivity.tabExitOffset(it as Int)

        21 -> MainActivity.playerEnterOffset(it as Int)

        22 -> MainActivity.playerExitOffset(it as Int)

        23 -> MainActivity.applyBackdropEffect(it as BackdropEffectScope)

        24 -> MainActivity.drawBackdrop(it as DrawScope)

        25 -> (it as MediaMetadata.Artist).name

        26 -> (it as MediaMetadata.Artist).name

        27 -> (it as NamedEntry).name

        28 -> (it as NamedEntry).name

        else -> (it as ArtistEntity).name
    }
}
