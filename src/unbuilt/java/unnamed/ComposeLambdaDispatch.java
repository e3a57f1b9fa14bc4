/*
 * Puts many two-argument composable calls behind one ComposableFunction type. Each instance
 * captures two values and an int, and invoke calls one of 30 static functions chosen by kind,
 * passing the captured values plus the Composer and Integer it receives. Values 0 to 28 pick their
 * own target, and every other kind value, negatives included, falls to the last one. The captured
 * values are cast to the parameter types of the chosen target, so kind and the captured objects
 * must agree.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.BasicAlertDialogOverrideScope;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.DefaultShortNavigationBarOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DefaultWideNavigationRailOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalWideNavigationRailOverrideScope;
import androidx.compose.material3.NavigationBarOverrideScope;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailOverrideScope;
import androidx.compose.material3.ShortNavigationBarOverrideScope;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.WideNavigationRailOverrideScope;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;

import com.jalvedex.android.models.MediaMetadata;
import com.jalvedex.android.ui.LocalMusicActivity;
import com.jalvedex.android.ui.component.ChangelogButtonKt;
import com.jalvedex.android.ui.component.ChangelogDialogKt;
import com.jalvedex.android.ui.component.ChangelogTab;
import com.jalvedex.android.ui.component.CustomAvatarSelectorKt;
import com.jalvedex.android.ui.component.DownloadDialogKt;
import com.jalvedex.android.ui.screens.settings.BackupAndRestoreKt;
import com.jalvedex.android.ui.screens.settings.UploadStatus;
import com.jalvedex.android.utils.update.UpdateData;

import java.util.List;

/**
 * Two-argument composable callback; {@code kind} selects which function is
 * invoked with the captured values.
 */
public final class ComposeLambdaDispatch implements ComposableFunction {
    /**
     * Selects the target in invoke and is fixed at construction; a value outside 0 to 28 is not
     * rejected and runs the default branch.
     */
    public final int kind;
    /**
     * First captured value, cast in invoke to whatever the chosen target expects; a mismatch
     * throws ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    /**
     * Int handed through unchanged to the target; it is the second argument for kinds 7 and 25 and
     * the third for every other kind.
     */
    public final int key;
    /**
     * Second captured value; kinds 6 and 25 pass it as a plain Object, and every other kind casts
     * it first.
     */
    public final Object second;

    /**
     * Only stores the captured values; nothing is called here. The parameter order first, key,
     * second tells this constructor apart from the other one, which takes the same fields as
     * first, second, key.
     */
    public ComposeLambdaDispatch(final Object first, final int key, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.key = key;
        this.second = second;
    }

