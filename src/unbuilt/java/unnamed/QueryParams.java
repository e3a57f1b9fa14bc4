/*
 * Builds, once at class load, a shared holder of five quoted keys.
 */
package unnamed;

public abstract class QueryParams {
    public static final MultiKindHolder keys = MultiKindHolder.quoteAll("nm", "p", "s", "hd", "d");
}
