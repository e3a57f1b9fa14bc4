/*
 * Single-argument callback that holds one target object; the kind fixed at construction selects
 * among fourteen unrelated behaviours. These include forwarding a path result, resetting a frame
 * clock under its lock, completing a deferred future from a throwable, checking keys, restoring a
 * navigation controller from a saved Bundle, resolving a navigation entry, formatting collection
 * elements, notifying observers, recording a layout position and comparing item indices. Each
 * branch casts the target and the argument to the types it expects, so a mismatched kind and
 * target throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.navigation.NavBackStackEntryState;

import androidx.navigation.NavController;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

public final class MultiCaseLambda extends ArityBase implements SingleArgFunction {
    public final int kind;
    public final Object target;

    public MultiCaseLambda(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChannelSinkRef channelSinkRef = (ChannelSinkRef) obj;
                channelSinkRef.getClass();
                return ((PathListener) this.target).onPathResult(channelSinkRef, "listRecursively");
            case 1:
                FrameClock frameClock = (FrameClock) this.target;
                synchronized (frameClock.lock) {
                    // Both fields change inside the same lock, so readers holding frameClock.lock
                    // see the reset as one step.
                    frameClock.frameBudget = 5;
                    frameClock.pendingFrame = null;
                }
                return UnitValue.INSTANCE;
            case 2:
                Throwable th = (Throwable) obj;
                DeferredFuture deferredFuture = (DeferredFuture) ((DelegatingFuture) this.target).delegate;
                // A null throwable means normal completion, and the future must already be done by
                // then; otherwise Preconditions2.fail is called.
                if (th != null) {
                    if (th instanceof CancellationException) {
                        deferredFuture.cancel(true);
                    } else {
                        // For other throwables the cause, when present, is reported instead of the
                        // wrapper; a wrapper around an IOException fails the future with that
                        // IOException.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            th = cause;
                        }
                        deferredFuture.setFailure(th);
                    }
                } else if (!deferredFuture.isDone()) {
                    Preconditions2.fail("Failed requirement.");
                    return null;
                }
                return UnitValue.INSTANCE;
            case 3:
                return Checks.areEqual((String) obj, (String) this.target);
            case 4:
                String str = (String) obj;
                str.getClass();
                Object saved = ((ContentScope) this.target).saved;
                // True when nothing has been saved or the saved Bundle lacks the key; for example,
                // key "x" with a saved Bundle holding x gives false.
                return Boolean.valueOf(saved == null || !((Bundle) saved).containsKey(str));
            case 5:
                Bundle bundle2 = (Bundle) obj;
                NavController handler = ChannelCollectorRunner.createHandler((Context) this.target);
                LinkedHashMap linkedHashMap = handler.backStackStates;
                if (bundle2 != null) {
                    // The Bundle needs the context's class loader to rebuild the parcelable values
                    // read below.
                    bundle2.setClassLoader(handler.context.getClassLoader());
                    handler.navigatorState = bundle2.getBundle("android-support-nav:controller:navigatorState");
                    handler.backStack = bundle2.getParcelableArray("android-support-nav:controller:backStack");
                    // Drops old saved back-stack states before they are reloaded from the Bundle.
                    linkedHashMap.clear();
                    int[] intArray = bundle2.getIntArray("android-support-nav:controller:backStackDestIds");
                    ArrayList<String> stringArrayList = bundle2.getStringArrayList("android-support-nav:controller:backStackIds");
                    // Destination ids and string ids are paired by position, so the string list
                    // must be at least as long as the id array, or get throws
                    // IndexOutOfBoundsException.
                    if (intArray != null && stringArrayList != null) {
                        int i = 0;
                        for (int i2 : intArray) {
                            handler.backStackIds.put(Integer.valueOf(i2), stringArrayList.get(i));
                            i++;
                        }
                    }
                    ArrayList<String> stringArrayList2 = bundle2.getStringArrayList("android-support-nav:controller:backStackStates");
                    if (stringArrayList2 != null) {
                        for (String str2 : stringArrayList2) {
                            // Each listed id has its own parcelable array, stored under the states
                            // key plus ":" plus that id; ids with no array are skipped.
                            Parcelable[] parcelableArray = bundle2.getParcelableArray("android-support-nav:controller:backStackStates:" + str2);
                            if (parcelableArray != null) {
                                str2.getClass();
                                ChannelSink channelSink = new ChannelSink(parcelableArray.length);
                                for (int i3 = 0; i3 < parcelableArray.length; i3++) {
                                    Parcelable parcelable;
                                    try {
                                        parcelable = parcelableArray[i3];
                                    } catch (ArrayIndexOutOfBoundsException e) {
                                        DispatchAdapter.throwNoSuchElement(e.getMessage());
                                        return null;
                                    }
                                    parcelable.getClass();
                                    // Each element must be a non-null NavBackStackEntryState, and
                                    // the original order is kept.
                                    channelSink.addLast((NavBackStackEntryState) parcelable);
                                }
                                linkedHashMap.put(str2, channelSink);
                            }
                        }
                    }
                    handler.deepLinkHandled = bundle2.getBoolean("android-support-nav:controller:deepLinkHandled");
                }
                // With a null Bundle, the newly created controller is returned without any
                // restored state.
                return handler;
            case 6:
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                DestinationNavigator navigator = (DestinationNavigator) this.target;
                mediaItem2.getClass();
                Destination destination = mediaItem2.destination;
                if (destination != null) {
                    mediaItem2.getArguments();
                    Destination navigated = navigator.navigate(destination);
                    if (navigated != null) {
                        // An unchanged destination returns the original entry; a different one
                        // builds a new entry with arguments filled in by the new destination,
                        // using the controller's context, lifecycle state and view model.
                        if (navigated.equals(destination)) {
                            return mediaItem2;
                        }
                        PlaybackQueue playbackQueue = navigator.getState();
                        Bundle bundle = navigated.fillArguments(mediaItem2.getArguments());
                        NavController actionHandler = playbackQueue.handler;
                        return ConfigBuilder3.createEntry(actionHandler.context, navigated, bundle, actionHandler.hostLifecycleState(), actionHandler.viewModel);
                    }
                }
                // Null when the entry has no destination or navigate returns null.
                return null;
            case 7:
                // Prints "(this)" when the element is the collection itself, which prevents
                // endless recursion when a collection contains itself.
                return obj == (ValueCollection) this.target ? "(this)" : String.valueOf(obj);
            case 8:
                // Notifies every registered observer with the new value and its key, in list
                // order.
                for (ObserverEntry observerEntry : (ArrayList<ObserverEntry>) ((ObserverList) this.target).entries) {
                    observerEntry.observer.onChanged(obj, observerEntry.key);
                }
                return UnitValue.INSTANCE;
            case 9:
                return obj == (EntryCollection) this.target ? "(this)" : String.valueOf(obj);
            case 10:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                layoutCoordinates.getClass();
                ((MutableState) this.target).setValue(Offset.box_impl(LayoutCoordinatesKt.positionInRoot(layoutCoordinates)));
                return UnitValue.INSTANCE;
            case 11:
                LazyItemHandle lazyItemHandle = (LazyItemHandle) obj;
                lazyItemHandle.getClass();
                // TRUE when the two items sit at different indices: indices 3 and 5 give true,
                // while 4 and 4 give false.
                if (((LazyItemInfo) lazyItemHandle).item.getIndex() != ((LazyItemInfo) (LazyItemHandle) this.target).item.getIndex()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 12:
                return obj == (OwnerHolder) this.target ? "(this)" : String.valueOf(obj);
            default:
                PairValue pairValue = (PairValue) obj;
                // Compares the pair's first string with the stored Comparable through
                // IntCompare.matches.
                return IntCompare.matches((String) pairValue.first, (Comparable) this.target);
        }
    }

    /**
     * Fixes kind 6 for destination navigation; the second argument is not stored.
     */
    public MultiCaseLambda(DestinationNavigator navigator, ComposeContext composeContext) {
        super(1);
        this.kind = 6;
        this.target = navigator;
    }
}
