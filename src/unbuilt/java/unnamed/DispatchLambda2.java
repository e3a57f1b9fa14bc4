/*
 * A one-argument lambda that carries two captured values, first and second, and lets kind choose
 * what invoke does with them and the argument. Most kinds forward to a UI, Compose or library
 * function with the three values cast to that function's types. Six branches work on the database
 * directly: removing playlists, refilling a playlist from a song list, inserting a speed dial
 * item, storing a song with its artists and album, storing or updating an artist, and replacing a
 * playlist's contents. These six return UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.Operations;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.AnnotatedString;
import androidx.media3.exoplayer.ExoPlayer;

import com.jalvedex.android.db.DatabaseDao;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.SpeedDialDao_Impl;
import com.jalvedex.android.db.entities.AlbumEntity;
import com.jalvedex.android.db.entities.Artist;
import com.jalvedex.android.db.entities.ArtistEntity;
import com.jalvedex.android.db.entities.PlaylistEntity;
import com.jalvedex.android.db.entities.PlaylistSongMap;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.db.entities.SongAlbumMap;
import com.jalvedex.android.db.entities.SongArtistMap;
import com.jalvedex.android.db.entities.SongEntity;
import com.jalvedex.android.db.entities.SpeedDialItem;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.models.MediaMetadataKt;
import com.jalvedex.android.models.SaavnHomeSection;
import com.jalvedex.android.sync.repository.PlaylistRepository;
import com.jalvedex.android.sync.supabase.SupabasePlaylist;
import com.jalvedex.android.sync.supabase.SupabasePlaylistSong;
import com.jalvedex.android.ui.component.ColorPreset;
import com.jalvedex.android.ui.component.SaavnComponentsKt;
import com.jalvedex.android.ui.component.ShareLyricsDialogKt;
import com.jalvedex.android.ui.component.ShareLyricsKt;
import com.jalvedex.android.ui.menu.PlayerMenuKt;
import com.jalvedex.android.ui.menu.SongMenuKt;
import com.jalvedex.android.ui.player.layouts.SpotifyPlayerLayoutKt;
import com.jalvedex.android.ui.screens.SplashScreenKt;
import com.jalvedex.android.ui.screens.StoryViewScreenKt;
import com.jalvedex.android.ui.screens.settings.StorageSettingsKt;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class DispatchLambda2 implements Function1 {
    /**
     * Selects the branch in invoke; it is not checked, and any value from 29 up, or below 0,
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Which captured value is an id and which a data object depends on kind; each branch casts
     * them itself.
     */
    public final Object first;
    public final Object second;

    /**
     * Kind 29 has no case of its own, so instances built here always run the default branch, which
     * reads the playlist id from second and the content from first, matching the assignments
     * below.
     */
    public DispatchLambda2(String playlistId, PlaylistContent playlistContent) {
        this.kind = 29;
        this.second = playlistId;
        this.first = playlistContent;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // The fields are read into locals once so every branch works on the same captured pair.
        int kind = this.kind;
        // Shared return value for the branches that only cause side effects.
        UnitValue unit = UnitValue.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                return Operations.a((Operations) first, (String) second, obj);
            case 1:
                return PlayerMenuKt.menuItems((MutableState) first, (MediaMetadata) second, (LazyListScope) obj);
            // Each playlist is handled on its own: its song mappings are cleared through the
            // passed database, then DatabaseAction runs inside a transaction on the repository's
            // database. A failure for one playlist is logged as a warning and the loop moves on,
            // so one bad entry does not stop the rest.
            case 2: {
                Iterable playlists = (List) first;
                PlaylistRepository repository = (PlaylistRepository) second;
                MusicDatabase database = (MusicDatabase) obj;
                for (PlaylistEntity entity : (Iterable<PlaylistEntity>) playlists) {
                    try {
                        database.clearPlaylist(entity.getId());
                        repository.database.transaction(new DatabaseAction(entity, 9));
                        LogTree tree = Logger.INSTANCE;
                        tree.tag("PlaylistRepository");
                        tree.debug("\u2705 Deleted user playlist from main table: " + entity.getName() + " ("
                                + entity.getId() + ")");
                    } catch (Exception e) {
                        LogTree tree = Logger.INSTANCE;
                        tree.tag("PlaylistRepository");
                        tree.warn(e, StringHelpers.concat("\u26a0\ufe0f Error deleting playlist ", entity.getId(),
                                " from main database"));
                    }
                }
                return unit;
            }
            case 3: {
                SupabasePlaylist playlist = (SupabasePlaylist) first;
                // Each element is cast to SupabasePlaylistSong inside the loop, so any other
                // element type throws ClassCastException there, outside the try.
                ArrayList songs = (ArrayList) second;
                MusicDatabase database = (MusicDatabase) obj;
                // The playlist is emptied before any insert, so the positions written below are
                // the only ones present for it afterwards.
                database.clearPlaylist(playlist.id);
                int position = 0;
                for (Object item : songs) {
                    int nextPosition = position + 1;
                    // The counter turns negative only after wrapping past Integer.MAX_VALUE;
                    // indexOverflow is called then, and the throw ends the branch if it returns.
                    if (position < 0) {
                        CollectionErrors.indexOverflow();
                        throw null;
                    }
                    SupabasePlaylistSong song = (SupabasePlaylistSong) item;
                    try {
                        // Position is the song's index in the list: three songs get 0, 1 and 2. If
                        // the insert at 1 fails it is skipped but the counter still advances, so
                        // the stored positions are 0 and 2.
                        PlaylistSongMap map = new PlaylistSongMap(0, playlist.id, song.songId, position, null, 17, null);
                        database.dao.insertPlaylistSong(map);
                    } catch (Exception e) {
                        // A song that cannot be inserted is skipped
                    }
                    position = nextPosition;
                }
                return unit;
            }
            case 4:
                // Forwarding branches like this one add no logic; the cast types are fixed by the
                // target's signature, so kind and captured values must agree.
                return RadioButtonKt.a((State) first, (State) second, (DrawScope) obj);
            case 5:
                return Recomposer.g((Recomposer) first, (Throwable) second, (Throwable) obj);
            case 6:
                return Recomposer.b((ControlledComposition) first, (ObjectSet) second, obj);
            case 7:
                return SaavnComponentsKt.sectionItems((SaavnHomeSection) first, (Function1) second, (LazyListScope) obj);
            case 8:
                return ((SearchBarState.Companion) null).b((AnimationSpec) first, (AnimationSpec) second, (List) obj);
            case 9:
                return SelectionContainerKt.l((CoroutineScope) first, (Clipboard) second, (AnnotatedString) obj);
            case 10:
                return SelectionManager.b((SelectionManager) first, (Function1) second, (Selection) obj);
            case 11:
                return SelectionManagerKt.b((SelectionManager) first, (ContextMenuState) second, (ContextMenuScope) obj);
            case 12:
                return SelectionManager_androidKt.h((SelectionManager) first, (Context) second, (TextContextMenuBuilderScope) obj);
            case 13:
                return SerializableSaverKt.a((ValueSerializer) first, (SaverConfig) second, (Bundle) obj);
            case 14:
                return ShareLyricsDialogKt.lyricLineItems((SnapshotStateList) first, (MutableState) second, (LazyListScope) obj);
            case 15:
                return ShareLyricsKt.colorPresetItems((ColorPreset) first, (Function1) second, (LazyListScope) obj);
            case 16:
                return SnapshotStateList$Companion$CREATOR$1.a((Parcel) first, (ClassLoader) second, (Integer) obj);
            case 17:
                return SongMenuKt.menuItems((Song) first, (MutableState) second, (LazyListScope) obj);
            case 18:
                return SongMenuKt.updateSongInDatabase((Song) first, (String) second, (MusicDatabase) obj);
            case 19: {
                SpeedDialDao_Impl impl = (SpeedDialDao_Impl) first;
                SpeedDialItem item = (SpeedDialItem) second;
                DbConnection connection = (DbConnection) obj;
                SpeedDialDao_Impl.Companion companion = SpeedDialDao_Impl.Companion;
                // The item is inserted on the connection passed as the argument, through the DAO's
                // insert adapter.
                impl.speedDialItemInsertAdapter.insert(connection, item);
                return unit;
            }
            case 20:
                return SplashScreenKt.drawBackground((List) first, (State) second, (DrawScope) obj);
            case 21:
                return SpotifyPlayerLayoutKt.volumeObserverEffect((AudioManager) first, (MutableState) second, (DisposableEffectScope) obj);
            case 22: {
                SongEntity entity = (SongEntity) first;
                MediaMetadata metadata = (MediaMetadata) second;
                MusicDatabase database = (MusicDatabase) obj;
                // The song row goes in before the artist and album links that refer to its id.
                database.insertSong(entity);
                DatabaseDao dao = database.dao;
                Iterator<MediaMetadata.Artist> iterator = metadata.getArtists().iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // Same wrap-around guard as in the playlist branch.
                    if (index < 0) {
                        CollectionErrors.indexOverflow();
                        throw null;
                    }
                    MediaMetadata.Artist artist = (MediaMetadata.Artist) next;
                    String artistId = artist.getId();
                    // An artist without an id gets one from generateArtistId, and that generated
                    // id is the one used in the link below, so song and artist stay joined.
                    ArtistEntity artistEntity = new ArtistEntity(artistId == null
                            ? ArtistEntity.Companion.generateArtistId() : artistId, artist.getName(), null, null, 0, null,
                            null, 124, null);
                    dao.insertArtist(artistEntity);
                    // The link order follows the artist list: artists A and B get orders 0 and 1.
                    dao.insertSongArtist(new SongArtistMap(metadata.getId(), artistEntity.getId(), index));
                    index = nextIndex;
                }
                MediaMetadata.Album album = metadata.getAlbum();
                // Without an album only the song and artists are stored; with one, the album row
                // takes the song's thumbnail URL and the song is linked at order 0.
                if (album != null) {
                    dao.insertAlbum(new AlbumEntity(album.getId(), null, album.getTitle(), null, metadata.getThumbnailUrl(),
                            null, 0, 0, null, null, null, null, 3882, null));
                    dao.insertSongAlbum(new SongAlbumMap(metadata.getId(), album.getId(), 0));
                }
                return unit;
            }
            case 23:
                return StorageSettingsKt.onFolderSelected((CoroutineScope) first, (Context) second, (Uri) obj);
            case 24:
                return StoryViewScreenKt.playerEffect((ExoPlayer) first, (NullaryFunction) second, (DisposableEffectScope) obj);
            case 25:
                return StoryViewScreenKt.createPlayerView((Context) first, (ExoPlayer) second, (Context) obj);
            case 26: {
                ScopeHandler handler = (ScopeHandler) first;
                HandlerScope scope = (HandlerScope) obj;
                // The second captured value is passed as-is to the handler along with the scope
                // argument.
                return handler.handle(scope, second);
            }
            case 27:
                return SuspendAnimationKt.c((SuspendFunction2) first, (TwoWayConverter) second, (AnimationScope) obj);
            case 28: {
                Artist artist = (Artist) first;
                ArtistInfo info = (ArtistInfo) second;
                MusicDatabase database = (MusicDatabase) obj;
                // A null artist means none is stored yet, so a new row is built from info and
                // stamped with LocalDateTime.now().
                if (artist == null) {
                    ArtistEntity entity = new ArtistEntity(info.id, info.name, info.thumbnailUrl, info.channelId, 0, null,
                            LocalDateTime.now(), 48, null);
                    database.dao.insertArtist(entity);
                } else if (artist.getArtist().getBookmarkedAt() == null) {
                    database.updateArtist(artist.getArtist().localToggleLike());
                }
                return unit;
            }
            default: {
                String playlistId = (String) second;
                PlaylistContent content = (PlaylistContent) first;
                MusicDatabase database = (MusicDatabase) obj;
                // Clearing comes before any insert, so none of the rows written below are removed
                // by it.
                database.clearPlaylist(playlistId);
                Iterable songs = content.songs;
                // All songs are converted first so the media inserts and the mapping loop walk the
                // same MediaMetadata values.
                ArrayList metadataList = new ArrayList<>(CollectionHelpers.sizeOrDefault(songs, 10));
                for (SongItem song : (Iterable<SongItem>) songs) {
                    metadataList.add(MediaMetadataKt.toMediaMetadata(song));
                }
                // Every song is stored before any mapping is written, so each mapping refers to a
                // song already inserted.
                for (MediaMetadata metadata : (ArrayList<MediaMetadata>) metadataList) {
                    database.insertMedia(new InsertBlock(4), metadata);
                }
                ArrayList maps = new ArrayList<>(CollectionHelpers.sizeOrDefault(metadataList, 10));
                int position = 0;
                for (Object item : metadataList) {
                    int nextPosition = position + 1;
                    if (position < 0) {
                        CollectionErrors.indexOverflow();
                        throw null;
                    }
                    MediaMetadata metadata = (MediaMetadata) item;
                    String id = metadata.getId();
                    String setVideoId = metadata.getSetVideoId();
                    // Positions follow list order and each entry keeps its own setVideoId: songs
                    // s1 and s2 become (playlistId, s1, 0) and (playlistId, s2, 1).
                    maps.add(new PlaylistSongMap(0, playlistId, id, position, setVideoId, 1, null));
                    position = nextPosition;
                }
                for (PlaylistSongMap map : (ArrayList<PlaylistSongMap>) maps) {
                    database.insertPlaylistSong(map);
                }
                return unit;
            }
        }
    }

    /**
     * General constructor; the caller supplies the kind matching the types of both values.
     */
    public DispatchLambda2(Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }
}
