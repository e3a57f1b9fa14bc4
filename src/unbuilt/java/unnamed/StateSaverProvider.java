/*
 * Saved-state provider with two modes, chosen by the constructor. Built from an activity (kind 0),
 * saveState returns a new Bundle filled by the activity delegate's onSaveInstanceState. Built from
 * a SavedStateRegistry (kind 1), it registers itself and saveState stores its set of class names
 * under "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

/** @noinspection unused*/
public final class StateSaverProvider implements SavedStateProvider {
    public final Object target;
    public final int kind;

    public StateSaverProvider(AppCompatActivity activity) {
        kind = 0;
        target = activity;
    }

    public StateSaverProvider(SavedStateRegistry registry) {
        kind = 1;
        // The LinkedHashSet keeps insertion order, so the saved list lists names in the order they
        // were added.
        target = new LinkedHashSet();
        // Registration happens in the constructor under a fixed key, so every instance built this
        // way uses that same key.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", (SavedStateProvider) this);
    }

    @Override
    public Bundle saveState() {
        switch (kind) {
            case 0: {
                Bundle bundle = new Bundle();
                ((AppCompatActivity) target).getDelegate().onSaveInstanceState(bundle);
                return bundle;
            }
            default: {
                // Starts from an empty bundle and adds the set as a string list; an empty set
                // gives an empty list.
                Bundle bundle = ChannelCollectorRunner.bundleOf(Arrays.copyOf(new PairValue[0], 0));
                ArrayList classes = EmptyArrays.toArrayList(CollectionUtils.toList((LinkedHashSet<String>) target));
                bundle.putStringArrayList("classes_to_restore", classes);
                return bundle;
            }
        }
    }
}
