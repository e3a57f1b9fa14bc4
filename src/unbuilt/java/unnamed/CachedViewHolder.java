/*
 * Thin ViewHolderBase subclass that forwards its config and adds one static AttributeKey constant.
 */
package unnamed;

public final class CachedViewHolder extends ViewHolderBase {
    public static final AttributeKey pool = new AttributeKey(10);

    public CachedViewHolder(ViewHolderConfig composited) {
        super(composited);
    }

}
