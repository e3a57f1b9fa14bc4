/*
 * Holds two MultiKindHolder name lists, built by quoting fixed short names.
 */
package unnamed;

public abstract class ParamNames {
    public static final MultiKindHolder singleNameList = MultiKindHolder.quoteAll("a");
    public static final MultiKindHolder multiNameList = MultiKindHolder.quoteAll("fc", "sc", "sw", "t");
}
