/*
 * Defers a privacy setting action on the database and a MutableState until it is invoked. Variant
 * 0 calls togglePrivacyOption; any other variant calls resetPrivacyOption. Both calls receive the
 * same two captured objects.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.ui.screens.settings.PrivacySettingsKt;

public final class PrivacySettingsAction implements NullaryFunction {
    public final int variant;
    public final MusicDatabase database;
    public final MutableState state;

    public PrivacySettingsAction(MusicDatabase musicDatabase, MutableState mutableState, int i) {
        this.variant = i;
        this.database = musicDatabase;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PrivacySettingsKt.togglePrivacyOption(this.database, this.state);
            default:
                return PrivacySettingsKt.resetPrivacyOption(this.database, this.state);
        }
    }
}
