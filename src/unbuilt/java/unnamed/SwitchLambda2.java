/*
 * Implements one Function1 whose behaviour on invoke is chosen by the integer kind set at
 * construction, with up to four captured values held in the Object fields list, tabs, state and
 * context. Most cases cast those fields and pass them, together with the single invoke argument,
 * to a Compose list, menu, layout, text-field, drawing or TLS function, and return that function's
 * result. Cases 3, 4, 7, 17 and 19 do their work in place instead, by configuring an HTTP upload
 * request or writing songs, albums and playlists to the database, and then return the Unit value.
 * Each constructor fills the fields in its own order, so a kind only works when it is built
 * through a constructor that puts each value where that case reads it. A value of the wrong type
 * surfaces as a ClassCastException at invoke.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.unit.Dp;

import androidx.navigation.NavController;
import com.jalvedex.android.MainActivity;
import com.jalvedex.android.constants.SearchSource;
import com.jalvedex.android.db.DatabaseDao_Impl;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Album;
import com.jalvedex.android.db.entities.AlbumEntity;
import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.db.entities.PlaylistEntity;
import com.jalvedex.android.db.entities.PlaylistSongMap;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.db.entities.SongEntity;
import com.jalvedex.android.models.SaavnArtist;
import com.jalvedex.android.sync.repository.CachedDownloadsRepository;
import com.jalvedex.android.sync.repository.PlaylistRepository;
import com.jalvedex.android.sync.supabase.SupabaseCachedDownload;
import com.jalvedex.android.sync.supabase.SupabasePlaylist;
import com.jalvedex.android.ui.component.CreatePlaylistDialogKt;
import com.jalvedex.android.ui.component.ShapeSelectorKt;
import com.jalvedex.android.ui.component.StoryMusicSelectionSheetKt;
import com.jalvedex.android.ui.component.ThumbnailCornerRadiusSelectorKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidSliderKt;
import com.jalvedex.android.ui.component.liquidglass.utils.DampedDragAnimation;
import com.jalvedex.android.ui.menu.AlbumMenuKt;
import com.jalvedex.android.ui.menu.LyricsMenuKt;
import com.jalvedex.android.ui.menu.PlaylistMenuKt;
import com.jalvedex.android.ui.menu.SaavnArtistMenuKt;
import com.jalvedex.android.ui.menu.SongMenuKt;
import com.jalvedex.android.ui.menu.YouTubeAlbumMenuKt;
import com.jalvedex.android.ui.screens.DownloadsScreenKt;
import com.jalvedex.android.ui.screens.NotificationScreenKt;
import com.jalvedex.android.ui.screens.search.OnlineSearchScreenKt;
import com.jalvedex.android.ui.screens.settings.BackupAndRestoreKt;
import com.jalvedex.android.ui.utils.FadingEdgeKt;
import com.jalvedex.android.viewmodels.BackupRestoreViewModel;
import com.jalvedex.android.viewmodels.ProfileViewModel;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.ContentType;
import io.ktor.http.FileContentTypeKt;
import io.ktor.http.HttpHeaders;
import io.ktor.http.HttpMethod;
import io.ktor.network.tls.TLSConfigBuilder;
import io.ktor.network.tls.TLSKt;

import java.util.Iterator;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import kotlinx.coroutines.CoroutineScope;

/**
 * One Function1 shared by many call sites; kind picks the branch, and the four Object fields hold
 * that branch's captured values, so each constructor must store them in the slots its case reads.
 */
public final class SwitchLambda2 implements Function1 {
    /**
     * Set once by each constructor, either from an argument or fixed at 3, 11 or 23. The field is
     * final and invoke switches on it every call, so an instance always runs the same branch.
     */
    public final int kind;

    /**
     * First captured slot, whose type depends on kind: an Album in case 0, an HttpMethod in case
     * 3, and in case 4 a List whose elements are cast to cached-download records.
     */
    public final Object list;

    /**
     * Second slot. In case 3 it holds the upload path, which feeds both the body and the
     * Content-Type lookup. In case 19 it holds the local Playlist, and whether that is null picks
     * insert or update.
     */
    public final Object tabs;

