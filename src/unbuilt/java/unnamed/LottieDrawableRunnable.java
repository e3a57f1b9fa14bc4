package unnamed;

import com.airbnb.lottie.LottieDrawable;

/**
 * Runnable that calls one of two static LottieDrawable methods on the held drawable: kind 0 falls
 * through to p, and any other kind calls l.
 */
public final class LottieDrawableRunnable implements Runnable {
    public final int kind;
    public final LottieDrawable drawable;

    public LottieDrawableRunnable(LottieDrawable lottieDrawable, int n) {
        this.kind = n;
        this.drawable = lottieDrawable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                LottieDrawable.l(this.drawable);
                return;
            }
            case 0: 
        }
        LottieDrawable.p(this.drawable);
    }
}
