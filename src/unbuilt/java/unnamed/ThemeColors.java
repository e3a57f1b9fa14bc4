/*
 * Gives ColorProviders a fixed default set of 27 ColorValue entries, exposed as DEFAULT, and lets
 * other sets be built through the same constructor.
 */
package unnamed;

public final class ThemeColors extends ColorProviders
{
    /**
     * Created once when the class initializes and shared by every reader.
     */
    public static final ThemeColors DEFAULT;
    
    static {
        // The 27 values are not in numeric order and each appears once, so position alone decides
        // which slot each one fills. Moving, adding or dropping one shifts every later argument
        // onto a different superclass parameter.
        DEFAULT = new ThemeColors(new ColorValue(2131099768), new ColorValue(2131099758), new ColorValue(2131099769), new ColorValue(2131099759), new ColorValue(2131099771), new ColorValue(2131099760), new ColorValue(2131099772), new ColorValue(2131099761), new ColorValue(2131099776), new ColorValue(2131099765), new ColorValue(2131099777), new ColorValue(2131099766), new ColorValue(2131099753), new ColorValue(2131099754), new ColorValue(2131099756), new ColorValue(2131099757), new ColorValue(2131099752), new ColorValue(2131099755), new ColorValue(2131099773), new ColorValue(2131099762), new ColorValue(2131099775), new ColorValue(2131099764), new ColorValue(2131099767), new ColorValue(2131099763), new ColorValue(2131099774), new ColorValue(2131099770), new ColorValue(2131099778));
    }
    
    /**
     * Takes exactly 27 values and forwards them in the same order, checking and reordering
     * nothing.
     */
    public ThemeColors(final ColorValue colorValue, final ColorValue colorValue2, final ColorValue colorValue3, final ColorValue colorValue4, final ColorValue colorValue5, final ColorValue colorValue6, final ColorValue colorValue7, final ColorValue colorValue8, final ColorValue colorValue9, final ColorValue colorValue10, final ColorValue colorValue11, final ColorValue colorValue12, final ColorValue colorValue13, final ColorValue colorValue14, final ColorValue colorValue15, final ColorValue colorValue16, final ColorValue colorValue17, final ColorValue colorValue18, final ColorValue colorValue19, final ColorValue colorValue20, final ColorValue colorValue21, final ColorValue colorValue22, final ColorValue colorValue23, final ColorValue colorValue24, final ColorValue colorValue25, final ColorValue colorValue26, final ColorValue colorValue27) {
        super(colorValue, colorValue2, colorValue3, colorValue4, colorValue5, colorValue6, colorValue7, colorValue8, colorValue9, colorValue10, colorValue11, colorValue12, colorValue13, colorValue14, colorValue15, colorValue16, colorValue17, colorValue18, colorValue19, colorValue20, colorValue21, colorValue22, colorValue23, colorValue24, colorValue25, colorValue26, colorValue27);
    }
}
