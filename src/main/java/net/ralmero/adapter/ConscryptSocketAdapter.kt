/*
 * Provides an OkHttp SocketAdapter for Conscrypt-backed sockets. It uses Conscrypt's static
 * helpers to enable session tickets and set the ALPN protocol names before the handshake, and to
 * read the negotiated protocol afterwards. FACTORY lets OkHttp create this adapter lazily once it
 * sees a Conscrypt socket while the Conscrypt platform is supported.
 */
package net.ralmero.adapter

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

class ConscryptSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun isSupported(): Boolean {
        return ConscryptPlatform.isSupported
    }

    override fun configureTlsExtensions(
            sslSocket: SSLSocket,
            hostname: String?,
            protocols: List<Protocol>
    ) {
        // Non-Conscrypt sockets are skipped, so calling this with another socket type does
        // nothing.
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // alpnProtocolNames turns OkHttp's Protocol list into the name strings passed to
            // Conscrypt.
            val names = Platform.alpnProtocolNames(protocols)
            Conscrypt.setApplicationProtocols(sslSocket, names.toTypedArray<String?>())
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // A socket that is not Conscrypt-backed reports no protocol rather than failing inside
        // Conscrypt.
        return if (matchesSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    companion object {
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
