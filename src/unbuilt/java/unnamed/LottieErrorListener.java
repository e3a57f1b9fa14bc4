/*
 * Forwards each result, cast to Throwable, to the static LottieAnimationView.b.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieErrorListener implements ResultCallback2 {
    @Override
    public final void onResult(Object obj) {
        LottieAnimationView.b((Throwable) obj);
    }
}
