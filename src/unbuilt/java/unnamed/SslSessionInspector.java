/*
 * Constructor-only class that queries an SSLSession when it is created and keeps no state of its
 * own.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.logging.Level;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

public final class SslSessionInspector {
    // Reads the cipher suite and leading certificates; a missing peer certificate is only logged
    public SslSessionInspector(SSLSession sslSession) {
        sslSession.getCipherSuite();
        Certificate[] localCertificateChain = sslSession.getLocalCertificates();
        // getLocalCertificates returns null when no local certificates were sent, so that case
        // skips the element access.
        if (localCertificateChain != null) {
            Certificate firstCertificate = localCertificateChain[0];
        }
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException when the peer's identity was
            // not verified. The catch below turns that into a FINE log entry that names the peer
            // host, and construction continues.
            Certificate[] peerCertificateChain = sslSession.getPeerCertificates();
            if (peerCertificateChain != null) {
                Certificate primaryPeerCertificate = peerCertificateChain[0];
            }
        } catch (SSLPeerUnverifiedException exception) {
            SslLogging.LOGGER.log(
                Level.FINE,
                "Peer cert not available for peerHost=" + sslSession.getPeerHost(),
                exception
            );
        }
    }
}
