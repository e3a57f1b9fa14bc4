/*
 * Zero-argument function holding two untyped objects and a kind. invoke casts both objects to the
 * types the chosen routine expects and passes them on. There are 22 branches, kinds 0 to 20 plus a
 * default. The casts happen only at invoke time, so pairing a kind with objects of the wrong types
 * is not detected at construction and throws ClassCastException when invoked. Apart from kind 18,
 * every branch is a single forwarding call whose result is returned unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.material3.WideNavigationRailStateKt;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.retain.RetainKt;
import androidx.compose.runtime.retain.RetainedValueHolder;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.ClipboardManager;

import coil.disk.DiskCache;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.Song;
import com.jalvedex.android.models.Story;
import com.jalvedex.android.ui.component.SpotifyImportDialogKt;
import com.jalvedex.android.ui.menu.SongMenuKt;
import com.jalvedex.android.ui.screens.StoryEditorScreenKt;
import com.jalvedex.android.ui.screens.StoryViewScreenKt;
import com.jalvedex.android.ui.screens.settings.SettingsScreenKt;
import com.jalvedex.android.ui.screens.settings.StorageSettingsKt;
import com.jalvedex.android.ui.utils.ScrollUtilsKt;
import com.jalvedex.android.utils.update.UpdateData;
import com.jalvedex.android.viewmodels.ProfileViewModel;

import io.ktor.http.Url;
import io.ktor.websocket.WebSocketExtensionFactory;
import io.ktor.websocket.WebSocketExtensionsConfig;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class StoryClickFactory implements NullaryFunction {
    public final int kind;
    /**
     * The required type depends on kind. For example, kind 5 needs a Song as first and a Context
     * as second, while kind 9 needs a CoroutineScope and a DiskCache.
     */
    public final Object first;
    public final Object second;

    public StoryClickFactory(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RetainKt.a((RetainedValueHolder) this.first, (RetainedValuesStore) this.second);
            case 1:
                return ScrollUtilsKt.updateScrollState((ScrollState) this.first, (MutableState) this.second);
            case 2:
                String str = (String) this.first;
                FieldSet fieldSet = (FieldSet) this.second;
                // Kind 2 builds a sealed descriptor. The string becomes its serial name, it has no
                // type parameter descriptors, and the field set with 0 is wrapped in the builder
                // that fills in its elements.
                return ComposeFunctions.createDescriptor(str, FieldNames.SEALED, new SerialDescriptor[0], new SealedDescriptorBuilder(fieldSet, 0));
            case 3:
                return SelectionManager_androidKt.f((SelectionManager) this.first, (MutableState) this.second);
            case 4:
                // Kinds 4 to 7 forward to app routines for the settings profile refresh, song
                // sharing, song database updates and pasting from the clipboard.
                return SettingsScreenKt.refreshProfile((ProfileViewModel) this.first, (MutableState) this.second);
            case 5:
                return SongMenuKt.shareSong((Song) this.first, (Context) this.second);
            case 6:
                return SongMenuKt.updateSongInDatabase((MusicDatabase) this.first, (Song) this.second);
            case 7:
                return SpotifyImportDialogKt.pasteFromClipboard((ClipboardManager) this.first, (MutableState) this.second);
            case 8:
                // Kinds 8 and 9 clear the song cache and the image cache in the given coroutine
                // scope.
                return StorageSettingsKt.clearSongCache((CoroutineScope) this.first, (Context) this.second);
            case 9:
                return StorageSettingsKt.clearImageCache((CoroutineScope) this.first, (DiskCache) this.second);
            case 10:
                // Kinds 10 and 11 forward to the story editor and story view screens.
                return StoryEditorScreenKt.showTextModeAndFocus((FocusRequester) this.first, (MutableState) this.second);
            case 11:
                return StoryViewScreenKt.invokeStoryCallback((Function2) this.first, (Story) this.second);
            case 12:
                SwipeToDismissBoxValue swipeToDismissBoxValue = (SwipeToDismissBoxValue) this.first;
                Function1 function1 = (Function1) this.second;
                // The captured order is reversed for this call: the function comes first and the
                // dismiss value second.
                return SwipeToDismissBoxKt.f(function1, swipeToDismissBoxValue);
            case 13:
                // Kinds 13 to 17 forward to text field selection, app bar item and transformed
                // text field routines.
                return TextFieldSelectionManager_androidKt.k((TextFieldSelectionManager) this.first, (MutableState) this.second);
            case 14:
                return TextFieldSelectionState.f((TextFieldSelectionState) this.first, (Handle) this.second);
            case 15:
                return ToggleableAppBarItem.c((ToggleableAppBarItem) this.first, (AppBarMenuState) this.second);
            case 16:
                return TransformedTextFieldState.b((TransformedTextFieldState) this.first, (OutputTransformation) this.second);
            case 17:
                return TransformedTextFieldState.a((TransformedTextFieldState) this.first, (CodepointTransformation) this.second);
            case 18:
                UpdateData updateData = (UpdateData) this.first;
                NullaryFunction nullaryFunction = (NullaryFunction) this.second;
                // Kind 18 runs the callback only when the update is not forced. A forced update
                // leaves the callback uninvoked, and UNIT is returned either way.
                if (!updateData.forceUpdate) {
                    nullaryFunction.invoke();
                }
                return UnitValue.UNIT;
            case 19:
                // Kinds 19 and 20 forward to URL and web socket extension routines.
                return Url.g((List) this.first, (Url) this.second);
            case 20:
                return WebSocketExtensionsConfig.b((WebSocketExtensionFactory) this.first, (Function1) this.second);
            // Every kind other than 0 to 20 ends here.
            default:
                return WideNavigationRailStateKt.a((WideNavigationRailValue) this.first, (FiniteAnimationSpec) this.second);
        }
    }
}
