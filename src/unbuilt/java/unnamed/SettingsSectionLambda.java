/*
 * Wraps one of thirteen settings switch composables as a two-argument function over a Composer and
 * an int flag, forwarding the captured enabled flag and action unchanged. Kinds 0 and 1 go to
 * audio-effects content, kinds 2 to 10 to player settings, kind 11 to privacy settings, and kind
 * 12 or any unlisted kind to the last privacy entry.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvedex.android.ui.screens.settings.AudioEffectsSettingsKt;
import com.jalvedex.android.ui.screens.settings.PlayerSettingsKt;
import com.jalvedex.android.ui.screens.settings.PrivacySettingsKt;

public final class SettingsSectionLambda implements TwoArgFunction {
    public final int kind;

    public SettingsSectionLambda(int kind, boolean enabled, SingleArgFunction action) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Case 6 is listed after 7 and 8 but still matches only kind 6, because each label is
        // distinct and label order does not decide which branch runs.
        switch (this.kind) {
            case 0x0:
                // (int) arg2 casts through Integer and then unboxes, so a null or non-Integer arg2
                // throws.
                return AudioEffectsSettingsKt.adaptiveSwitchSection(this.enabled, this.action, (Composer) arg1, (int) arg2);
            case 0x1:
                return AudioEffectsSettingsKt.adaptiveSwitchContent(this.enabled, this.action, (Composer) arg1, (int) arg2);
            case 0x2:
                return PlayerSettingsKt.playerSwitchContent2(this.enabled, this.action, (Composer) arg1, (int) arg2);
            case 0x3:
                return PlayerSettingsKt.playerSwitchContent3(this.enabled, this.action, (Composer) arg1, (int) arg2);
            case 0x4:
                return PlayerSettingsKt.playerSwitchContent4(this.enabled, this.action, (Composer) arg1, (int) arg2);
            case 0x5:
                return PlayerSettingsKt.playerSwitchContent5(this.enabled, this.action, (Composer) arg1, (int) arg2);
            case 0x7:
                return PlayerSettingsKt.playerSwitchContent7(this.enabled, this.action, (Composer) arg1, (int) arg2);
            case 0x8:
                return PlayerSettingsKt.playerSwitchContent8(this.enabled, this.action, (Composer) arg1, (int) arg2);
            case 0x6:
                return PlayerSettingsKt.playerSwitchContent6(this.enabled, this.action, (Composer) arg1, (int) arg2);
            case 0x9:
                return PlayerSettingsKt.playerSwitchContent9(this.enabled, this.action, (Composer) arg1, (int) arg2);
            case 0xa:
                return PlayerSettingsKt.playerSwitchContent10(this.enabled, this.action, (Composer) arg1, (int) arg2);
            case 0xb:
                return PrivacySettingsKt.privacySwitchContent11(this.enabled, this.action, (Composer) arg1, (int) arg2);
            // Kind 12, and any value outside 0 to 11, including negative values, reaches this
            // branch.
            default:
                return PrivacySettingsKt.privacySwitchContent12(this.enabled, this.action, (Composer) arg1, (int) arg2);
        }
    }

    public final SingleArgFunction action;
    public final boolean enabled;
}
