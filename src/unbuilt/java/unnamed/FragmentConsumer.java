/*
 * Forwards platform events to a fragment, and kind decides which event type it accepts and which
 * fragment method it calls. Each case first calls fragment.I() and drops the event when that
 * returns false. Otherwise it passes the event's value, with false as the extra argument.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentConsumer implements Consumer2 {
    /**
     * kind 0 expects a Configuration, 1 an Integer level, 2 a ModeChangeEvent, and any other value
     * a PictureInPictureEvent. Passing an object of another type throws ClassCastException.
     */
    public final int kind;
    public final androidx.fragment.app.l fragment;

    public FragmentConsumer(androidx.fragment.app.l fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        int i = this.kind;
        androidx.fragment.app.l fragment = this.fragment;
        switch (i) {
            case 0:
                Configuration configuration = (Configuration) obj;
                if (fragment.I()) {
                    fragment.h(false, configuration);
                    return;
                }
                return;
            case 1:
                // A level other than 80 is dropped even when I() is true. A null level is unboxed
                // only after I() passes, and then throws NullPointerException.
                Integer level = (Integer) obj;
                // 80: the trim-memory level that triggers a low-memory dispatch
                if (fragment.I() && level.intValue() == 80) {
                    fragment.l(false);
                    return;
                }
                return;
            case 2:
                // Only the isInMode flag of the event is forwarded.
                ModeChangeEvent modeEvent = (ModeChangeEvent) obj;
                if (fragment.I()) {
                    fragment.m(modeEvent.isInMode, false);
                    return;
                }
                return;
            default:
                // Only the isInPictureInPictureMode flag of the event is forwarded.
                PictureInPictureEvent pipEvent = (PictureInPictureEvent) obj;
                if (fragment.I()) {
                    fragment.r(pipEvent.isInPictureInPictureMode, false);
                    return;
                }
                return;
        }
    }
}
