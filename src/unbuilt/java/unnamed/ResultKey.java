/*
 * Mutable key made of a label, an owner and an origin; equals and hashCode both use these three.
 */
package unnamed;

import com.google.common.base.Objects;

public final class ResultKey {
    public String label;
    public Attributes owner;
    public OriginInfo origin;

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ResultKey) {
            ResultKey resultKey = (ResultKey) o;
            // label and owner are compared with their own equals, so a null in either of this
            // key's fields throws NullPointerException; origin may be null on either side.
            if (this.label.equals(resultKey.label) && this.owner.equals(resultKey.owner) && Objects.equal(null, null) && Objects.equal(this.origin, resultKey.origin)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.label, this.owner, null, this.origin);
    }
}
