/*
 * Adapts a FirebaseAppCheckTokenProvider to two callback interfaces, so one object can be
 * registered both for deferred-provider availability and for App Check token changes. Each
 * callback passes the stored provider, together with its own argument, to a static method on
 * FirebaseAppCheckTokenProvider and adds no logic of its own.
 */
package unnamed;

import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class AppCheckTokenCallback implements AppCheckTokenListener, Deferred.DeferredHandler {
    public final FirebaseAppCheckTokenProvider provider;

    public AppCheckTokenCallback(FirebaseAppCheckTokenProvider firebaseAppCheckTokenProvider) {
        this.provider = firebaseAppCheckTokenProvider;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        FirebaseAppCheckTokenProvider.a(this.provider, provider);
    }

    @Override // com.google.firebase.appcheck.interop.AppCheckTokenListener
    public void onAppCheckTokenChanged(AppCheckTokenResult appCheckTokenResult) {
        FirebaseAppCheckTokenProvider.b(this.provider, appCheckTokenResult);
    }
}
