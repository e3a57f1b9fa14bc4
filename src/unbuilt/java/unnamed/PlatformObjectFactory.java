/*
 * Static constructors for platform graphics, media session and window inset objects, each calling
 * one framework constructor with its arguments unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ComposeShader;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.WindowInsets;

public abstract class PlatformObjectFactory {
    /**
     * These framework constructors require API level 29 or later, so callers must check the SDK
     * version before using them.
     */
    public static BlendModeColorFilter createBlendModeColorFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static ComposeShader createComposeShader(Shader shader, Shader shader2, BlendMode blendMode) {
        return new ComposeShader(shader, shader2, blendMode);
    }

    public static RenderNode createOverscrollRenderNode() {
        // The two render node factories differ only in the debug name given to the node.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static RenderNode createRenderNode() {
        return new RenderNode("Compose");
    }

    public static MediaSession createMediaSession(Context context, String str, Bundle bundle) {
        return new MediaSession(context, str, bundle);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder copyWindowInsetsBuilder(WindowInsets windowInsets) {
        // Starts a builder prefilled from the given insets, unlike the empty builder above.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void noop() {
    }
}
