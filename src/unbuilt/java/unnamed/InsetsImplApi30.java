/*
 * Sets insets on the inherited builder, converting type n and the insets to their platform forms
 * first.
 */
package unnamed;

public class InsetsImplApi30 extends InsetsImplApi29 {
    public InsetsImplApi30() {
    }

    @Override
    public void applyInsets(int n, CompatInsets insets) {
        this.builder.setInsets(InsetsTypeMapper.toPlatformType(n), insets.toPlatformInsets());
    }

    public InsetsImplApi30(InsetsCompatValue o) {
        super(o);
    }
}
