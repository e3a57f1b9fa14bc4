/*
 * One Function1 class for five callbacks that share three MutableState captures. switchId picks
 * the target, and invoke passes the three states in constructor order followed by the call
 * argument.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.jalvedex.android.db.MusicDatabase;
import com.jalvedex.android.ui.component.ImportPlaylistDialogKt;
import com.jalvedex.android.ui.component.ThumbnailCornerRadiusSelectorKt;
import com.jalvedex.android.ui.menu.OnlinePlaylistAdderKt;

public final class StateDialogLambda implements Function1 {
    public final int switchId;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;

    public StateDialogLambda(MutableState selectedLanguage, MutableState importUri, MutableState showError, int switchId) {
        // Values 0 to 3 select the explicit cases, and any other value reaches the time picker
        // branch. The caller must choose switchId to match the argument type, since the same three
        // slots serve every case whatever the parameter names say.
        this.switchId = switchId;
        this.stateOne = selectedLanguage;
        this.stateTwo = importUri;
        this.stateThree = showError;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.switchId) {
            case 0:
                // Cases 0, 1 and 3 expect a String argument, case 2 expects a MusicDatabase and
                // the default expects a LayoutCoordinates.
                return ImportPlaylistDialogKt.updateImportInput(this.stateOne, this.stateTwo, this.stateThree, (String) arg);
            case 1:
                return ImportPlaylistDialogKt.confirmImportInput(this.stateOne, this.stateTwo, this.stateThree, (String) arg);
            case 2:
                return OnlinePlaylistAdderKt.onlinePlaylistTransaction(this.stateOne, this.stateTwo, this.stateThree, (MusicDatabase) arg);
            case 3:
                return ThumbnailCornerRadiusSelectorKt.onRadiusTextChange(this.stateOne, this.stateTwo, this.stateThree, (String) arg);
            default:
                return TimePickerKt.x(this.stateOne, this.stateTwo, this.stateThree, (LayoutCoordinates) arg);
        }
    }
}
