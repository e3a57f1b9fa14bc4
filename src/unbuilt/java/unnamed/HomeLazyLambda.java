/*
 * Bundles captured values so that a one-argument callback can either emit home-feed items into a
 * LazyListScope or draw an inner shadow into a DrawScope. Each constructor fixes kind and fills
 * the three Object fields with its own set of types, and invoke casts them back by kind before
 * delegating; the two floats pass through unchanged on both paths.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.navigation.NavController;
import com.jalvedex.android.playback.PlayerConnection;
import com.jalvedex.android.ui.component.liquidglass.backdrop.shadow.InnerShadowNode;
import com.jalvedex.android.ui.screens.HomeScreenKt;

public final class HomeLazyLambda implements UnaryFunction {
    public final int kind;
    public final Object firstValue;
    public final float sizeA;
    public final float sizeB;
    public final Object secondValue;
    public final Object thirdValue;

    /**
     * Shadow variant, kind 1: stores outline, path and node in that order, with spread in sizeA
     * and cornerRadius in sizeB.
     */
    public HomeLazyLambda(Outline outline, Path path, InnerShadowNode innerShadowNode, float spread, float cornerRadius) {
        this.kind = 1;
        this.firstValue = outline;
        this.secondValue = path;
        this.thirdValue = innerShadowNode;
        this.sizeA = spread;
        this.sizeB = cornerRadius;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                State firstValue = (State) this.firstValue;
                PlayerConnection secondValue = (PlayerConnection) this.secondValue;
                NavController thirdValue = (NavController) this.thirdValue;
                LazyListScope secondValue2 = (LazyListScope) obj;
                return HomeScreenKt.homeFeedItems(firstValue, this.sizeA, this.sizeB, secondValue, thirdValue, secondValue2);
            // Every kind other than 0 reaches this branch, so it relies on the types set by the
            // shadow constructor.
            default:
                Outline firstValue2 = (Outline) this.firstValue;
                Path secondValue3 = (Path) this.secondValue;
                InnerShadowNode thirdValue2 = (InnerShadowNode) this.thirdValue;
                DrawScope drawScope = (DrawScope) obj;
                return InnerShadowNode.drawInnerShadow(firstValue2, secondValue3, thirdValue2, this.sizeA, this.sizeB, drawScope);
        }
    }

    /**
     * Feed variant, kind 0. The parameters arrive in a different order from the fields, so
     * forYouItems becomes firstValue, playerConnection becomes secondValue and actionHandler
     * becomes thirdValue, which matches the casts in case 0.
     */
    public HomeLazyLambda(float f, float f2, NavController actionHandler, State forYouItems, PlayerConnection playerConnection) {
        this.kind = 0;
        this.firstValue = forYouItems;
        this.sizeA = f;
        this.sizeB = f2;
        this.secondValue = playerConnection;
        this.thirdValue = actionHandler;
    }
}
