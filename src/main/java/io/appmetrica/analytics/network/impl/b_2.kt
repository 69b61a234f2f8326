/*
 * Supplies the connection's error body on demand; HttpURLConnection returns null when there is
 * none.
 */
package io.appmetrica.analytics.network.impl

import java.io.InputStream
import javax.net.ssl.HttpsURLConnection

internal class b_2(private val connection: HttpsURLConnection) : () -> InputStream? {
    override fun invoke(): InputStream? {
        return connection.errorStream
    }
}
