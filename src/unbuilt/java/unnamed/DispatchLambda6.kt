/*
 * Packs many different callbacks into one function object that takes a single argument. Each
 * instance stores a kind tag and five untyped slots, and invoke switches on the tag, casts the
 * slots back to the types its target needs and passes the argument last. The constructors fill the
 * slots in different orders, so a value's slot depends on which constructor built the object, and
 * that slot has to match the casts in the branch the kind selects. Most branches forward to
 * functions defined elsewhere. Kind 6 runs inline code that merges a list of remote likes into the
 * local song table and tallies the results in three shared counters.
 */
package unnamed

import android.content.Context
import android.net.Uri

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldCursorKt
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

import com.jalvedex.android.MainActivity
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.SongEntity
import com.jalvedex.android.models.RecommendationSection
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.sync.local.UserPlaylistEntity
import com.jalvedex.android.sync.repository.LikesRepository
import com.jalvedex.android.sync.supabase.SupabaseLike
import com.jalvedex.android.ui.component.AvatarPreferenceManager
import com.jalvedex.android.ui.component.BottomSheetState
import com.jalvedex.android.ui.component.MenuState
import com.jalvedex.android.ui.component.lyricsScrollEffect
import com.jalvedex.android.ui.component.onCustomAvatarPicked
import com.jalvedex.android.ui.menu.onImportPlaylistConfirm
import com.jalvedex.android.ui.menu.playerMenuItems
import com.jalvedex.android.ui.screens.onPlaylistRename
import com.jalvedex.android.ui.screens.recommendationSectionItems
import com.jalvedex.android.ui.screens.settings.settingsItems
import com.jalvedex.android.ui.screens.statsItems
import com.jalvedex.android.ui.screens.userPlaylistItems
import com.jalvedex.android.utils.VoiceSearchHelper
import com.jalvedex.android.viewmodels.UserPlaylistViewModel

import io.ktor.client.engine.cio.Endpoint
import io.ktor.network.sockets.Connection
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

import java.time.LocalDateTime

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Holds up to five captured values plus a kind tag. When invoked, it routes those values and its
 * one argument to one of sixteen targets: kinds 0 to 14 and a fallback.
 */
class DispatchLambda : (Any?) -> Any? {
    /**
     * Selects the branch of invoke. Values 0 to 14 name specific targets, and any other value
     * falls through to the user playlist items.
     */
    val kind: Int
    /**
     * The slots hold captured values without types. What each slot contains depends on kind and on
     * the constructor that filled it, not on the slot's name.
     */
    val first: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val second: Any?

    constructor(
        focusManager: FocusManager,
        list: List<Any?>,
        callback: (Any?) -> Any?,
        mutableState: MutableState<Any?>,
        state: State<Any?>
    ) {
        // Kind 9 keeps the callback in first and the focus manager in second, matching the casts
        // in branch 9.
        kind = 9
        second = focusManager
        third = list
        first = callback
        fourth = mutableState
        fifth = state
    }

