/*
 * Adapts one stored lambda to many two-argument call sites: the mode fixed at construction picks
 * which of sixteen targets receives content together with the two arguments. Modes 0 to 14 each
 * select one target and every other value reaches the default. The mode must match the caller's
 * argument types, because each branch casts them and a mismatch throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import com.jalvedex.android.MainActivity;
import com.jalvedex.android.sync.supabase.SupabaseProfile;
import com.jalvedex.android.ui.component.EnhancedPreferenceEntryKt;
import com.jalvedex.android.ui.component.PreferenceKt;
import com.jalvedex.android.ui.component.SliderPreferenceKt;
import com.jalvedex.android.ui.component.SpotifyImportDialogKt;
import com.jalvedex.android.ui.component.YouTubeLinkDialogKt;
import com.jalvedex.android.ui.component.liquidglass.LiquidGlassDialogKt;
import com.jalvedex.android.ui.component.liquidglass.catalog.utils.UISensorKt;

import io.ktor.client.engine.UtilsKt;
import io.ktor.util.StringValuesKt;

import java.util.List;

public final class ComposableLambdaAdapter implements SuspendFunction2 {
    /**
     * Never changes after construction; only 0 to 14 select explicit cases.
     */
    public final int mode;
    /**
     * Passed unchanged as the first argument to whichever target the mode selects.
     */
    public final SuspendFunction2 content;

    public ComposableLambdaAdapter(int i2, SuspendFunction2 suspendFunction2) {
        this.mode = i2;
        this.content = suspendFunction2;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Composable branches expect a Composer and a boxed Integer; a null second
                // argument would throw NullPointerException when unboxed.
                return EnhancedPreferenceEntryKt.iconContent(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return EnhancedPreferenceEntryKt.trailingContent(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return LiquidGlassDialogKt.dialogContent(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // The saver branches cast the scope and forward the value without a cast.
                return ListSaverKt.a(this.content, (SaverScope) obj, obj2);
            case 4:
                return MainActivity.handleProfile(this.content, (SupabaseProfile) obj, (String) obj2);
            case 5:
                return MapSaverKt.b(this.content, (SaverScope) obj, obj2);
            case 6:
                return PreferenceKt.iconSlot(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return PreferenceKt.contentSlot(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return SliderPreferenceKt.SliderContent(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return SpotifyImportDialogKt.dialogContent(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                // String-and-list branches cast the second argument to a raw List.
                return StringValuesKt.a(this.content, (String) obj, (List) obj2);
            case 11:
                return UISensorKt.sensorContent(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return UtilsKt.a(this.content, (String) obj, (List) obj2);
            case 13:
                return YouTubeLinkDialogKt.titleContent(this.content, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return YouTubeLinkDialogKt.textContent(this.content, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Any mode above 14 or below 0 lands here.
                return YouTubeLinkDialogKt.confirmButtonContent(this.content, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
