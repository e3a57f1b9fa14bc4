/*
 * Tells a SwitchCompat to refresh its switch text once emoji setup ends, whether it succeeded or
 * failed, without keeping the switch alive.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class EmojiSwitchCallback extends InitCallback {
    /**
     * Weak, so this callback does not keep the switch reachable; once the switch is collected,
     * both callbacks do nothing.
     */
    public final WeakReference compatRef;

    public EmojiSwitchCallback(final SwitchCompat compat) {
        this.compatRef = new WeakReference(compat);
    }

    @Override
    public final void onFailed(final Throwable throwable) {
        SwitchCompat switchCompat = (SwitchCompat)this.compatRef.get();
        if (switchCompat != null) {
            switchCompat.onEmojiCompatInitializedForSwitchText();
        }

    }

    @Override
    public final void onInitialized() {
        SwitchCompat switchCompat = (SwitchCompat)this.compatRef.get();
        if (switchCompat != null) {
            switchCompat.onEmojiCompatInitializedForSwitchText();
        }

    }
}
