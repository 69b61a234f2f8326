/*
 * Supplies the connection's response body stream on demand; reading it can throw IOException for
 * failed requests.
 */
package io.appmetrica.analytics.network.impl

import java.io.InputStream
import javax.net.ssl.HttpsURLConnection

internal class a_2(private val connection: HttpsURLConnection) : () -> InputStream? {
    override fun invoke(): InputStream? {
        return connection.inputStream
    }
}
