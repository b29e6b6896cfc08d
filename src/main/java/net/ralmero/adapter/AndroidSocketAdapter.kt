/*
 * Provides an OkHttp SocketAdapter that configures TLS on Android's own SSL sockets through
 * android.net.ssl.SSLSockets, which exists only from API level 29. OkHttp checks isSupported and
 * matchesSocket first. It then calls configureTlsExtensions before the handshake and
 * getSelectedProtocol after it to read the negotiated ALPN protocol.
 */
package net.ralmero.adapter

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun isSupported(): Boolean {
        return Platform.isAndroid && 29 <= Build.VERSION.SDK_INT
    }

    @SuppressLint("NewApi")
    override fun configureTlsExtensions(
            sslSocket: SSLSocket,
            hostname: String?,
            protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val sslParameters = sslSocket.getSSLParameters()
            // The Protocol list is turned into name strings, which replace the socket's
            // application protocols through a copy of its SSL parameters.
            val names = Platform.alpnProtocolNames(protocols)
            sslParameters.applicationProtocols = names.toTypedArray<String>()
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // An IllegalArgumentException from the platform is rethrown as an IOException, so
            // callers see it as a connection failure.
            throw IOException("Android internal error", iae)
        }
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return try {
            val applicationProtocol = sslSocket.getApplicationProtocol()
            // An empty protocol string means none was negotiated, so it is reported as null.
            if (applicationProtocol == null || applicationProtocol == "") null else applicationProtocol

        } catch (uoe: UnsupportedOperationException) {
            // A socket that cannot report a protocol yields null instead of an error.
            null
        }
    }
}
