/*
 * Adapts an X509TrustManager to OkHttp's TrustRootIndex by calling a reflected method on it that
 * maps a certificate to its TrustAnchor and returning that anchor's trusted certificate.
 */
package app.net.trust

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.TrustRootIndex

data class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {

    // Looks up the trust anchor through the reflected platform method.
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        return try {
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            // An access failure means the method was not made callable, so it is raised as an
            // AssertionError rather than treated as a miss.
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // The reflected method itself threw, which is reported as no trusted issuer found.
            null
        }
    }
}
