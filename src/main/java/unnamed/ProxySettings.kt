package unnamed

import java.net.Proxy

/**
 * The proxy outside requests go through (SmartNewPipeDownloader builds its client with it). No proxy
 * setting is in the tree, so it is none (a direct connection) unless set.
 */
object ProxySettings {
    class Current(val proxy: Proxy?)

    @Volatile
    var current: Current = Current(null)
}
