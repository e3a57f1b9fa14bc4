/*
 * Forwards a Long argument to one of two static text input helpers, chosen by the int selector; 0
 * uses the legacy adapter path and any other value uses the platform-specific session path.
 */
package androidx.compose.foundation.text.input.internal;

import unnamed.Function1;

public final class a implements Function1 {
    public final int a;

    public a(final int n) {
        this.a = n;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.a) {
            default: {
                final Long value = (Long) o;
                return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$2$1.a(value);
            }
            case 0: {
                final Long value = (Long) o;
                return AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1.a(value);
            }
        }
    }
}
