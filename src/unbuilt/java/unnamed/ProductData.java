/*
 * Value holder for a product id, with equality and hash taken from that id.
 */
package unnamed;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer num) {
        this.productId = num;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof ProductData) {
            // equals and hashCode both require a non-null productId.
            return productId.equals(((ProductData) obj).productId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return productId.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "ProductData{productId=" + productId + "}";
    }
}
