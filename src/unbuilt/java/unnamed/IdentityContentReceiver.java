/*
 * Content receiver that returns every ContentInfoCompat it is given unchanged.
 */
package unnamed;

public final class IdentityContentReceiver implements ContentReceiver {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat content) {
        return content;
    }
}
