/*
 * A one-argument callable that hands two captured MutableState objects, plus its argument, to one
 * of ten UI functions chosen by id. The argument type depends on the id: a LazyListScope for the
 * list-building cases, a Boolean, Float or String for the input handlers, and a MusicDatabase or
 * MediaMetadata for the data cases. A mismatch between id and argument type fails only at invoke
 * time, with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.component.CustomAvatarSelectorKt;
import com.jalvedex.android.ui.component.ThumbnailCornerRadiusSelectorKt;
import com.jalvedex.android.ui.menu.AlbumMenuKt;
import com.jalvedex.android.ui.menu.OnlinePlaylistAdderKt;
import com.jalvedex.android.ui.menu.YouTubeAlbumMenuKt;
import com.jalvedex.android.ui.menu.YouTubePlaylistMenuKt;
import com.jalvedex.android.ui.screens.GoogleLoginScreenKt;
import com.jalvedex.android.ui.screens.StoryEditorScreenKt;
import com.jalvedex.android.ui.screens.UsernameCreationScreenKt;

public final class ListScopeCallback implements Function1 {
   public final int id;
   /**
    * Passed as the first state argument to every target.
    */
   public final MutableState state;
   /**
    * Passed as the second state argument to every target, always after state.
    */
   public final MutableState secondState;

   public ListScopeCallback(MutableState state, MutableState secondState, int id) {
      this.id = id;
      this.state = state;
      this.secondState = secondState;
   }

   @Override
   public final Object invoke(Object value) {
      // Ids 0, 1, 8 and the default expect a LazyListScope; 2 a Boolean; 3 a MusicDatabase; 4 a
      // MediaMetadata; 5 a Float; 6 and 7 a String.
      switch (this.id) {
         case 0:
            return AlbumMenuKt.listContent(this.state, this.secondState, (LazyListScope)value);
         case 1:
            return CustomAvatarSelectorKt.listContent(this.state, this.secondState, (LazyListScope)value);
         case 2:
            // The Boolean is unboxed, so a null argument throws NullPointerException instead of
            // reaching the handler.
            return GoogleLoginScreenKt.onCheckedChange(this.state, this.secondState, ((Boolean)value).booleanValue());
         case 3:
            return OnlinePlaylistAdderKt.useDatabase(this.state, this.secondState, (MusicDatabase)value);
         case 4:
            return StoryEditorScreenKt.selectMusic(this.state, this.secondState, (MediaMetadata)value);
         case 5:
            // Unboxed like the Boolean case, so the value must be a non-null Float, not a Double
            // or Integer.
            return ThumbnailCornerRadiusSelectorKt.onValueChange(this.state, this.secondState, ((Float)value).floatValue());
         case 6:
            return UsernameCreationScreenKt.onTextChange(this.state, this.secondState, (String)value);
         case 7:
            return UsernameCreationScreenKt.onTextInput(this.state, this.secondState, (String)value);
         case 8:
            return YouTubeAlbumMenuKt.listContent(this.state, this.secondState, (LazyListScope)value);
         // Ids 9 and above, and negative ones, reach YouTubePlaylistMenuKt, which expects a
         // LazyListScope.
         default:
            return YouTubePlaylistMenuKt.listContent(this.state, this.secondState, (LazyListScope)value);
      }
   }
}
