/*
 * Provides an OkHttp SocketAdapter for Bouncy Castle JSSE sockets. It sets the offered ALPN
 * protocol names before the handshake and reads back the chosen one afterwards. FACTORY lets
 * OkHttp defer picking this adapter until it sees a socket. It creates one only when Bouncy Castle
 * is supported and the socket is a BCSSLSocket.
 */
package net.ralmero.adapter

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

class BouncyCastleSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun isSupported(): Boolean {
        return BouncyCastlePlatform.isSupported
    }

    override fun configureTlsExtensions(
            sslSocket: SSLSocket,
            hostname: String?,
            protocols: List<Protocol>
    ) {
        // Sockets of any other type are left untouched, so the cast below is only reached for
        // BCSSLSocket instances.
        if (matchesSocket(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            // The parameters are read, changed and written back as a whole, so the new ALPN list
            // takes effect only through setParameters.
            val parameters: BCSSLParameters = socket.getParameters()
            val names = Platform.alpnProtocolNames(protocols)
            parameters.setApplicationProtocols(names.toTypedArray<String>())
            socket.setParameters(parameters)
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val socket = sslSocket as BCSSLSocket
        val protocol = socket.applicationProtocol
        // An empty string is mapped to null, meaning no protocol was negotiated.
        return if (protocol == null || protocol == "") null else protocol
    }

    companion object {
        val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // Both conditions must hold, so a BCSSLSocket seen while Bouncy Castle is
                // unsupported gets no adapter from this factory.
                return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }
}
