/*
 * Packs one of five single-argument callbacks with a boolean and two captured objects; invoke
 * picks the action by id and casts its argument to whatever that action takes. Id 1 fills a ktor
 * HeadersBuilder from a YouTubeClient and a session, and the other ids forward to settings, pager,
 * search bar and segmented button functions.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.jalvedex.android.ui.screens.settings.DSPSettingsKt;
import com.jalvedex.innertube.models.YouTubeClient;
import com.jalvedex.innertube.utils.UtilsKt;

import io.ktor.http.HeadersBuilder;
import io.ktor.util.StringValuesBuilderImpl;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsLambda implements Function1 {
    public final int switchId;
    public final boolean enabled;
    public final Object scope;
    public final Object target;

    /**
     * General form: obj becomes target and obj2 becomes scope, the order in which branches 0 and 1
     * read them.
     */
    public SettingsLambda(int i, Object obj, boolean z, Object obj2) {
        this.switchId = i;
        this.target = obj;
        this.enabled = z;
        this.scope = obj2;
    }

    public SettingsLambda(boolean z, PagerState pagerState, CoroutineScope coroutineScope) {
        this.switchId = 2;
        this.enabled = z;
        this.target = pagerState;
        this.scope = coroutineScope;
    }

    public SettingsLambda(boolean z, CoroutineScope coroutineScope, SearchBarState searchBarState) {
        this.switchId = 3;
        this.enabled = z;
        this.scope = coroutineScope;
        this.target = searchBarState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchId;
        if (i == 0) {
            // The argument must be a non-null Boolean because it is unboxed here.
            return DSPSettingsKt.onSettingToggled((Function1) this.target, this.enabled, (CoroutineScope) this.scope, ((Boolean) obj).booleanValue());
        } else if (i == 1) {
            YouTubeClient youTubeClient = (YouTubeClient) this.target;
            YouTubeSession session = (YouTubeSession) this.scope;
            StringValuesBuilderImpl stringValuesBuilderImpl = (HeadersBuilder) obj;
            stringValuesBuilderImpl.append("X-Goog-Api-Format-Version", "1");
            stringValuesBuilderImpl.append("X-YouTube-Client-Name", youTubeClient.clientName);
            stringValuesBuilderImpl.append("X-YouTube-Client-Version", youTubeClient.clientVersion);
            stringValuesBuilderImpl.append("X-Origin", "https://music.youtube.com");
            stringValuesBuilderImpl.append("Referer", "https://music.youtube.com/");
            // Cookie and signature are added only when enabled is true, the client supports login
            // and the session has a cookie; the Authorization header further needs a SAPISID entry
            // in the cookie map.
            if (this.enabled && youTubeClient.loginSupported && session.cookie != null) {
                stringValuesBuilderImpl.append("cookie", session.cookie);
                if (session.cookieMap.containsKey("SAPISID")) {
                    // Seconds by integer division, so 1 234 567 ms gives 1234, and the header
                    // reads SAPISIDHASH 1234_ followed by the sha1 result over 1234, a space, the
                    // SAPISID value, a space and the origin.
                    long currentTimeMillis = System.currentTimeMillis() / ((long) 1000);
                    stringValuesBuilderImpl.append("Authorization", "SAPISIDHASH " + currentTimeMillis + '_' + UtilsKt.sha1(currentTimeMillis + " " + session.cookieMap.get("SAPISID") + " https://music.youtube.com"));
                }
            }
            return UnitValue.INSTANCE;
        } else if (i == 2) {
            return PagerKt.h(this.enabled, (PagerState) this.target, (CoroutineScope) this.scope, (SemanticsPropertyReceiver) obj);
        } else {
            // Every id other than 0 to 3 lands here, and this branch reads scope as a Placeable
            // rather than a coroutine scope.
            if (i != 3) {
                return SegmentedButtonKt.e((State) this.target, this.enabled, (Placeable) this.scope, (Placeable.PlacementScope) obj);
            }
            return SearchBarDefaults.o(this.enabled, (CoroutineScope) this.scope, (SearchBarState) this.target, (FocusState) obj);
        }
    }
}
