/*
 * Three menu content builders (the add-to-playlist list, the song selection grid and the album
 * menu grid) share this one UnaryFunction implementation. Each constructor records which builder
 * it serves and stores that builder's arguments in shared slots. Calling invoke later with the
 * scope receiver unpacks those slots and forwards them, with the receiver last, to the matching
 * builder. Every field is final and set only by a constructor, so what an instance calls is fixed
 * at construction. The receiver passed to invoke must be the scope type its variant expects.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.navigation.NavController;
import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.sync.repository.PlaylistRepository;
import com.jalvedex.android.ui.menu.AddToPlaylistDialogKt;
import com.jalvedex.android.ui.menu.SelectionSongsMenuKt;
import com.jalvedex.android.ui.menu.YouTubeAlbumMenuKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * One lambda class for three menu content builders; each constructor sets a fixed variant and
 * packs its own arguments into the shared generic fields.
 */
public final class MenuScopeAdapter implements UnaryFunction {
   /**
    * Selects the branch in invoke: 0 and 1 have their own cases and anything else falls to the
    * default album branch. The constructors only ever assign 0, 1 or 2.
    */
   public final int variant;
   /**
    * Holds a MutableState in every variant, so invoke passes it through without a cast; the same
    * goes for secondState and coroutineScope.
    */
   public final MutableState firstState;
   public final MutableState secondState;
   public final CoroutineScope coroutineScope;
   /**
    * The Object-typed slots carry different types per variant (onAction, items or context here),
    * so a mismatch shows up only as a ClassCastException when invoke casts it back.
    */
   public final Object firstValue;
   public final Object secondValue;
   /**
    * Typed NullaryFunction in all three constructors and forwarded unchanged by every branch.
    */
   public final NullaryFunction callback;
   public final Object thirdValue;
   public final Object fourthValue;
   public final Object fifthValue;
   public final Object sixthValue;
   public final Object seventhValue;

   /**
    * Variant 2 for the album menu. Slots: fourth album, fifth connection, sixth state, seventh
    * intState, first context, second database, third handler.
    */
   public MenuScopeAdapter(AlbumMenuData album, PlayerConnection connection, NullaryFunction callback, State state, MutableState firstState, MutableIntState intState, CoroutineScope coroutineScope, Context context, MusicDatabase database, NavController handler, MutableState secondState) {
      // Any instance built by this constructor reaches the default branch of invoke, since 2
      // matches neither case 0 nor case 1.
      this.variant = 2;
      this.fourthValue = album;
      this.fifthValue = connection;
      this.callback = callback;
      this.sixthValue = state;
      this.firstState = firstState;
      this.seventhValue = intState;
      this.coroutineScope = coroutineScope;
      this.firstValue = context;
      this.secondValue = database;
      this.thirdValue = handler;
      this.secondState = secondState;
   }

   /**
    * Variant 0 for the add-to-playlist list. Slots: first onAction, second database, third
    * repository, fourth to seventh the extra states.
    */
   public MenuScopeAdapter(MutableState firstState, MutableState secondState, CoroutineScope coroutineScope, SuspendFunction2 onAction, MusicDatabase database, NullaryFunction callback, PlaylistRepository repository, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState) {
      // The four trailing states fill fourthValue to seventhValue in parameter order, which case 0
      // reads back in the same order.
      this.variant = 0;
      this.firstState = firstState;
      this.secondState = secondState;
      this.coroutineScope = coroutineScope;
      this.firstValue = onAction;
      this.secondValue = database;
      this.callback = callback;
      this.thirdValue = repository;
      this.fourthValue = thirdState;
      this.fifthValue = fourthState;
      this.sixthValue = fifthState;
      this.seventhValue = sixthState;
   }

   /**
    * Variant 1 for the selection grid. Slots: fifth songs, sixth second callback, seventh
    * connection, first items, second context, third intState, fourth extraState.
    */
   public MenuScopeAdapter(List songs, NullaryFunction callback, NullaryFunction secondCallback, PlayerConnection connection, List items, MutableState firstState, MutableState secondState, CoroutineScope coroutineScope, Context context, MutableIntState intState, MutableState extraState) {
      // The first two positional parameters land in the fifth and sixth slots, not the first, so
      // case 1 reads them from there.
      this.variant = 1;
      this.fifthValue = songs;
      this.callback = callback;
      this.sixthValue = secondCallback;
      this.seventhValue = connection;
      this.firstValue = items;
      this.firstState = firstState;
      this.secondState = secondState;
      this.coroutineScope = coroutineScope;
      this.secondValue = context;
      this.thirdValue = intState;
      this.fourthValue = extraState;
   }

   @Override
   public final Object invoke(Object receiver) {
      // Each branch must cast the slots back exactly as its constructor filled them; the same
      // field holds different types per variant.
      switch(this.variant) {
      case 0: {
         // A null slot passes these casts, because casting null always succeeds, and reaches the
         // builder as null.
         SuspendFunction2 onAction = (SuspendFunction2)this.firstValue;
         MusicDatabase database = (MusicDatabase)this.secondValue;
         PlaylistRepository repository = (PlaylistRepository)this.thirdValue;
         MutableState thirdState = (MutableState)this.fourthValue;
         MutableState fourthState = (MutableState)this.fifthValue;
         MutableState fifthState = (MutableState)this.sixthValue;
         MutableState sixthState = (MutableState)this.seventhValue;
         // Variant 0 is invoked with a LazyListScope receiver, while the other two expect a
         // LazyGridScope.
         LazyListScope scope = (LazyListScope)receiver;
         // Whatever the builder returns is handed back unchanged as invoke's Object result.
         return AddToPlaylistDialogKt.playlistListContent(this.firstState, this.secondState, this.coroutineScope, onAction, database, this.callback, repository, thirdState, fourthState, fifthState, sixthState, scope);
      }
      case 1: {
         List songs = (List)this.fifthValue;
         NullaryFunction secondCallback = (NullaryFunction)this.sixthValue;
         PlayerConnection connection = (PlayerConnection)this.seventhValue;
         List items = (List)this.firstValue;
         Context context = (Context)this.secondValue;
         MutableIntState intState = (MutableIntState)this.thirdValue;
         MutableState extraState = (MutableState)this.fourthValue;
         // Passing a LazyListScope to a variant 1 instance fails at this cast before the builder
         // runs.
         LazyGridScope scope = (LazyGridScope)receiver;
         return SelectionSongsMenuKt.selectionMenuGrid(songs, this.callback, secondCallback, connection, items, this.firstState, this.secondState, this.coroutineScope, context, intState, extraState, scope);
      }
      // Handles variant 2. For example, an instance made with the album constructor has variant 2,
      // skips cases 0 and 1 and lands here.
      default: {
         AlbumMenuData album = (AlbumMenuData)this.fourthValue;
         PlayerConnection connection = (PlayerConnection)this.fifthValue;
         State state = (State)this.sixthValue;
         MutableIntState intState = (MutableIntState)this.seventhValue;
         Context context = (Context)this.firstValue;
         MusicDatabase database = (MusicDatabase)this.secondValue;
         NavController handler = (NavController)this.thirdValue;
         // Read straight from the typed field with no cast, unlike the Object slots above.
         MutableState secondState = this.secondState;
         LazyGridScope scope = (LazyGridScope)receiver;
         // Arguments are passed in the same order as the album constructor's parameters, with the
         // scope appended last.
         return YouTubeAlbumMenuKt.albumMenuGrid(album, connection, this.callback, state, this.firstState, intState, this.coroutineScope, context, database, handler, secondState, scope);
      }
      }
   }
}