    /**
     * Runs the target chosen by kind; arg0 is cast to Composer and arg1 to Integer for every kind,
     * and the result is whatever that target returns.
     */
    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        // Example: kind 3 with a ChangelogTab and a UnaryCallback calls
        // ChangelogButtonKt.recomposeChangelogButton(tab, callback, key, arg0, arg1), while kind
        // 29 and kind -1 both reach NavigationItemKt.f.
        return switch (this.kind) {
            case 0 -> AnnotatedStringResolveInlineContentKt.a((AnnotatedString) this.first, (List) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 1 -> BackupAndRestoreKt.recomposeUploadStatus((UploadStatus) this.first, (Callback) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 2 -> CanvasKt.c((Modifier) this.first, (UnaryCallback) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 3 -> ChangelogButtonKt.recomposeChangelogButton((ChangelogTab) this.first, (UnaryCallback) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 4 -> ChangelogDialogKt.recomposeChangelogDialog((UpdateData) this.first, (Callback) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 5 -> ClickableAppBarItem.b((ClickableAppBarItem) this.first, (AppBarMenuState) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 6 -> ComposableLambdaImpl.o((ComposableLambdaImpl) this.first, this.second, this.key, (Composer) arg0, (Integer) arg1);
            // Kind 7 changes the argument order: the key comes before the second value, which is
            // cast to ComposableLambdaNImpl.
            case 7 -> ComposableLambdaNImpl.a((Object[]) this.first, this.key, (ComposableLambdaNImpl) this.second, (Composer) arg0, (Integer) arg1);
            // Kinds 8, 9 and 10 all call CompositionLocalKt but differ in first, which is a single
            // ProvidedValue, an array of them, or a CompositionLocalContext; each passes the
            // ComposableFunction held in second.
            case 8 -> CompositionLocalKt.a((ProvidedValue) this.first, (ComposableFunction) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 9 -> CompositionLocalKt.c((ProvidedValue[]) this.first, (ComposableFunction) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 10 -> CompositionLocalKt.b((CompositionLocalContext) this.first, (ComposableFunction) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 11 -> ContextMenuScope.b((ContextMenuScope) this.first, (ContextMenuColors) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 12 -> CustomAppBarItem.a((CustomAppBarItem) this.first, (AppBarMenuState) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 13 -> CustomAvatarSelectorKt.recomposeAvatarSelector((Callback) this.first, (UnaryCallback) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 14 -> DatePickerKt.G((DatePickerColors) this.first, (CalendarModel) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 15 -> DefaultBasicAlertDialogOverride.a((DefaultBasicAlertDialogOverride) this.first, (BasicAlertDialogOverrideScope) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 16 -> DefaultModalWideNavigationRailOverride.b((DefaultModalWideNavigationRailOverride) this.first, (ModalWideNavigationRailOverrideScope) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 17 -> DefaultNavigationBarOverride.a((DefaultNavigationBarOverride) this.first, (NavigationBarOverrideScope) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 18 -> DefaultNavigationRailOverride.a((DefaultNavigationRailOverride) this.first, (NavigationRailOverrideScope) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 19 -> DefaultShortNavigationBarOverride.a((DefaultShortNavigationBarOverride) this.first, (ShortNavigationBarOverrideScope) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 20 -> DefaultSingleRowTopAppBarOverride.a((DefaultSingleRowTopAppBarOverride) this.first, (SingleRowTopAppBarOverrideScope) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 21 -> DefaultTextContextMenuDropdownProvider_androidKt.b((TextContextMenuSession) this.first, (TextContextMenuData) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 22 -> DefaultTwoRowsTopAppBarOverride.b((DefaultTwoRowsTopAppBarOverride) this.first, (TwoRowsTopAppBarOverrideScope) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 23 -> DefaultWideNavigationRailOverride.a((DefaultWideNavigationRailOverride) this.first, (WideNavigationRailOverrideScope) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 24 -> DownloadDialogKt.recomposeDownloadDialog((MediaMetadata) this.first, (Callback) this.second, this.key, (Composer) arg0, (Integer) arg1);
            // Kind 25 also puts the key before the second value, which is passed without a cast.
            case 25 -> LazyLayoutItemContentFactoryKt.b((LazyLayoutItemProvider) this.first, this.key, this.second, (Composer) arg0, (Integer) arg1);
            case 26 -> LocalMusicActivity.recomposeContent((LocalMusicActivity) this.first, (Callback) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 27 -> LocalRetainedValuesStoreKt.a((RetainedValuesStore) this.first, (ComposableFunction) this.second, this.key, (Composer) arg0, (Integer) arg1);
            case 28 -> NavigationDrawerKt.C((DrawerState) this.first, (ComposeFunction3) this.second, this.key, (Composer) arg0, (Integer) arg1);
            // Default branch, reached for kind 29 and for any value not listed above, so a wrong
            // kind still calls this target and then fails on the casts if the captured types
            // differ.
            default -> NavigationItemKt.f((InteractionSource) this.first, (Shape) this.second, this.key, (Composer) arg0, (Integer) arg1);
        };
    }

    /**
     * Same four fields as the first constructor with the parameters ordered first, second, key, so
     * instances from either constructor behave the same.
     */
    public ComposeLambdaDispatch(final Object first, final Object second, final int key, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.key = key;
    }
}
