/*
 * Configures TLS extensions on an SSLSocket through four EventBuilder helpers that look up and
 * invoke socket methods. configureTlsExtensions turns on session tickets and sets the hostname
 * only when a hostname is given. It then sets the ALPN protocols if the socket's class has the
 * setter. getAlpnSelectedProtocol reads the selected protocol back as UTF-8 text.
 */
package unnamed;

import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class SocketAdapter extends ProviderPlatform
{
    public final EventBuilder sessionTicketsSetter;
    public final EventBuilder hostnameSetter;
    public final EventBuilder alpnProtocolsGetter;
    public final EventBuilder alpnProtocolsSetter;
    /**
     * Stored as given and returned unchanged by getPlatformVersion.
     */
    public final int platformVersion;
    
    public SocketAdapter(final EventBuilder sessionTicketsSetter, final EventBuilder hostnameSetter, final EventBuilder alpnProtocolsGetter, final EventBuilder alpnProtocolsSetter, final Provider provider, final int platformVersion) {
        super(provider);
        this.sessionTicketsSetter = sessionTicketsSetter;
        this.hostnameSetter = hostnameSetter;
        this.alpnProtocolsGetter = alpnProtocolsGetter;
        this.alpnProtocolsSetter = alpnProtocolsSetter;
        this.platformVersion = platformVersion;
    }
    
    @Override
    public final void configureTlsExtensions(final SSLSocket sslSocket, final String s, final List list) {
        // With a null hostname, neither the session-ticket call nor the hostname call is made.
        if (s != null) {
            final Object[] array = { Boolean.TRUE };
            this.sessionTicketsSetter.invokeIfPresent((Object)sslSocket, array);
            this.hostnameSetter.invokeIfPresent((Object)sslSocket, s);
        }
        // The setter is looked up against the socket's runtime class before the call. The protocol
        // list is converted by ProviderPlatform.encodeProtocols before it is passed.
        if (this.alpnProtocolsSetter.findMethod(((Object)sslSocket).getClass()) != null) {
            this.alpnProtocolsSetter.invokeMethod((Object)sslSocket, new Object[] { ProviderPlatform.encodeProtocols((List)list) });
        }
    }
    
    @Override
    public final String getAlpnSelectedProtocol(final SSLSocket sslSocket) {
        // Returns null if this socket class has no getter or the getter returns null.
        if (this.alpnProtocolsGetter.findMethod(((Object)sslSocket).getClass()) != null) {
            final byte[] array = (byte[])this.alpnProtocolsGetter.invokeMethod((Object)sslSocket);
            if (array != null) {
                return new String(array, ArrayUtils.UTF_8);
            }
        }
        return null;
    }
    
    @Override
    public final int getPlatformVersion() {
        return this.platformVersion;
    }
}
