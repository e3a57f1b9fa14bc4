/*
 * Adapts the font family resolver into a one-argument function: invoke casts its argument to a
 * TypefaceRequest and passes it, with the stored resolver, to one of two static resolver methods.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;

public final class FontResolverFunction implements UnaryFunction {
    public final FontFamilyResolverImpl resolver;
    public final int tag;

    public FontResolverFunction(FontFamilyResolverImpl fontFamilyResolverImpl, int i) {
        this.tag = i;
        this.resolver = fontFamilyResolverImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.tag;
        // Tag 0 calls d; every other tag calls b.
        switch (i) {
            case 0:
                return FontFamilyResolverImpl.d(this.resolver, (TypefaceRequest) obj);
            default:
                return FontFamilyResolverImpl.b(this.resolver, (TypefaceRequest) obj);
        }
    }
}
