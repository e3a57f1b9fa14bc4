/*
 * Implements one single-argument function whose integer id picks one of thirty branches. Each
 * branch casts the three captured values and the call argument to the types it expects, then
 * either hands them to a helper or runs its own body. The secondary constructors fix the id and
 * reorder their arguments into first, second and third so that each branch finds its values where
 * it casts them. The inline bodies set up bearer-authenticated requests, run two SQL statements on
 * a SQLiteConnection, post a runnable to the UI thread, and record a downloaded stream format
 * together with its song row. Any id not matched by 0 through 28 falls to the else branch.
 */
package unnamed

import android.app.Activity
import android.content.Context

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DragHandleColors
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.DragHandleShapes
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.sqlite.SQLiteConnection

import coil.compose.AsyncImagePainter

import com.jalvedex.android.db.Converters
import com.jalvedex.android.db.DatabaseDao_Impl
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.FormatEntity
import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.db.entities.SongEntity
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.SaavnItem
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.ui.component.AutoResizeTextKt
import com.jalvedex.android.ui.component.AvatarPreferenceManager
import com.jalvedex.android.ui.component.BottomSheetKt
import com.jalvedex.android.ui.component.CustomAvatarSelectorKt
import com.jalvedex.android.ui.component.DialogKt
import com.jalvedex.android.ui.component.FontSizeRange
import com.jalvedex.android.ui.component.HdThumbnailKt
import com.jalvedex.android.ui.component.liquidglass.backdrop.highlight.HighlightNode
import com.jalvedex.android.ui.screens.CountrySelectionScreenKt
import com.jalvedex.android.ui.screens.HomeScreenKt
import com.jalvedex.android.ui.screens.artist.ArtistScreenKt
import com.jalvedex.android.ui.screens.artist.ArtistSelectionScreenKt
import com.jalvedex.android.utils.YTPlayerUtils
import com.jalvedex.android.viewmodels.ArtistSelectionViewModel
import com.jalvedex.android.viewmodels.CountrySelectionViewModel
import com.jalvedex.innertube.models.Thumbnail
import com.jalvedex.innertube.models.response.PlayerResponse

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth

import kotlinx.coroutines.CoroutineScope

import java.time.LocalDateTime

