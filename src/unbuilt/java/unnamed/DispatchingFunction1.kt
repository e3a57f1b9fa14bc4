/*
 * Packs many one-argument callbacks into one class, where the caseIndex set at construction
 * selects the branch. Each branch casts the input to the type it expects, then either forwards it
 * to a helper function or configures an HTTP client or JSON builder in place. Case 18 builds its
 * JSON settings by creating another instance with index 22, so those two cases work as a pair.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.jalvedex.android.db.entities.ArtistEntity
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.ui.component.ImportPlaylistDialogKt
import com.jalvedex.android.ui.component.ItemsKt
import com.jalvedex.android.ui.player.layouts.InstagramPlayerLayoutKt

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRedirectKt
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.compression.ContentEncodingConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.request.HttpRequestKt
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpUrlEncodedKt
import io.ktor.http.URLBuilder
import io.ktor.serialization.kotlinx.json.json

public class DispatchingFunction1(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * A wrong input type throws ClassCastException. Any index that is not matched, including
     * negatives and values above 28, falls through to the last branch. The configuration branches
     * 18 to 22 return Unit.
     */
    public override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> HttpRedirectKt.a(input as ClientPluginBuilder<*>)
        1 -> HttpRequestKt.b(input as URLBuilder)
        2 -> HttpRequestKt.a(input as URLBuilder)
        3 -> HttpRequestLifecycleKt.c(input as ClientPluginBuilder<*>)
        4 -> HttpRequestRetryKt.a(input as ClientPluginBuilder<*>)
        5 -> HttpTimeoutKt.a(input as ClientPluginBuilder<*>)
        6 -> HttpUrlEncodedKt.a(input as PairValue)
        7 -> IconButtonKt.n(input as SemanticsPropertyReceiver)
        8 -> IconButtonKt.o(input as SemanticsPropertyReceiver)
        9 -> IconButtonKt.i(input as SemanticsPropertyReceiver)
        10 -> IconButtonKt.c(input as SemanticsPropertyReceiver)
        11 -> IconButtonKt.h(input as SemanticsPropertyReceiver)
        12 -> IconKt.g(input as ContentDrawScope)
        13 -> ImeEditCommand_androidKt.g(input as TextFieldBuffer)
        14 -> ImportPlaylistDialogKt.onPrimaryKeyboardAction(input as KeyboardActionScope)
        15 -> ImportPlaylistDialogKt.onListResult(input as List<*>)
        16 -> ImportPlaylistDialogKt.onSecondaryKeyboardAction(input as KeyboardActionScope)
        17 -> ImportPlaylistDialogKt.importDisposableEffect(input as DisposableEffectScope)
        // Installs JSON content negotiation, with the Json settings supplied by the case 22 block.
        18 -> {
            (input as ContentNegotiationConfig).json(JsonFactory.create(DispatchingFunction1(22)))
            Unit
        }
        19 -> {
            val config = input as ContentEncodingConfig
            // Registers both encodings and gives gzip the higher quality weight, so it ranks first
            // among the accepted encodings the client advertises.
            config.gzip(0.9f)
            config.deflate(0.8f)
            Unit
        }
        20 -> {
            (input as DefaultRequest.DefaultRequestBuilder).url("https://music.youtube.com/youtubei/v1/")
            Unit
        }
        21 -> {
            (input as HeadersBuilder).append("Content-Type", "application/json")
            Unit
        }
        22 -> {
            val options = input as JsonOptions
            // Unknown keys in responses are skipped instead of failing decoding. Null properties
            // are left out when encoding, and properties still at their default value are written
            // anyway.
            options.ignoreUnknownKeys = true
            options.explicitNulls = false
            options.encodeDefaults = true
            Unit
        }
        // Cases 23 to 29 return whatever the formatting or mapping helper returns for an artist or
        // item entry.
        23 -> InstagramPlayerLayoutKt.formatArtist(input as MediaMetadata.Artist)
        24 -> ItemsKt.mapArtistEntity(input as ArtistEntity)
        25 -> ItemsKt.formatArtistEntity(input as ArtistEntity)
        26 -> ItemsKt.describeArtistEntity(input as ArtistEntity)
        27 -> ItemsKt.formatMetadataArtist(input as MediaMetadata.Artist)
        28 -> ItemsKt.mapItemEntry(input as ItemEntry)
        else -> ItemsKt.formatItemEntry(input as ItemEntry)
    }
}
