/*
 * Two-stage configuration lambda. Kind 0 receives an HttpClientConfig and installs the WebSockets
 * plugin, using a kind-1 instance of itself as the setup block. Kind 1 receives the plugin's
 * WebSockets.Config, sets a kotlinx serialization content converter built from
 * KotlinxFormats.format, then runs the owner's extraConfig on it.
 */
package unnamed;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.serialization.kotlinx.KotlinxWebsocketSerializationConverter;

public final class WebSocketsConfigurator implements Function1 {
    // 0 = configures the HTTP client, 1 = configures the WebSockets plugin
    public final int kind;
    public final WebSocketsSettings owner;

    public WebSocketsConfigurator(final WebSocketsSettings owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final WebSockets.Config install = (WebSockets.Config)o;
                install.getClass();
                install.setContentConverter(new KotlinxWebsocketSerializationConverter(KotlinxFormats.format));
                // extraConfig runs after the converter is set, so settings it makes on the config
                // come last.
                this.owner.extraConfig.invoke(install);
                return UnitValue.value;
            }
            case 0: {
                final HttpClientConfig install2 = (HttpClientConfig)o;
                install2.getClass();
                install2.install(WebSockets.Plugin, new WebSocketsConfigurator(this.owner, 1));
                return UnitValue.value;
            }
        }
    }
}
