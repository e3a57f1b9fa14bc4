/*
 * Zero-argument factory whose integer id selects one of thirty value producers and returns that
 * value. Ids 0 to 28 each have their own case, and the default branch handles every other id. Most
 * cases call a no-argument static function on a UI, Compose, networking or model class. Cases 2
 * and 3 build kotlinx-style serializers inline: a list serializer for account-menu actions and a
 * sealed-class serializer for Action.
 */
package unnamed;

import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.AppBarDslKt;
import androidx.compose.material3.BottomAppBarDefaults;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;

import com.jalvedex.android.ui.component.BloomeeImportDialogKt;
import com.jalvedex.android.ui.component.BottomSheetMenuKt;
import com.jalvedex.android.ui.component.BottomSheetPageKt;
import com.jalvedex.android.ui.menu.AddToPlaylistDialogKt;
import com.jalvedex.android.ui.menu.AlbumMenuKt;
import com.jalvedex.android.ui.player.layouts.BloomePlayerLayoutKt;
import com.jalvedex.android.ui.screens.AdvancedDownloadsScreenKt;
import com.jalvedex.android.ui.screens.settings.BeautifulAccountScreenKt;
import com.jalvedex.android.ui.utils.AppBarKt;
import com.jalvedex.android.ui.utils.AppBarScrollBehavior;
import com.jalvedex.innertube.models.body.Action;
import com.jalvedex.innertube.models.response.AccountMenuResponse;

import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;
import io.ktor.http.content.BlockingBridgeKt;

import java.lang.annotation.Annotation;

public final class DefaultValueProvider implements NullaryFunction {
    /**
     * Fixed at construction; callers choose the producer by passing the matching number.
     */
    public final int id;

    public DefaultValueProvider(final int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        final int id = this.id;
        Object o;
        // Ids are positional, so renumbering or inserting a case changes what existing callers
        // receive.
        switch (id) {
            case 0: {
                o = AcceptAllCookiesStorage.C();
                break;
            }
            case 1: {
                o = AccessibilityServiceStateProvider_androidKt.d();
                break;
            }
            case 2: {
                final AccountMenuResponse.Companion companion = AccountMenuResponse.Companion;
                final com.jalvedex.innertube.models.response.AccountMenuActionSerializer a = com.jalvedex.innertube.models.response.AccountMenuActionSerializer.INSTANCE;
                // Wraps the account-menu action serializer in a list serializer; the result
                // serializes a list of those actions.
                o = new ListSerializerImpl(a, 0);
                break;
            }
            case 3: {
                final Action.Companion companion2 = Action.Companion;
                // ClassRefFactory.b turns each Java Class into the ClassRef form that the sealed
                // serializer expects.
                final ClassRefFactory b = Reflection.a;
                // The subclass array and the serializer array are parallel: entry i of one pairs
                // with entry i of the other, for example MoveVideoAction with
                // MoveVideoActionSerializer at index 2. Both arrays hold five entries and must
                // stay in the same order. No class annotations are supplied.
                o = new SealedSerializerImpl("com.jalvedex.innertube.models.body.Action", b.b(Action.class), new ClassRef[] { b.b(Action.AddPlaylistAction.class), b.b(Action.AddVideoAction.class), b.b(Action.MoveVideoAction.class), b.b(Action.RemoveVideoAction.class), b.b(Action.RenamePlaylistAction.class) }, new Serializer[] { com.jalvedex.innertube.models.body.AddPlaylistActionSerializer.INSTANCE, com.jalvedex.innertube.models.body.AddVideoActionSerializer.INSTANCE, com.jalvedex.innertube.models.body.MoveVideoActionSerializer.INSTANCE, com.jalvedex.innertube.models.body.RemoveVideoActionSerializer.INSTANCE, com.jalvedex.innertube.models.body.RenamePlaylistActionSerializer.INSTANCE }, new Annotation[0]);
                break;
            }
            case 4: {
                o = AddToPlaylistDialogKt.j();
                break;
            }
            case 5: {
                // Ids 5 to 9 all come from AdvancedDownloadsScreenKt, each through a different
                // function.
                o = AdvancedDownloadsScreenKt.z();
                break;
            }
            case 6: {
                o = AdvancedDownloadsScreenKt.t();
                break;
            }
            case 7: {
                o = AdvancedDownloadsScreenKt.i();
                break;
            }
            case 8: {
                o = AdvancedDownloadsScreenKt.h();
                break;
            }
            case 9: {
                o = AdvancedDownloadsScreenKt.q();
                break;
            }
            case 10: {
                o = AlbumMenuKt.h();
                break;
            }
            case 11: {
                o = AlbumMenuKt.m();
                break;
            }
            case 12: {
                o = AlbumMenuKt.v();
                break;
            }
            case 13: {
                o = AlertDialogKt.b();
                break;
            }
            case 14: {
                o = AppBarDslKt.a();
                break;
            }
            case 15: {
                // Id 15 uses the imported project AppBarKt. Ids 16 and 17 name the material3
                // AppBarKt in full because that simple name is already taken.
                o = AppBarKt.a();
                break;
            }
            case 16: {
                o = androidx.compose.material3.AppBarKt.t();
                break;
            }
            case 17: {
                o = androidx.compose.material3.AppBarKt.n();
                break;
            }
            case 18: {
                o = AppBarScrollBehavior.a();
                break;
            }
            case 19: {
                o = AutofillHighlightKt.a();
                break;
            }
            case 20: {
                o = BasicEdgeToEdgeDialog_androidKt.a();
                break;
            }
            case 21: {
                o = BasicText_androidKt.b();
                break;
            }
            case 22: {
                o = BeautifulAccountScreenKt.f0();
                break;
            }
            case 23: {
                o = BeautifulAccountScreenKt.Q();
                break;
            }
            case 24: {
                o = BlockingBridgeKt.a();
                break;
            }
            case 25: {
                o = BloomePlayerLayoutKt.y();
                break;
            }
            case 26: {
                o = BloomeeImportDialogKt.g();
                break;
            }
            case 27: {
                o = BottomAppBarDefaults.a();
                break;
            }
            case 28: {
                o = BottomSheetMenuKt.c();
                break;
            }
            // Reached for id 29 and for any id outside 0 to 28, such as 30 or -1.
            default: {
                o = BottomSheetPageKt.b();
                break;
            }
        }
        return o;
    }
}