    /**
     * Often a callback or a counter. Cases 0, 1, 12, 16, 18, 22 and 26 cast it to NullaryFunction.
     * Cases 4, 17 and 19 cast it to the ByteBufferSource whose count they read or raise.
     */
    public final Object state;
    /**
     * Fourth slot, and the place where each case hands it to its callee varies: case 8 passes it
     * before tabs, and case 23 passes it first of all.
     */
    public final Object context;

    /**
     * The argument order is list, tabs, context, state; the other generic constructor stores state
     * before context, so swapping constructors swaps those two fields.
     */
    public SwitchLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        // Worked example: new SwitchLambda2(a, b, c, d, 13) makes invoke call
        // onSearchSourceSelected(a, b, c, d, query), because case 13 reads list, tabs, context and
        // state in that order.
        this.kind = i;
        this.list = obj;
        this.tabs = obj2;
        this.context = obj3;
        this.state = obj4;
    }

    /**
     * Fixed to case 11, where list is the value callback, state the nullary callback and the two
     * MutableStates sit in context then tabs.
     */
    public SwitchLambda2(Function1 function1, NullaryFunction nullaryFunction, MutableState mutableState, MutableState mutableState2) {
        this.kind = 11;
        this.list = function1;
        this.state = nullaryFunction;
        this.context = mutableState;
        this.tabs = mutableState2;
    }

    /**
     * Fixed to case 3; the StorageUploader argument is never stored, and only the method, path,
     * content source and options reach the request.
     */
    public SwitchLambda2(HttpMethod httpMethod, StorageUploader storageUploader, String str, ContentSource contentSource, UploadOptions uploadOptions) {
        // Case 3 reads these four slots back, so the path must stay in tabs and the options in
        // state.
        this.kind = 3;
        this.list = httpMethod;
        this.tabs = str;
        this.context = contentSource;
        this.state = uploadOptions;
    }

    /**
     * Stores state before context, so (k, a, b, c, d, flag) gives list a, tabs b, state c and
     * context d. Built with kind 13, this would call the search handler with a, b, d, c, the
     * reverse of the first generic constructor for the last two values.
     */
    public SwitchLambda2(int i, Object obj, Object obj2, Object obj3, Object obj4, boolean z) {
        this.kind = i;
        this.list = obj;
        this.tabs = obj2;
        this.state = obj3;
        this.context = obj4;
    }

    /**
     * Fixed to case 23; the MutableState goes into context and is passed first to buildSongList.
     */
    public SwitchLambda2(MutableState mutableState, State state, Function1 function1, State state2) {
        this.kind = 23;
        this.context = mutableState;
        this.list = state;
        this.tabs = function1;
        this.state = state2;
    }

    /**
     * Puts the first State in context and the second in state, the two slots case 15 casts to
     * State. The Object that follows the first State lands in tabs.
     */
    public SwitchLambda2(Object obj, State state, Object obj2, State state2, int i) {
        this.kind = i;
        this.list = obj;
        this.context = state;
        this.tabs = obj2;
        this.state = state2;
    }

    /**
     * The NullaryFunction goes into state, the slot that cases such as 12 and 18 cast to
     * NullaryFunction. The three Objects fill list, tabs and context in that order.
     */
    public SwitchLambda2(int i, NullaryFunction nullaryFunction, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.state = nullaryFunction;
        this.list = obj;
        this.tabs = obj2;
        this.context = obj3;
    }

    /**
     * The two NullaryFunctions go into state and then tabs, and the FunctionDelegate into context.
     * Case 1 reads these slots as NullaryFunction, NullaryFunction and Function1, so when this
     * constructor feeds case 1 the delegate must also be a Function1.
     */
    public SwitchLambda2(Object obj, NullaryFunction nullaryFunction, NullaryFunction nullaryFunction2, FunctionDelegate functionDelegate, int i) {
        this.kind = i;
        this.list = obj;
        this.state = nullaryFunction;
        this.tabs = nullaryFunction2;
        this.context = functionDelegate;
    }

    /**
     * The single argument is whatever the chosen case expects, such as a LazyListScope, a
     * MusicDatabase, an HttpRequestBuilder, a String or a Float. It is cast to that type, and a
     * wrong type throws ClassCastException before the callee is reached.
     */
    @Override
    public final Object invoke(Object obj) {
        // Returned by cases 3, 4, 7, 17 and 19, which have no result of their own. Every other
        // case returns its callee's value unchanged.
        UnitValue unitValue = UnitValue.INSTANCE;
        // Any kind outside 0 to 27 falls through to the YouTube album menu in the default branch.
        switch (this.kind) {
            // Passes the Album, NavController, MutableState and callback in slot order list, tabs,
            // context, state, with the LazyListScope argument last.
            case 0:
                return AlbumMenuKt.buildAlbumMenu(
                        (Album) this.list,
                        (NavController) this.tabs,
                        (MutableState) this.context,
                        (NullaryFunction) this.state,
                        (LazyListScope) obj);
            case 1:
                // Calls b on a null Companion reference, which works only if b does not read the
                // receiver.
                return ((AnchoredDraggableState.Companion) null).b((Function1) this.list, (NullaryFunction) this.state, (NullaryFunction) this.tabs, (Function1) this.context, obj);
            case 2:
                // Reads state before context: the CoroutineScope comes from state and the
                // MutableState from context, and the Uri argument goes last.
                return BackupAndRestoreKt.restoreFromUri(
                        (BackupRestoreViewModel) this.list,
                        (Context) this.tabs,
                        (CoroutineScope) this.state,
                        (MutableState) this.context,
                        (Uri) obj);
            // Configures an upload request: method, a file body, a Content-Type guessed from the
            // path's extension and an x-upsert header.
            case 3:
                // All four slots and the argument are cast before the builder is touched, so a
                // wrongly built instance fails without leaving a half-configured request.
                HttpMethod httpMethod = (HttpMethod) this.list;
                String str = (String) this.tabs;
                ContentSource contentSource = (ContentSource) this.context;
                UploadOptions uploadOptions = (UploadOptions) this.state;
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
                httpRequestBuilder.setMethod(httpMethod);
                // The body is built from the options, the path and the content source together.
                // The same path string decides the Content-Type below.
                httpRequestBuilder.setBody(new FileOutgoingContent(uploadOptions, str, contentSource));
                // A null body type leaves the client to send the FileOutgoingContent as it is.
                httpRequestBuilder.setBodyType(null);
                // The type comes from the path's extension, so a path ending in .png gives
                // image/png. A path whose extension the library does not know gets the library's
                // default type.
                UtilsKt.header(
                        httpRequestBuilder,
                        HttpHeaders.INSTANCE.getContentType(),
                        FileContentTypeKt.defaultForFilePath(ContentType.Companion, str));
                // The option is sent as text, so an upsert value of true becomes the header value
                // "true".
                UtilsKt.header(
                        httpRequestBuilder,
                        "x-upsert",
                        String.valueOf(uploadOptions.upsert));
                // The options' extra config blocks run last, so they can override the method, body
                // or headers set above.
                Iterator it = uploadOptions.configBlocks.iterator();
                // Blocks run in list order on the same builder, and an empty list leaves the
                // request as set above. An exception thrown by a block leaves invoke with the
                // earlier settings already applied.
                while (it.hasNext()) {
                    ((Function1) it.next()).invoke(httpRequestBuilder);
                }
                return unitValue;
            // Restores songs for cached downloads: missing songs are recreated from the stored
            // metadata, and existing ones are only counted.
            case 4:
                // The context counter counts created songs and the state counter counts songs
                // already present; entries with no local song and no title touch neither.
                Iterator it2 = ((List) this.list).iterator();
                // The repository, both counters and the argument database are the same for every
                // entry in the loop.
                CachedDownloadsRepository cachedDownloadsRepository = (CachedDownloadsRepository) this.tabs;
                ByteBufferSource byteBufferSource = (ByteBufferSource) this.context;
                ByteBufferSource byteBufferSource2 = (ByteBufferSource) this.state;
                MusicDatabase database = (MusicDatabase) obj;
                // Each entry is handled on its own, and a failure inside the try is logged before
                // the loop moves on. An exception from getSongById is outside the try and ends the
                // whole loop.
                while (it2.hasNext()) {
                    SupabaseCachedDownload supabaseCachedDownload = (SupabaseCachedDownload) it2.next();
                    // The lookup goes through the repository's database, while the insert goes
                    // through the database passed as the argument.
                    MusicDatabase musicDatabase = cachedDownloadsRepository.database;
                    String str2 = supabaseCachedDownload.songId;
                    String str3 = supabaseCachedDownload.title;
                    Song songById = musicDatabase.getSongById(str2);
                    // Without a title no SongEntity is built, so these entries are skipped
                    // silently.
                    if (songById == null && str3 != null) {
                        try {
                            String str4 = "CachedDownloadsRepository";
                            // The logger is a shared static, so the tag is set again right before
                            // each message instead of once for the loop.
                            Logger2 logger2 = CallbackRegistry.lock;
                            logger2.setTag(str4);
                            logger2.info("📥 Re-creating song metadata for: " + str3);
                            // Worked cases with no stored URL: source "youtube" gives the image
                            // URL for the id whatever its prefix. Source "other" with id "saavn:x"
                            // gives null. Source "other" with id "abc" still gets the image URL.
                            String str5 = supabaseCachedDownload.thumbnailUrl;
                            // A stored thumbnail URL always wins; otherwise the YouTube-source
                            // rule below applies.
                            if (str5 == null) {
                                // Saavn and Spotify ids outside the YouTube source get no YouTube thumbnail
                                str5 = !BinaryEncoder.equalsIgnoreCase(supabaseCachedDownload.source, "youtube") ? (StringPrefixKt.startsWith(str2, "saavn:", false) || StringPrefixKt.startsWith(str2, "spotify:", false)) ? null : "https://img.youtube.com/vi/" + str2 + "/maxresdefault.jpg" : "https://img.youtube.com/vi/" + str2 + "/maxresdefault.jpg";
                            }
                            // The -1 and the 11760 bit mask leave the other constructor fields at
                            // their defaults; the mask must match which arguments are passed as
                            // placeholders.
                            database.dao.insertSong(new SongEntity(supabaseCachedDownload.songId, supabaseCachedDownload.title, -1, str5, null, null, null, null, null, false, null, 0L, null, null, 11760, null));
                            // Counted only after insertSong returns, so an entry whose insert
                            // throws is logged but not counted.
                            byteBufferSource.count++;
                            logger2.setTag(str4);
                            logger2.info("✅ Created song from Supabase metadata: " + str2 + " (" + str3 + ")");
                        } catch (Exception e) {
                            String str6 = "CachedDownloadsRepository";
                            Logger2 logger22 = CallbackRegistry.lock;
                            logger22.setTag(str6);
                            logger22.error(e, "⚠\ufe0f Failed to create song from metadata: ".concat(str2));
                        }
                    } else if (songById != null) {
                        // An existing song is counted and logged only. Nothing in this branch
                        // rewrites it, even when the stored title differs.
                        byteBufferSource2.count++;
                        Logger2 logger23 = CallbackRegistry.lock;
                        logger23.setTag("CachedDownloadsRepository");
                        logger23.info("ℹ\ufe0f Song already exists: ".concat(str2));
                    }
                }
                return unitValue;
            case 5:
                // Passes the four slots in list, tabs, context, state order, with the
                // DisposableEffectScope argument last.
                return CoreTextFieldKt.k(
                        (LegacyTextFieldState) this.list,
                        (TextInputService) this.tabs,
                        (TextFieldValue) this.context,
                        (ImeOptions) this.state,
                        (DisposableEffectScope) obj);
            case 6:
                // The invoke argument is the playlist name and is passed last. The database comes
                // from state and the MutableState from context.
                String name = (String) obj;
                CoroutineScope coroutineScope = (CoroutineScope) this.list;
                return CreatePlaylistDialogKt.createPlaylist(
                        coroutineScope,
                        (PlaylistRepository) this.tabs,
                        (MusicDatabase) this.state,
                        (MutableState) this.context,
                        name);
            case 7:
                // Runs with the SQLiteConnection supplied as the argument. Whatever the call
                // produces is dropped, and the Unit value is returned.
                DatabaseDao_Impl.insertAlbumWithSongs(
                        (DatabaseDao_Impl) this.list,
                        (AlbumEntity) this.tabs,
                        (EntityWriter) this.context,
                        (List) this.state,
                        (SQLiteConnection) obj);
                return unitValue;
            case 8:
                // The callee's three MutableStates come from context, tabs and state in that
                // order. Since all three share a type, a constructor that swaps tabs and context
                // changes which state is used without any cast failing.
                return DownloadsScreenKt.onDownloadSongClick(
                        (HapticFeedback) this.list,
                        (MutableState) this.context,
                        (MutableState) this.tabs,
                        (MutableState) this.state,
                        (Song) obj);
            case 9:
                // All four values are Dp and are read in slot order, so storing them in the wrong
                // slots reorders the edges silently instead of failing a cast.
                return FadingEdgeKt.drawFadingEdge(
                        (Dp) this.list,
                        (Dp) this.tabs,
                        (Dp) this.context,
                        (Dp) this.state,
                        (ContentDrawScope) obj);
            case 10:
                return LazyLayoutKt.e(
                        (LazyLayoutPrefetchState) this.list,
                        (LazyLayoutItemContentFactory) this.tabs,
                        (SubcomposeLayoutState) this.context,
                        (PrefetchScheduler) this.state,
                        (DisposableEffectScope) obj);
            case 11:
                return LiquidSliderKt.handleSliderDrag(
                        (Function1) this.list,
                        (NullaryFunction) this.state,
                        (MutableState) this.context,
                        (MutableState) this.tabs,
                        (DampedDragAnimation) obj);
            case 12:
                String videoId = (String) obj;
                // After the database in list, the three callbacks come from state, tabs and
                // context in that order, and the String argument goes last as the video id.
                return LyricsMenuKt.buildLyricsMenu(
                        (MusicDatabase) this.list,
                        (NullaryFunction) this.state,
                        (NullaryFunction) this.tabs,
                        (NullaryFunction) this.context,
                        videoId);
            case 13:
                String query = (String) obj;
                // The query string is the argument. The MainActivity sits in state and the
                // callback in context, and both are passed after the search source from tabs.
                return MainActivity.onSearchSourceSelected(
                        (SearchQuery) this.list,
                        (SearchSource) this.tabs,
                        (Function1) this.context,
                        (MainActivity) this.state,
                        query);
            case 14:
                // The AnimationScope argument comes last, after the value holder in list, the
                // scrolling logic in tabs, the scroll scope in context and the callback in state.
                return MouseWheelScrollingLogic.a(
                        (FloatValue) this.list,
                        (MouseWheelScrollingLogic) this.tabs,
                        (NestedScrollScope) this.context,
                        (Function1) this.state,
                        (AnimationScope) obj);
            case 15:
                // Passes context before tabs, so the first State comes from context and the
                // NavController from tabs.
                return NotificationScreenKt.buildActivityList(
                        (ProfileViewModel) this.list,
                        (State) this.context,
                        (NavController) this.tabs,
                        (State) this.state,
                        (LazyListScope) obj);
            case 16:
                // The two Function1 values sit in tabs and context, with the callback from state
                // passed between them. Mixing up tabs and context would still pass every cast.
                return OnlineSearchScreenKt.buildOnlineSearchList(
                        (State) this.list,
                        (Function1) this.tabs,
                        (NullaryFunction) this.state,
                        (Function1) this.context,
                        (LazyListScope) obj);
            // Inserts the song and then maps it into the playlist at the position held in the
            // counter; the song row has to exist before the map row refers to it.
            case 17:
                SongEntity songEntity = (SongEntity) this.list;
                PlaylistEntity playlistEntity = (PlaylistEntity) this.tabs;
                String videoId2 = (String) this.context;
                ByteBufferSource byteBufferSource3 = (ByteBufferSource) this.state;
                MusicDatabase database2 = (MusicDatabase) obj;
                database2.insertSong(songEntity);
                // The playlist id comes from the entity and the song id from context, not from
                // songEntity. The count is read here but not advanced, so if the caller leaves it
                // unchanged between invocations, every map row gets the same position.
                database2.dao.insertPlaylistSongMap(new PlaylistSongMap(0, playlistEntity.getId(), videoId2, byteBufferSource3.count, null, 17, null));
                return unitValue;
            case 18:
                String playlistId = (String) obj;
                // state is passed first, then the database, scope and Playlist, and the String
                // argument goes last as the playlist id.
                return PlaylistMenuKt.buildPlaylistMenu(
                        (NullaryFunction) this.state,
                        (MusicDatabase) this.list,
                        (CoroutineScope) this.tabs,
                        (Playlist) this.context,
                        playlistId);
            // Writes the entity back; it is inserted and counted only when no local Playlist
            // existed, and updated otherwise.
            case 19:
                SupabasePlaylist supabasePlaylist = (SupabasePlaylist) this.list;
                Playlist playlist = (Playlist) this.tabs;
                PlaylistEntity playlistEntity2 = (PlaylistEntity) this.context;
                ByteBufferSource byteBufferSource4 = (ByteBufferSource) this.state;
                MusicDatabase database3 = (MusicDatabase) obj;
                // Example: run once with a null Playlist and once with a non-null one, and the
                // count rises by exactly one while the database sees one insert and one update.
                if (playlist == null) {
                    database3.insertPlaylist(playlistEntity2);
                    byteBufferSource4.count++;
                } else {
                    database3.updatePlaylist(playlistEntity2);
                }
                return unitValue;
            case 20:
                // Slot order is list, tabs, context, state, with the LazyListScope argument last.
                return SaavnArtistMenuKt.buildSaavnArtistMenu(
                        (CoroutineScope) this.list,
                        (Context) this.tabs,
                        (State) this.context,
                        (SaavnArtist) this.state,
                        (LazyListScope) obj);
            case 21:
                return ShapeSelectorKt.renderShapeGrid(
                        (List) this.list,
                        (String) this.tabs,
                        (Function1) this.context,
                        (NullaryFunction) this.state,
                        (LazyGridScope) obj);
            case 22:
                // Same slot layout as case 0 but with a Song in list, so the same constructor can
                // build either case.
                return SongMenuKt.buildSongMenu(
                        (Song) this.list,
                        (NavController) this.tabs,
                        (MutableState) this.context,
                        (NullaryFunction) this.state,
                        (LazyListScope) obj);
            case 23:
                return StoryMusicSelectionSheetKt.buildSongList(
                        (MutableState) this.context,
                        (State) this.list,
                        (Function1) this.tabs,
                        (State) this.state,
                        (LazyListScope) obj);
            case 24:
                // tabs and state are both Strings, so swapping them would not fail a cast. The
                // TLSConfigBuilder argument comes last.
                return TLSKt.a(
                        (X509TrustManager) this.list,
                        (String) this.tabs,
                        (List) this.context,
                        (String) this.state,
                        (TLSConfigBuilder) obj);
            case 25:
                // The SuspendFunction2 in context is passed third, between the ContextMenuState
                // and the selection state.
                return TextFieldSelectionStateKt.c(
                        (State) this.list,
                        (ContextMenuState) this.tabs,
                        (SuspendFunction2) this.context,
                        (TextFieldSelectionState) this.state,
                        (ContextMenuScope) obj);
            case 26:
                // list and state are both NullaryFunctions and are passed state first, so the
                // callee's first callback is the one stored in state.
                return TextFieldSelectionState_androidKt.g(
                        (NullaryFunction) this.state,
                        (NullaryFunction) this.list,
                        (TextFieldSelectionState) this.tabs,
                        (TextToolbarState) this.context,
                        (TextContextMenuSession) obj);
            case 27:
                // After the List, the three MutableStates are read as context, tabs and state, and
                // the Float argument goes last. Since all three share a type, only the constructor
                // keeps their order right.
                return ThumbnailCornerRadiusSelectorKt.renderThumbnailSelector(
                        (List) this.list,
                        (MutableState) this.context,
                        (MutableState) this.tabs,
                        (MutableState) this.state,
                        (Float) obj);
            default:
                // Same slot layout as cases 0 and 22, except that list is cast to State.
                return YouTubeAlbumMenuKt.buildYouTubeAlbumMenu(
                        (State) this.list,
                        (NavController) this.tabs,
                        (MutableState) this.context,
                        (NullaryFunction) this.state,
                        (LazyListScope) obj);
        }
    }
}
