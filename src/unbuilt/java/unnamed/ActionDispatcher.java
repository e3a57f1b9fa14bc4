/*
 * Packs many small no-argument callbacks into one NullaryFunction class: each instance pairs an
 * untyped target with a case number, and invoke casts that target to the type the case expects.
 * Most cases forward the target to one static helper and return its result unchanged. A few cases
 * do their work inline, such as building a polymorphic descriptor, registering a lifecycle
 * observer, compiling a database statement or looking up a work scheduler. Whoever creates an
 * instance must pair each case with a target of the matching type, because a mismatch only shows
 * up as a ClassCastException when invoke runs.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.foundation.text.TextDelegate;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.compose.ui.unit.IntRect;

import com.jalvedex.android.sync.SyncManager;
import com.jalvedex.android.ui.component.SettingsCategoryItem;
import com.jalvedex.android.ui.component.SettingsCategoryKt;
import com.jalvedex.android.ui.component.SettingsGroupKt;
import com.jalvedex.android.ui.component.liquidglass.catalog.utils.UISensor;
import com.jalvedex.android.ui.player.ThumbnailKt;
import com.jalvedex.android.ui.screens.search.OnlineSearchResultKt;
import com.jalvedex.android.ui.screens.settings.SettingsScreenKt;

import io.ktor.network.sockets.NIOSocketImpl;

import java.util.ArrayList;

// Runs one of several actions on the captured target, selected by caseIndex.
public final class ActionDispatcher implements NullaryFunction {
    /**
     * Values 0 to 28 each have their own branch; every other value, including negatives, takes the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Stored as Object because each case casts it to a different type.
     */
    public final Object target;

    public ActionDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                return NIOSocketImpl.C((NIOSocketImpl) target);
            case 1:
                return OnlineSearchResultKt.textCallback((String) target);
            case 2:
                PolymorphicClassSerializer kClassRef = (PolymorphicClassSerializer) target;
                // Builds an open polymorphic descriptor named kotlinx.serialization.Polymorphic
                // with no element descriptors. StatementAction(kClassRef, 3) is passed as the
                // builder argument.
                TypeDescriptor descriptor = ComposeFunctions.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, new SerialDescriptor[0], new StatementAction(kClassRef, 3));
                ClassReference serializer = kClassRef.baseClass;
                // getClass() acts as a null check here: a null baseClass throws
                // NullPointerException before the wrapper is created.
                serializer.getClass();
                return new ContextAwareDescriptor(descriptor, serializer);
            case 3:
                return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) target);
            case 4:
                return DeferredActions.run((DeferredTarget) target);
            case 5:
                LifecycleHolder owner = (LifecycleComponent) target;
                // Registers an OwnerObserver for the owner on that owner's own lifecycle. The case
                // then returns the unit value instead of a helper result.
                owner.getLifecycle().addObserver(new OwnerObserver(owner, 0));
                return UnitValue.INSTANCE;
            case 6:
                return Scrollable2DNode.b((Scrollable2DNode) target);
            case 7:
                return SearchBarKt.x((PredictiveBackState) target);
            case 8:
                return SearchBarState.a((SearchBarState) target);
            case 9:
                return SeekableTransitionState.a((SeekableTransitionState) target);
            case 10:
                // Returns the target itself, so the instance behaves as a constant supplier.
                return target;
            case 11:
                TypeDescriptor descriptor2 = (TypeDescriptor) target;
                return EmptyTypeParams.withElements(descriptor2, descriptor2.elements);
            case 12:
                // Expects a list whose first item is a PlaybackSource; an empty list throws
                // IndexOutOfBoundsException.
                return ((PlaybackSource) ((ArrayList) target).get(0)).getCurrent();
            case 13:
                return SettingsCategoryKt.invokeItemClick((SettingsCategoryItem) target);
            case 14:
                return SettingsGroupKt.sensorCallback((UISensor) target);
            case 15:
                return SettingsScreenKt.uriHandlerCallback((UriHandler) target);
            case 16:
                return ShaderBrushSpan.a((ShaderBrushSpan) target);
            case 17:
                ResolvedItem resolvedItem = (ResolvedItem) target;
                // The item builds its own query text, which is then compiled against the item's
                // database after casting that database to Dispatcher. The compiled statement is
                // the result.
                String statement = resolvedItem.createQuery();
                return ((Dispatcher) resolvedItem.database).compileStatement(statement);
            case 18:
                return SheetState.b((SheetState) target);
            case 19:
                return SliderState.a((SliderState) target);
            case 20:
                return SnapshotStateObserver.a((SnapshotStateObserver) target);
            case 21:
                SyncManager manager = (SyncManager) target;
                int stability = SyncManager.stability;
                WorkScheduler scheduler;
                // If getInstance throws IllegalStateException, the error is logged under the
                // SyncManager tag instead of being propagated, and this case returns null. Callers
                // must therefore be ready for a null scheduler.
                try {
                    scheduler = WorkScheduler.getInstance(manager.context);
                } catch (IllegalStateException e) {
                    LogForest forest = AppLog.forest;
                    forest.tag("SyncManager");
                    forest.log(e, "WorkManager not initialized, periodic sync will be disabled");
                    scheduler = null;
                }
                return scheduler;
            case 22:
                return TextAnnotatedStringNode.c((TextAnnotatedStringNode) target);
            case 23:
                return TextContextMenuToolbarHandlerNode.a((TextContextMenuToolbarHandlerNode) target);
            case 24:
                return TextFieldColors.a((TextFieldColors) target);
            case 25:
                // Called on the companion instance held by TextFieldDelegate.
                return TextFieldDelegate.Companion.b((TextDelegate) target);
            case 26:
                return TextLayoutState.a((TextLayoutState) target);
            case 27:
                return TextLinkScope.j((IntRect) target);
            case 28:
                return TextStringSimpleNode.b((TextStringSimpleNode) target);
            default:
                // Every caseIndex not matched above lands here. The target must therefore be a
                // View, or the cast throws.
                return ThumbnailKt.viewCallback((View) target);
        }
    }
}
