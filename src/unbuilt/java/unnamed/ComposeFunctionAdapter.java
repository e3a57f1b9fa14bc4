/*
 * Two-argument callback that re-runs ComposeFunctions.EnabledContent with the enabled flag,
 * content and default mask captured at construction. It uses the Composer it is given and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeFunctionAdapter extends Lambda1 implements  SuspendFunction2 {
   public final boolean $isEnabled;
   public final NullaryFunction $content;
   public final int $$changed;
   public final int $$default;

   public ComposeFunctionAdapter(boolean isEnabled, NullaryFunction content, int changed, int defaultFlags) {
      super(2);
      this.$isEnabled = isEnabled;
      this.$content = content;
      this.$$changed = changed;
      this.$$default = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      ComposeFunctions.EnabledContent(this.$isEnabled, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
      return UnitValue.INSTANCE;
   }
}
