/*
 * Each instance is a one-argument callback whose behaviour is fixed by kind at construction.
 * invoke casts the stored target and the incoming argument to the types that kind expects. It then
 * either forwards both to a helper and returns that helper's result, or does a small job inline.
 * The inline jobs are cycle-safe string pieces for collections and maps, writing an artist or
 * album to the music database, pairing a crash-report key with its looked-up value, storing a
 * preference value, and posting work to an activity's UI thread. A target or argument of the wrong
 * type only fails at call time, with a ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.contextmenu.ContextMenuGesturesKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.gestures.DragGestureNode;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.fragment.app.FragmentActivity;

import coil.disk.DiskLruCache;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.db.entities.AlbumEntity;
import com.jalvedex.android.db.entities.ArtistEntity;
import com.jalvedex.android.utils.DataStoreKt$rememberPreference$1$1;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.cio.EndpointKt;
import io.ktor.client.plugins.DefaultResponseValidationKt;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.http.CodecsKt;
import io.ktor.network.tls.cipher.CBCCipher;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BroadcastKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.future.FutureKt;

public final class DialogState implements ConfigBlock {
    /**
     * Selects the branch in invoke; every value other than 0 to 28 runs the default branch, so a
     * new kind needs its own case placed before default.
     */
    public final int kind;
    /**
     * Its required type depends on kind; for example kind 9 needs an ArtistEntity and kind 24 a
     * DiskLruCache.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public DialogState(Object obj, int n) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object it) {
        int i = kind;
        switch (i) {
            case 0: {
                String str;
                // The identity check (==), not equals, keeps a collection that contains itself
                // from recursing forever; such an element prints as "(this Collection)".
                if (it == (BaseCollection) target) {
                    str = "(this Collection)";
                } else {
                    str = String.valueOf(it);
                }
                return str;
            }
            case 1: {
                BaseMap map = (BaseMap) target;
                ((Map.Entry) it).getClass();
                StringBuilder stringBuilder = new StringBuilder();
                Object key = ((Map.Entry) it).getKey();
                // Keys and values get the same self-reference guard; an entry whose key is the map
                // and whose value is 3 renders as "(this Map)=3".
                if (key == map) {
                    key = "(this Map)";
                } else {
                    key = String.valueOf(key);
                }
                stringBuilder.append(key).append('=');
                Object value = ((Map.Entry) it).getValue();
                if (value == map) {
                    value = "(this Map)";
                } else {
                    value = String.valueOf(value);
                }
                return stringBuilder.append(value).toString();
            }
            case 2: {
                // Cases 2 to 8 only cast and forward; the callback returns whatever the helper
                // returns.
                return AndroidCursorHandle_androidKt.d((OffsetProvider) target, (SemanticsPropertyReceiver) it);
            }
            case 3: {
                return AppBarKt.r((BottomAppBarScrollBehavior) target, (Float) it);
            }
            case 4: {
                return AppBarKt.o((BottomAppBarState) target, (AnimationScope) it);
            }
            case 5: {
                return BasicTextContextMenuProviderKt.c((BasicTextContextMenuProvider) target,
                        (DisposableEffectScope) it);
            }
            case 6: {
                return BasicTextFieldKt.f((TextFieldSelectionState) target, (DisposableEffectScope) it);
            }
            case 7: {
                return BasicTooltipKt.g((TooltipState) target, (DisposableEffectScope) it);
            }
            case 8: {
                return androidx.compose.foundation.BasicTooltipKt.a((BasicTooltipState) target, (DisposableEffectScope) it);
            }
            case 9: {
                ArtistEntity artist = (ArtistEntity) target;
                MusicDatabase database = (MusicDatabase) it;
                // The null check on the database makes a null argument fail before the write is
                // attempted.
                database.getClass();
                database.writeArtist(artist);
                // Returns the unit singleton because this branch has no result of its own; kinds
                // 10, 19 and 25 do the same.
                return UnitValue.INSTANCE;
            }
            case 10: {
                AlbumEntity album = (AlbumEntity) target;
                MusicDatabase database = (MusicDatabase) it;
                database.getClass();
                database.writeAlbum(album);
                return UnitValue.INSTANCE;
            }
            case 11: {
                return BorderModifierNode.b((BorderModifierNode) target, (CacheDrawScope) it);
            }
            case 12: {
                return BroadcastKt.a((ReceiveChannel) target, (Throwable) it);
            }
            case 13: {
                return CBCCipher.a((CBCCipher) target, (CipherInput) it);
            }
            case 14: {
                return CacheDrawScopeDragShadowCallback.b((CacheDrawScopeDragShadowCallback) target,
                        (ContentDrawScope) it);
            }
            case 15: {
                return ChildSemanticsNode.a((SemanticsPropertyReceiver) target, (TraversableNode) it);
            }
            case 16: {
                return CodecsKt.d((StringBuilder) target, (Byte) it);
            }
            case 17: {
                return ContextMenuGesturesKt.a((ContextMenuState) target, (Offset) it);
            }
            case 18: {
                CrashReport crashReport = (CrashReport) target;
                String str = (String) it;
                // The null check rejects a null key before the lookup.
                str.getClass();
                // The callback returns both the key and the value looked up in the report's data,
                // so the caller still knows which key each result belongs to.
                Object opt = crashReport.data.opt(str);
                return new PairValue(str, opt);
            }
            case 19: {
                DataStoreKt$rememberPreference$1$1 holder = (DataStoreKt$rememberPreference$1$1) target;
                // The argument is stored unchanged as the new value; no cast is made.
                holder.setValue(it);
                return UnitValue.INSTANCE;
            }
            case 20: {
                return DatePickerKt.v((PairValue) target, (SemanticsPropertyReceiver) it);
            }
            case 21: {
                return DefaultResponseValidationKt.a((HttpClientConfig) target, (HttpCallValidatorConfig) it);
            }
            case 22: {
                return DefaultSingleRowTopAppBarOverride.b(
                        (SingleRowTopAppBarOverrideScope) target, (Float) it);
            }
            case 23: {
                return DefaultTwoRowsTopAppBarOverride.a((TwoRowsTopAppBarOverrideScope) target, (Float) it);
            }
            case 24: {
                return DiskLruCache.z((DiskLruCache) target, (IOException) it);
            }
            case 25: {
                FragmentActivity activity = (FragmentActivity) target;
                ((Integer) it).intValue();
                // The runnable is posted to the activity's UI thread and invoke returns at once,
                // without waiting for it to run.
                activity.runOnUiThread(new UiRunnable(2));
                return UnitValue.INSTANCE;
            }
            case 26: {
                return DragGestureNode.a((DragGestureNode) target, (PointerType) it);
            }
            case 27: {
                return EndpointKt.a((Job) target, (Throwable) it);
            }
            case 28: {
                return FlowLayoutKt.e((MutableVector) target, (Placeable.PlacementScope) it);
            }
            // Covers 29 and any other value not listed, treating the target as a CompletableFuture
            // and the argument as a Throwable.
            default: {
                return FutureKt.a((CompletableFuture) target, (Throwable) it);
            }
        }
    }
}
