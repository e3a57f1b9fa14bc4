/*
 * Renders one storage-settings row for a captured index and dialog state: kind 0 renders the cache
 * row and any other kind the download row.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.screens.settings.StorageSettingsKt;

public final class StorageSettingsContent implements SuspendFunction2 {
    public final int kind;
    public final int index;
    public final DialogState options;

    public StorageSettingsContent(int index, DialogState options, int kind) {
        this.kind = kind;
        this.index = index;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composerObj, Object versionObj) {
        int dispatchKind = this.kind;
        Composer composer = (Composer) composerObj;
        // The Integer is unboxed before the switch, so a null fails with NullPointerException
        // whichever kind is set.
        int version = (Integer) versionObj;
        switch (dispatchKind) {
            case 0:
                return StorageSettingsKt.recomposeCacheRow(index, options, composer, version);
            default:
                return StorageSettingsKt.recomposeDownloadRow(index, options, composer, version);
        }
    }
}
