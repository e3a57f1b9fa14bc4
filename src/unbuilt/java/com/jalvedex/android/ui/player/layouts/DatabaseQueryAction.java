/*
 * Captures two strings. When called with a MusicDatabase, it hands both strings and the database
 * to one of two static handlers selected by kind.
 */
package com.jalvedex.android.ui.player.layouts;

import com.jalvedex.android.db.MusicDatabase;

import unnamed.Function1;

public final class DatabaseQueryAction implements Function1 {
    // Selects which of the shared lambda bodies invoke runs
    public final int kind;
    public final String first;
    public final String second;

    public DatabaseQueryAction(String str, String str2, int i) {
        this.kind = i;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MussiflyPremiumPlayerLayoutKt$MussiflyPremiumPlayerLayout$2$1$1.a(this.first, this.second, (MusicDatabase) obj);
            // Kind 0 is the only value that reaches the first handler; any other value, not just
            // 1, reaches this one.
            default:
                return SpotifyPlayerLayoutKt$SpotifyPlayerLayout$6$1$1.b(this.first, this.second, (MusicDatabase) obj);
        }
    }
}
