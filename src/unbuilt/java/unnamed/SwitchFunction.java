/*
 * Gives one class eight two-argument targets, chosen by kind and each given the captured target
 * and flag plus both call arguments. The target is cast to a different type per kind, so it must
 * match the kind chosen at construction or invoke throws ClassCastException. The two constructors
 * differ only in parameter order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.MainActivity;
import com.jalvedex.android.db.entities.Playlist;
import com.jalvedex.android.ui.component.ChangelogButtonKt;
import com.jalvedex.android.ui.component.ChangelogTab;
import com.jalvedex.android.ui.component.ItemsKt;
import com.jalvedex.android.ui.component.LanguageItem;
import com.jalvedex.android.ui.component.LocaleManagerKt;
import com.jalvedex.android.ui.screens.Screens;
import com.jalvedex.android.ui.screens.settings.AccountSettingsKt;
import com.jalvedex.android.ui.screens.settings.BeautifulAccountScreenKt;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryDelayContext;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineContextKt;

public final class SwitchFunction implements SuspendFunction2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public SwitchFunction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kinds 0 to 2 and 5 to 6 treat the arguments as a Composer and an Integer. Kind 3 treats
        // them as a CoroutineContext and an Element, kind 4 as an HttpRetryDelayContext and an
        // Integer. Kind 7 and above, and negative kinds, go to MainActivity.
        switch (kind) {
            case 0:
                return AccountSettingsKt.recomposeAccountLabel(this.flag, (String) this.target, (Composer) first, ((Integer) second).intValue());
            case 1:
                return BeautifulAccountScreenKt.recomposeAccountAction((NullaryFunction) this.target, this.flag, (Composer) first, ((Integer) second).intValue());
            case 2:
                return ChangelogButtonKt.recomposeChangelogTab((ChangelogTab) this.target, this.flag, (Composer) first, ((Integer) second).intValue());
            case 3:
                // Kind 3 returns whatever CoroutineContextKt.a yields for a context-fold step
                // rather than a recompose result.
                return CoroutineContextKt.a((ContentScope) this.target, this.flag, (CoroutineContext) first, (CoroutineContext.Element) second);
            case 4:
                // Kind 4 expects target to be itself a SuspendFunction2 and passes the flag first.
                return HttpRequestRetryConfig.e(this.flag, (SuspendFunction2) this.target, (HttpRetryDelayContext) first, ((Integer) second).intValue());
            case 5:
                return ItemsKt.recomposePlaylistItem((Playlist) this.target, this.flag, (Composer) first, ((Integer) second).intValue());
            case 6:
                return LocaleManagerKt.recomposeLanguageItem((LanguageItem) this.target, this.flag, (Composer) first, ((Integer) second).intValue());
            default:
                return MainActivity.recomposeScreenItem((Screens) this.target, this.flag, (Composer) first, ((Integer) second).intValue());
        }
    }

    /**
     * Same fields as the other constructor, with flag taken before target.
     */
    public SwitchFunction(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