    /**
     * Each branch casts the slots to the parameter types of its target. Generic casts are
     * unchecked, so a mismatched type argument can fail only later inside the target, while a
     * wrong plain type throws ClassCastException right here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> AnchoredDraggableState.Companion.h(
                first as (Any?) -> Any?, third as () -> Any?, fourth as AnimationSpec<Float>,
                fifth as DecayAnimationSpec<Float>, second as (Any?) -> Any?, arg
            )
            1 -> AndroidLegacyPlatformTextInputServiceAdapter.a(
                third as TextFieldValue, fourth as AndroidLegacyPlatformTextInputServiceAdapter,
                fifth as ImeOptions, first as (Any?) -> Any?, second as (Any?) -> Any?,
                arg as LegacyTextInputMethodRequest
            )
            2 -> onCustomAvatarPicked(
                first as CoroutineScope, second as MutableState<Any?>, third as Context,
                fourth as AvatarPreferenceManager, fifth as String, arg as Uri?
            )
            3 -> Endpoint.z(
                first as ByteReadChannel, second as ByteWriteChannel, third as Connection,
                fourth as Endpoint, fifth as InetSocketAddress, arg as Throwable?
            )
            4 -> recommendationSectionItems(
                first as RecommendationSection, second as CoroutineScope, third as MusicDatabase,
                fourth as PlayerConnection, fifth as NavigationController, arg as LazyListScope
            )
            5 -> onImportPlaylistConfirm(
                second as MusicDatabase, fourth as CoroutineScope, first as (Any?) -> Any?,
                third as () -> Any?, fifth as MutableState<Any?>, arg as String
            )
            6 -> {
                // Kind 6 expects the likes list, the repository and three counters in the slots,
                // and the database to write into as arg. The counters are Ref holders, so the
                // caller can read the tallies after invoke returns.
                val likes = first as List<SupabaseLike>
                val likesRepository = second as LikesRepository
                val updatedCount = third as Ref.IntRef
                val createdCount = fourth as Ref.IntRef
                val failedCount = fifth as Ref.IntRef
                val database = arg as MusicDatabase
                // Marks each remote like in the local song table, creating missing songs from the like's metadata.
                for (like in likes) {
                    val repositoryDatabase = likesRepository.database
                    val songId = like.songId
                    val source = like.source
                    val title = like.title
                    // The lookup goes through the repository's database, while every write below
                    // uses arg. Only the create path is inside try, so an exception from the
                    // lookup or the update ends the whole loop and keeps the counts reached so
                    // far.
                    val song = repositoryDatabase.getSongById(songId)
                    if (song != null) {
                        // An existing song that is not yet liked is copied with liked set and
                        // likedDate set to now. An existing inLibrary date is kept, and a null one
                        // becomes now.
                        if (!song.song.liked) {
                            database.update(
                                song.song.copy(
                                    liked = true,
                                    likedDate = LocalDateTime.now(),
                                    inLibrary = song.song.inLibrary ?: LocalDateTime.now()
                                )
                            )
                            updatedCount.element++
                            val log = AppLog.tree
                            log.tag("LikesRepository")
                            log.debug("\u2705 Updated song table: $songId (${song.song.title})")
                            continue
                        }
                        // Songs that are already liked are only logged and change no counter, so
                        // updated plus created plus failed can be less than the number of likes.
                        val log = AppLog.tree
                        log.tag("LikesRepository")
                        log.debug("\u2139\ufe0f Song already liked: $songId (${song.song.title})")
                        continue
                    }
                    // A missing song can be created only when the like carries a title; otherwise
                    // it is counted as failed below.
                    if (title != null) {
                        try {
                            // A stored thumbnail wins. Otherwise && binds before ||, so the
                            // thumbnail is null when the source is non-null and not "youtube", or
                            // when the id starts with saavn: or spotify:. In every other case a
                            // URL is built from the id. For example, source null with id abc gets
                            // the built URL, while source "youtube" with id spotify:x gets null.
                            val thumbnailUrl = like.thumbnailUrl
                                ?: if (source != "youtube" && source != null || songId.startsWith("saavn:")
                                    || songId.startsWith("spotify:")
                                ) {
                                    null
                                } else {
                                    "https://img.youtube.com/vi/$songId/maxresdefault.jpg"
                                }
                            // A new song is marked liked and added to the library at the same
                            // moment.
                            val entity = SongEntity(
                                like.songId, title, -1, thumbnailUrl,
                                liked = true,
                                likedDate = LocalDateTime.now(),
                                inLibrary = LocalDateTime.now()
                            )
                            database.dao.insert(entity)
                            createdCount.element++
                            val log = AppLog.tree
                            log.tag("LikesRepository")
                            log.debug("\u2705 Created song from Supabase metadata: $songId ($title)")
                            continue
                        } catch (e: Exception) {
                            failedCount.element++
                            val log = AppLog.tree
                            log.tag("LikesRepository")
                            log.error(e, "\u26a0\ufe0f Failed to create song from metadata: $songId")
                            continue
                        }
                    }
                    failedCount.element++
                    val log = AppLog.tree
                    log.tag("LikesRepository")
                    log.warn("\u26a0\ufe0f Song metadata incomplete in Supabase (missing title): $songId")
                }
                // Kind 6 returns Unit; its results are reported only through the three counters
                // and the log.
                Unit
            }
            7 -> lyricsScrollEffect(
                first as LyricsData, second as LazyListState, third as MutableIntState,
                fourth as MutableState<Any?>, fifth as MutableState<Any?>, arg as DisposableEffectScope
            )
            8 -> MainActivity.onVoicePermissionResult(
                third as VoiceSearchHelper, fourth as Context, fifth as String, first as (Any?) -> Any?,
                second as (Any?) -> Any?, arg as Boolean
            )
            9 -> MainActivity.onSearchActiveChange(
                second as FocusManager, third as List<Any?>, first as (Any?) -> Any?,
                fourth as MutableState<Any?>, fifth as State<Any?>, arg as Boolean
            )
            // Branch 10 reads the action from third and the state from fourth, which matches the
            // kind-10 constructor below.
            10 -> playerMenuItems(
                first as List<Any?>, second as NavigationController, fourth as MutableState<Any?>,
                fifth as BottomSheetState, third as () -> Any?, arg as LazyListScope
            )
            11 -> settingsItems(
                first as MutableState<Any?>, second as SettingsHost, third as MutableState<Any?>,
                fourth as MutableState<Any?>, fifth as MutableState<Any?>, arg as LazyListScope
            )
            12 -> statsItems(
                first as State<Any?>, second as HapticFeedback, third as MenuState,
                fourth as CoroutineScope, fifth as NavigationController, arg as LazyListScope
            )
            13 -> TextFieldCursorKt.a(
                first as CursorAnimationState, second as OffsetMapping, third as TextFieldValue,
                fourth as LegacyTextFieldState, fifth as Brush, arg as ContentDrawScope
            )
            // Branch 14 expects a String in fourth and takes the new name as arg.
            14 -> onPlaylistRename(
                first as UserPlaylistEntity, second as CoroutineScope, third as UserPlaylistViewModel,
                fourth as String, fifth as MutableState<Any?>, arg as String
            )
            else -> userPlaylistItems(
                first as State<Any?>, second as NavigationController, third as HapticFeedback,
                fourth as MutableState<Any?>, fifth as MutableState<Any?>, arg as LazyListScope
            )
        }
    }

    constructor(
        animationSpec: AnimationSpec<Float>,
        decayAnimationSpec: DecayAnimationSpec<Float>,
        callback: (Any?) -> Any?,
        action: () -> Any?,
        secondCallback: (Any?) -> Any?
    ) {
        // In kind 0 the first callback goes to first, the action to third, the two specs to fourth
        // and fifth and the second callback to second, which is the layout branch 0 casts from.
        kind = 0
        first = callback
        third = action
        fourth = animationSpec
        fifth = decayAnimationSpec
        second = secondCallback
    }

    constructor(
        database: MusicDatabase,
        scope: CoroutineScope,
        callback: (Any?) -> Any?,
        action: () -> Any?,
        mutableState: MutableState<Any?>
    ) {
        // Kind 5 stores the database in second and the scope in fourth, the swapped order that
        // branch 5 reads.
        kind = 5
        second = database
        fourth = scope
        first = callback
        third = action
        fifth = mutableState
    }

    constructor(
        value: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        callback: (Any?) -> Any?,
        secondCallback: (Any?) -> Any?,
        kind: Int
    ) {
        // In this callback-pair layout the two functions go to first and second and the three
        // values to third through fifth, matching branches such as 1 and 8. kind is taken as given
        // and not checked.
        this.kind = kind
        third = value
        fourth = secondValue
        fifth = thirdValue
        first = callback
        second = secondCallback
    }

    constructor(
        value: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        kind: Int
    ) {
        // In this positional layout each argument goes to the slot of the same rank, matching
        // branches such as 2, 3, 4, 6, 7 and 11 to 14, which read first through fifth in order.
        this.kind = kind
        first = value
        second = secondValue
        third = thirdValue
        fourth = fourthValue
        fifth = fifthValue
    }

    constructor(
        list: List<Any?>,
        navigationController: NavigationController,
        mutableState: MutableState<Any?>,
        bottomSheetState: BottomSheetState,
        action: () -> Any?
    ) {
        // Kind 10 puts the action in third and the state in fourth, matching the casts in branch
        // 10.
        kind = 10
        first = list
        second = navigationController
        fourth = mutableState
        fifth = bottomSheetState
        third = action
    }
}