// Shared single-argument function; id selects which captured body runs.
class LambdaDispatcher3(
    val id: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Function1<Any?, Any?> {

    /**
     * Id 20 stores the text field value as first and the callback as second. Branch 20 swaps them
     * back, so onKeyboardDone receives the callback, then the value, then the function.
     */
    constructor(nullaryFunction: NullaryFunction, function1: Function1<*, *>, textFieldValue: TextFieldValue) :
            this(20, textFieldValue, function1, nullaryFunction)

    /**
     * Id 25 keeps the two animation specs in first and second and puts the function in third.
     * Branch 25 passes third ahead of the two specs.
     */
    constructor(nullaryFunction: NullaryFunction, animationSpec: AnimationSpec<*>, decayAnimationSpec: DecayAnimationSpec<*>) :
            this(25, animationSpec, decayAnimationSpec, nullaryFunction)

    /**
     * Id 16 stores the callback second and the metadata third. Branch 16 reads them in the
     * opposite order, so insertMetadata receives the dao, the metadata, the callback and then the
     * connection.
     */
    constructor(databaseDao_Impl: DatabaseDao_Impl, mediaMetadata: MediaMetadata, function1: Function1<*, *>) :
            this(16, databaseDao_Impl, function1, mediaMetadata)

    /**
     * The generic casts cannot be checked at run time, so only the outer class of each captured
     * value is verified where it is cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // A captured value or argument whose type does not match its branch fails its `as` cast
        // with a ClassCastException. In the inline branches every cast runs before any statement
        // or request work begins.
        return when (id) {
            0 -> AccessibilityServiceStateProvider_androidKt.b(first as HasLifecycle, second as Function1<*, *>, third as NullaryFunction, obj as DisposableEffectScope)
            1 -> AppBarKt.x(first as FloatValue, second as TopAppBarState, third as FloatValue, obj as AnimationScope<*, *>)
            2 -> AppBarKt.e(first as FloatValue, second as BottomAppBarState, third as FloatValue, obj as AnimationScope<*, *>)
            3 -> ArtistScreenKt.artistListItems(first as List<*>, second as NavController, third as CoroutineScope, obj as LazyListScope)
            4 -> ArtistSelectionScreenKt.artistGridItems(first as State<*>, second as ArtistSelectionViewModel, third as State<*>, obj as LazyGridScope)
            // The Authorization header is set from the token first. The caller's builder block
            // runs next, and the request's own context block runs last, so each later block sees
            // what the earlier ones set on the same builder.
            5 -> {
                val token = first as String
                val function1 = second as Function1<HttpRequestBuilder, *>
                val authenticatedRequest = third as AuthenticatedRequest
                val httpRequestBuilder = obj as HttpRequestBuilder
                httpRequestBuilder.bearerAuth(token)
                function1.invoke(httpRequestBuilder)
                val function12 = authenticatedRequest.context
                // A null context skips the extra step. The caller's block has already run either
                // way.
                if (function12 != null) {
                    function12.invoke(httpRequestBuilder)
                }
                Unit
            }
            6 -> AutoResizeTextKt.onTextLayout(first as FontSizeRange, second as MutableState<*>, third as MutableFloatState, obj as TextLayoutResult)
            7 -> BasicTooltipKt.d(first as String, second as CoroutineScope, third as TooltipState, obj as SemanticsPropertyReceiver)
            8 -> androidx.compose.foundation.BasicTooltipKt.c(first as String, second as CoroutineScope, third as BasicTooltipState, obj as SemanticsPropertyReceiver)
            9 -> BottomSheetKt.onDragStopped(first as CoroutineScope, second as Animatable<*, *>, third as Density, obj as Float)
            10 -> CoreTextFieldKt.g(first as LegacyTextFieldState, second as TextFieldValue, third as OffsetMapping, obj as DrawScope)
            11 -> CountrySelectionScreenKt.countryListItems(first as ArrayList<*>, second as CountrySelectionViewModel, third as State<*>, obj as LazyListScope)
            12 -> CustomAvatarSelectorKt.avatarGridItems(first as MutableState<*>, second as Function1<*, *>, third as NullaryFunction, obj as LazyGridScope)
            13 -> CustomAvatarSelectorKt.onAvatarSelected(first as CoroutineScope, second as AvatarPreferenceManager, third as MutableState<*>, obj as String)
            // Writes the given time into the inLibrary column of one song row. The value in first
            // is not read by this branch.
            14 -> {
                val time = second as LocalDateTime
                val songId = third as String
                val connection = obj as SQLiteConnection
                val statement = connection.prepare("UPDATE song SET inLibrary = ? WHERE id = ?")
                try {
                    val timestamp = Converters.dateToTimestamp(time)
                    // When the converter yields no timestamp, the column is set to SQL NULL
                    // instead of a number.
                    if (timestamp == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindLong(1, timestamp)
                    }
                    // SQLite parameter indexes start at 1, so the song id fills the second
                    // placeholder.
                    statement.bindText(2, songId)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            // Runs caller-supplied SQL with one leading text parameter followed by a list of
            // further ones. It returns the first column of every result row as strings.
            15 -> {
                val sql = first as String
                val firstArgument = second as String
                val values = third as List<String>
                val connection = obj as SQLiteConnection
                val statement = connection.prepare(sql)
                // Parameter 1 is firstArgument; the list values follow from index 2.
                var index = 2
                val results = try {
                    statement.bindText(1, firstArgument)
                    // For values [a, b], the bindings are 1 = firstArgument, 2 = a and 3 = b. An
                    // empty list binds only the first placeholder.
                    for (value in values) {
                        statement.bindText(index, value)
                        index++
                    }
                    val rows = ArrayList<String>()
                    // step returns true while a row is available. A query that matches nothing
                    // yields an empty list.
                    while (statement.step()) {
                        rows.add(statement.getText(0))
                    }
                    rows
                } finally {
                    statement.close()
                }
                results
            }
            16 -> {
                // The DAO helper's result is dropped and Unit is returned, as in branches 17 and
                // 18.
                DatabaseDao_Impl.insertMetadata(first as DatabaseDao_Impl, third as MediaMetadata, second as Function1<*, *>, obj as SQLiteConnection)
                Unit
            }
            17 -> {
                DatabaseDao_Impl.insertPlaylistSongs(first as DatabaseDao_Impl, second as Playlist, third as List<*>, obj as SQLiteConnection)
                Unit
            }
            18 -> {
                DatabaseDao_Impl.updateSongMetadata(first as DatabaseDao_Impl, second as Song, third as MediaMetadata, obj as SQLiteConnection)
                Unit
            }
            19 -> DefaultTextContextMenuDropdownProvider_androidKt.j(first as TextContextMenuData, second as Context, third as TextContextMenuSession, obj as ContextMenuScope)
            20 -> DialogKt.onKeyboardDone(second as Function1<*, *>, first as TextFieldValue, third as NullaryFunction, obj as KeyboardActionScope)
            21 -> {
                val activity: Activity = first as FragmentActivity
                // Builds a DateDuration from the context and the two strings and runs it on the
                // activity's UI thread. The activity is used for nothing else here.
                activity.runOnUiThread(DateDuration(second as Context, third as String, obj as String, 0))
                Unit
            }
            // Records a downloaded stream. It first stores a format row, then makes sure a song
            // row exists and carries a download date.
            22 -> {
                val songId = first as String
                val format = second as PlayerResponse.StreamingData.Format
                val playbackData = third as YTPlayerUtils.PlaybackData
                val musicDatabase = obj as MusicDatabase
                val mimeType = format.mimeType
                // The mime type is split twice. The text before the first ';' is stored as the
                // type, and the text after 'codecs=' goes through StringBlankHelper.normalize. For
                // 'audio/webm; codecs="opus"' the stored type is 'audio/webm' and '"opus"' is
                // passed to normalize. A missing content length is stored as 0.
                musicDatabase.formatDao.insert(FormatEntity(songId, format.itag, mimeType.split(";")[0], StringBlankHelper.normalize(mimeType.split("codecs=")[1]), format.bitrate, format.audioChannels, format.contentLength ?: 0L, playbackData.audioConfig?.loudnessDb, playbackData.url))
                // One timestamp is taken here and used for both an existing song and a newly built
                // one.
                val localDateTimeNow = LocalDateTime.now()
                val song = musicDatabase.getSong(songId)
                var song2: SongEntity? = song?.song
                if (song2 != null) {
                    // An existing song keeps its earlier dateDownload; only a null date is filled
                    // in.
                    if (song2.dateDownload == null) {
                        song2 = song2.copy(dateDownload = localDateTimeNow)
                    }
                } else {
                    // With no stored song, a new entity is built from the video details. When the
                    // details or the title are missing, the title becomes 'Unknown'.
                    val videoDetails = playbackData.videoDetails
                    var strTitle = videoDetails?.title
                    if (strTitle == null) {
                        strTitle = "Unknown"
                    }
                    var duration = 0
                    val lengthSeconds = videoDetails?.lengthSeconds
                    if (lengthSeconds != null) {
                        // A length of '215' gives a duration of 215, while a missing or
                        // non-numeric length leaves 0.
                        val parsedLength = lengthSeconds.toIntOrNull()
                        if (parsedLength != null) {
                            duration = parsedLength
                        }
                    }
                    val thumbnails = videoDetails?.thumbnail?.thumbnails
                    // With no thumbnail list, or no element returned from it, the new song's
                    // thumbnail URL is null.
                    val thumbnail = if (thumbnails != null) CollectionUtils.elementOrNull(thumbnails) as Thumbnail? else null
                    song2 = SongEntity(songId, strTitle, duration, thumbnail?.url, dateDownload = localDateTimeNow)
                }
                // Writes either the updated existing entity or the new one, whichever path above
                // produced song2.
                musicDatabase.upsert(song2)
                Unit
            }
            23 -> DragHandleKt.b(first as DragHandleShapes, second as State<*>, third as MutableState<*>, obj as GraphicsLayerScope)
            24 -> DragHandleKt.a(first as DragHandleColors, second as State<*>, third as MutableState<*>, obj as DrawScope)
            // The function captured in third is passed ahead of the two animation specs.
            25 -> EnterAlwaysSearchBarScrollBehavior.Companion.a(third as NullaryFunction, first as AnimationSpec<*>, second as DecayAnimationSpec<*>, obj as List<*>)
            26 -> HdThumbnailKt.onThumbnailError(first as List<*>, second as MutableIntState, third as MutableState<*>, obj as AsyncImagePainter.State.Error)
            27 -> HighlightNode.drawHighlight(first as Outline, second as Path, third as HighlightNode, obj as DrawScope)
            28 -> HomeScreenKt.homeSectionItems(first as List<*>, second as String, third as NavController, obj as LazyListScope)
            else -> HomeScreenKt.onSaavnItemClick(first as CoroutineScope, second as NavController, third as PlayerConnection, obj as SaavnItem)
        }
    }
}
