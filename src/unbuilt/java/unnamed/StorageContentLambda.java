/*
 * Deferred no-argument call to one of two storage settings actions, each given the stored
 * coroutine scope and cache.
 */
package unnamed;

import androidx.media3.datasource.cache.SimpleCache;

import com.jalvedex.android.ui.screens.settings.StorageSettingsKt;

import kotlinx.coroutines.CoroutineScope;

public final class StorageContentLambda implements NullaryFunction {
    // Selects which storage settings function invoke calls.
    public final int kind;
    public final CoroutineScope scope;
    public final SimpleCache cache;

    public StorageContentLambda(CoroutineScope coroutineScope, SimpleCache simpleCache, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.cache = simpleCache;
    }

    @Override
    public final Object invoke() {
        // kind 0 selects storageCacheAction; any other value selects storageCacheConfirmAction.
        // Both receive the same scope and cache, so only kind tells them apart.
        switch (this.kind) {
            case 0:
                return StorageSettingsKt.storageCacheAction(this.scope, this.cache);
            default:
                return StorageSettingsKt.storageCacheConfirmAction(this.scope, this.cache);
        }
    }
}
