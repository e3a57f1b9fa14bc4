/*
 * Forwards five invoke arguments, cast to fixed types, to one of four functions chosen by kind,
 * and stores nothing but kind. Kinds 0 to 2 take a menu session, data provider, callback, composer
 * and Integer. Any other kind takes a Context, ResolveInfo, Boolean, CharSequence and TextRange.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextRange;

public final class TextMenuLambda implements Lambda5 {
    // Selects which function invoke calls.
    public final int kind;

    public TextMenuLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // The casts happen inside each case, so the argument types a caller must pass depend on
        // kind, and a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.b((TextContextMenuSession) obj, (TextContextMenuDataProvider) obj2, (NullaryFunction) obj3, (Composer) obj4, (Integer) obj5);
            case 1:
                return ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuSession) obj, (TextContextMenuDataProvider) obj2, (NullaryFunction) obj3, (Composer) obj4, (Integer) obj5);
            case 2:
                return ComposableSingletons$DefaultTextContextMenuDropdownProvider_androidKt.a((TextContextMenuSession) obj, (TextContextMenuDataProvider) obj2, (NullaryFunction) obj3, (Composer) obj4, (Integer) obj5);
            default:
                return ProcessTextApi23Impl.b((Context) obj, (ResolveInfo) obj2, (Boolean) obj3, (CharSequence) obj4, (TextRange) obj5);
        }
    }
}
