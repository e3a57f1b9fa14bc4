/*
 * Sets and reads ALPN protocol names on an SSLSocket through two Method handles given at
 * construction, not through direct API calls. applyProtocols filters the Protocol list, passes the
 * names to the setter on the socket's SSLParameters and writes the parameters back to the socket.
 * getNegotiatedProtocol calls the getter on the socket. Reflection exceptions go to
 * ErrorHandler.onError rather than propagating as checked exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnReflectionPlatform extends SslPlatform {
    public final Method setAlpnProtocolsMethod;
    public final Method getAlpnProtocolMethod;

    public AlpnReflectionPlatform(Provider provider, Method method, Method method2) {
        super(provider);
        this.setAlpnProtocolsMethod = method;
        this.getAlpnProtocolMethod = method2;
    }

    @Override
    public final void applyProtocols(SSLSocket socket, String hostname, List protocols) {
        SSLParameters sslParameters = socket.getSSLParameters();
        ArrayList arrayList = new ArrayList(protocols.size());
        int size = protocols.size();
        for (int i = 0; i < size; i++) {
            Protocol protocol = (Protocol) protocols.get(i);
            // HTTP/1.0 is not advertised via ALPN
            if (protocol != Protocol.HTTP_1_0) {
                arrayList.add(protocol.protocol);
            }
        }
        try {
            // The String[] is wrapped in an Object[] so invoke passes it as the single argument
            // instead of spreading its elements. For [HTTP_1_0, HTTP_1_1] the setter receives only
            // HTTP_1_1's protocol string.
            this.setAlpnProtocolsMethod.invoke(sslParameters, new Object[]{arrayList.toArray(new String[arrayList.size()])});
            socket.setSSLParameters(sslParameters);
        } catch (IllegalAccessException e) {
            ErrorHandler.onError(e);
        } catch (InvocationTargetException e2) {
            ErrorHandler.onError(e2);
        }
    }

    @Override
    public final String getNegotiatedProtocol(SSLSocket socket) {
        try {
            // A null argument array makes invoke call the getter with no arguments, and the result
            // is cast to String.
            return (String) this.getAlpnProtocolMethod.invoke(socket, null);
        } catch (IllegalAccessException e) {
            ErrorHandler.onError(e);
            return null;
        } catch (InvocationTargetException e2) {
            ErrorHandler.onError(e2);
            return null;
        }
    }

    @Override
    public final int getSupportLevel() {
        return 1;
    }
}
