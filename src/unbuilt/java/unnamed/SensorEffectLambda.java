/*
 * Serves as a DisposableEffect body for a captured UISensor. caseIndex 0 hands the effect scope to
 * sensorListenerEffect, and any other value hands it to sensorLifecycleEffect.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import com.jalvedex.android.ui.component.liquidglass.catalog.utils.UISensor;
import com.jalvedex.android.ui.component.liquidglass.catalog.utils.UISensorKt;

public final class SensorEffectLambda implements OneArgFunction {
    public final int caseIndex;
    public final UISensor sensor;

    public SensorEffectLambda(UISensor uISensor, int i7) {
        this.caseIndex = i7;
        this.sensor = uISensor;
    }

    @Override
    public final Object invoke(Object obj) {
        int i7 = this.caseIndex;
        UISensor uISensor = this.sensor;
        switch (i7) {
            case 0:
                // The helper's result is returned unchanged, because DisposableEffect expects its
                // body to produce the disposal result.
                return UISensorKt.sensorListenerEffect(uISensor, (DisposableEffectScope) obj);
            default:
                return UISensorKt.sensorLifecycleEffect(uISensor, (DisposableEffectScope) obj);
        }
    }
}
