/*
 * Connects one single-argument callback to many handlers that also need a shared MutableState,
 * choosing the handler by a selector fixed at construction. invoke casts or unboxes its argument
 * to the type the chosen handler takes, such as Float, Boolean, Long, String or TextFieldValue,
 * and returns whatever that handler returns. The state given to the constructor is passed as the
 * first argument on every call. Selectors 0 through 28 each have their own case, and every other
 * value, including a negative one, reaches the album-filter handler.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.material3.DateInputKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.TextFieldValue;

import coil.compose.AsyncImagePainter;

import com.jalvedex.android.constants.AlbumFilter;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.ui.component.AutoResizeTextKt;
import com.jalvedex.android.ui.component.ChangelogButtonKt;
import com.jalvedex.android.ui.component.ChangelogTab;
import com.jalvedex.android.ui.component.CreatePlaylistDialogKt;
import com.jalvedex.android.ui.component.HdThumbnailKt;
import com.jalvedex.android.ui.player.layouts.BloomePlayerLayoutKt;
import com.jalvedex.android.ui.player.layouts.InstagramPlayerLayoutKt;
import com.jalvedex.android.ui.screens.CountrySelectionScreenKt;
import com.jalvedex.android.ui.screens.DownloadsScreenKt;
import com.jalvedex.android.ui.screens.HistoryScreenKt;
import com.jalvedex.android.ui.screens.artist.ArtistSongsScreenKt;
import com.jalvedex.android.ui.screens.library.CachePlaylistScreenKt;
import com.jalvedex.android.ui.screens.library.LibraryAlbumsScreenKt;
import com.jalvedex.android.ui.screens.playlist.AutoPlaylistScreenKt;
import com.jalvedex.android.ui.screens.settings.AppearanceSettingsKt;
import com.jalvedex.android.ui.screens.settings.AudioEffectsSettingsKt;
import com.jalvedex.android.ui.screens.settings.BackupAndRestoreKt;
import com.jalvedex.android.ui.screens.settings.BeautifulAccountScreenKt;

import java.util.List;

public final class StateCallback implements Function1 {
    /**
     * Final, so one instance always dispatches to the same handler.
     */
    public final int selector;
    /**
     * Final, and the only data the handlers receive besides the argument; every invoke passes this
     * same object.
     */
    public final MutableState state;

    /**
     * The selector must agree with the kind of value the caller will pass. A mismatch makes invoke
     * cast p0 to the wrong type and throw ClassCastException.
     */
    public StateCallback(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        // Each case casts p0 to its handler's parameter type. A wrong type throws
        // ClassCastException, and a null p0 throws NullPointerException in the cases that unbox a
        // number or boolean.
        switch (selector) {
            case 0:
                // Cases 0, 9, 10, 11 and 21 forward the state and argument to library functions;
                // only their argument types are fixed here.
                return AndroidTextContextMenuToolbarProvider_androidKt.d(state, (LayoutCoordinates) p0);
            case 1:
                // The boxed Float is unboxed before the call: a slider reporting 0.5f passes the
                // primitive 0.5.
                float it = ((Float) p0).floatValue();
                return AppearanceSettingsKt.onFirstSliderChange(state, it);
            case 2:
                float it2 = ((Float) p0).floatValue();
                return AppearanceSettingsKt.onSecondSliderChange(state, it2);
            case 3:
                float it3 = ((Float) p0).floatValue();
                return AppearanceSettingsKt.onThirdSliderChange(state, it3);
            case 4:
                // Several screens register text-field handlers under different selectors: cases 4,
                // 6, 17 and 25 all take a TextFieldValue.
                return ArtistSongsScreenKt.onTextFieldValueChange(state, (TextFieldValue) p0);
            case 5:
                float it4 = ((Float) p0).floatValue();
                return AudioEffectsSettingsKt.setStateFloat(state, it4);
            case 6:
                return AutoPlaylistScreenKt.onTextFieldValueChange(state, (TextFieldValue) p0);
            case 7:
                return AutoResizeTextKt.drawContent(state, (ContentDrawScope) p0);
            case 8:
                boolean it5 = ((Boolean) p0).booleanValue();
                // Cases 8 and 20 unbox a Boolean, so a null p0 throws NullPointerException before
                // the handler runs.
                return BackupAndRestoreKt.onCheckedChange(state, it5);
            case 9:
                return BasicTextContextMenuProviderKt.b(state, (LayoutCoordinates) p0);
            case 10:
                return BasicTextKt.a(state, (List) p0);
            case 11:
                return BasicTextKt.n(state, (TextAnnotatedStringNode.TextSubstitutionValue) p0);
            case 12:
                return BeautifulAccountScreenKt.onFirstTextChange(state, (String) p0);
            case 13:
                return BeautifulAccountScreenKt.onSecondTextChange(state, (String) p0);
            case 14:
                return BeautifulAccountScreenKt.onThirdTextChange(state, (String) p0);
            case 15:
                return BeautifulAccountScreenKt.onUriSelected(state, (Uri) p0);
            case 16:
                // Case 16 unboxes a Long, unlike the Float cases 26 to 28, so passing a Float here
                // throws ClassCastException.
                long it6 = ((Long) p0).longValue();
                return BloomePlayerLayoutKt.setSliderPosition(state, it6);
            case 17:
                return CachePlaylistScreenKt.onTextFieldValueChange(state, (TextFieldValue) p0);
            case 18:
                return ChangelogButtonKt.onTabSelected(state, (ChangelogTab) p0);
            case 19:
                return CountrySelectionScreenKt.onTextChange(state, (String) p0);
            case 20:
                boolean it7 = ((Boolean) p0).booleanValue();
                return CreatePlaylistDialogKt.onCheckedChange(state, it7);
            case 21:
                return DateInputKt.c(state, (SemanticsPropertyReceiver) p0);
            case 22:
                return DownloadsScreenKt.onSongSelected(state, (Song) p0);
            case 23:
                // Cases 23 and 24 each accept exactly one painter state subtype; any other state
                // passed to either case throws ClassCastException.
                return HdThumbnailKt.onLoading(state, (AsyncImagePainter.State.Loading) p0);
            case 24:
                return HdThumbnailKt.onSuccess(state, (AsyncImagePainter.State.Success) p0);
            case 25:
                return HistoryScreenKt.onTextFieldValueChange(state, (TextFieldValue) p0);
            case 26:
                float it8 = ((Float) p0).floatValue();
                return InstagramPlayerLayoutKt.setSliderPosition(state, it8);
            case 27:
                float it9 = ((Float) p0).floatValue();
                return InstagramPlayerLayoutKt.previewSliderValue(state, it9);
            case 28:
                float it10 = ((Float) p0).floatValue();
                return InstagramPlayerLayoutKt.updateSliderValue(state, it10);
            // Selectors 29 and above, and any negative selector, all end up here and cast p0 to
            // AlbumFilter.
            default:
                return LibraryAlbumsScreenKt.onFilterSelected(state, (AlbumFilter) p0);
        }
    }
}
