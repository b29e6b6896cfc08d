package net.ralmero.adapter

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import net.http.Protocol
import net.ralmero.platform.ConscryptAvailability
import net.ralmero.platform.ProtocolSupport

/**
 * Socket adapter for Conscrypt sockets.
 */
class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun isSupported(): Boolean {
        return ConscryptAvailability.isAvailable
    }

    override fun configureTlsExtensions(
            sslSocket: SSLSocket,
            hostname: String?,
            protocols: List<Protocol>
    ) {
        // Non-Conscrypt sockets are left untouched.
        if (isSupportedSocket(sslSocket)) {
            // Session tickets are enabled together with setting the ALPN list.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val names = ProtocolSupport.protocolNames(protocols)
            Conscrypt.setApplicationProtocols(sslSocket, names.toTypedArray<String?>())
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Returns null instead of failing when the socket is not a Conscrypt socket.
        return if (isSupportedSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    companion object {
        val FACTORY: SocketAdapterProvider.Factory = object : SocketAdapterProvider.Factory {
            override fun matches(sslSocket: SSLSocket): Boolean {
                // Matching checks ConscryptSupport.isSupported() rather than the isAvailable flag
                // used by isSupported().
                return ConscryptAvailability.ConscryptSupport.isSupported() && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
