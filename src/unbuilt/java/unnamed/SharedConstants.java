/*
 * Exposes the default ThemeTokens as the STYLE constant to every implementer.
 */
package unnamed;

public interface SharedConstants extends SharedConstantsBase {
    ThemeTokens STYLE = ThemeTokens.DEFAULT;
}
