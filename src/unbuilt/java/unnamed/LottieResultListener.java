/*
 * Kind 0 handles a load failure: it shows the view's fallback image if one is set, then passes the
 * error to the view's failure listener, or to the default one when that is null. Any other kind
 * sets the loaded composition on the view. Both paths do nothing once the view has been collected.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

// Holds a Lottie view weakly and dispatches either a failure (kind 0) or a loaded composition.
public final class LottieResultListener implements ResultCallback2 {
    public final int kind;
    /**
     * Weak, so a pending result does not keep the view reachable.
     */
    public final WeakReference viewRef;

    public LottieResultListener(LottieAnimationView view, int kind) {
        this.kind = kind;
        // Both branches create the same weak reference; kind only changes what onResult does.
        switch (kind) {
            case 1 -> this.viewRef = new WeakReference(view);
            default -> this.viewRef = new WeakReference(view);
        }
    }

    @Override
    public final void onResult(Object payload) {
        switch (kind) {
            case 0:
                Throwable error = (Throwable) payload;
                LottieAnimationView view = (LottieAnimationView) viewRef.get();
                if (view != null) {
                    // 0 means no fallback resource, so the image is left unchanged.
                    if (view.fallbackResource != 0) {
                        view.setImageResource(view.fallbackResource);
                    }
                    ResultCallback2 listener = view.failureListener;
                    if (listener == null) {
                        listener = LottieAnimationView.DEFAULT_FAILURE_LISTENER;
                    }
                    listener.onResult(error);
                    return;
                }
                return;
            default:
                AnimationComposition composition = (AnimationComposition) payload;
                LottieAnimationView lottieView = (LottieAnimationView) viewRef.get();
                if (lottieView != null) {
                    lottieView.setComposition(composition);
                    return;
                }
                return;
        }
    }
}
