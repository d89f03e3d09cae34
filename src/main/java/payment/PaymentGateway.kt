package payment

import android.net.Uri

/**
 * Builds the parts of a tracked-link request: the query from the link's parameters and the link
 * itself on the given domain.
 */
class PaymentGateway {

    fun buildQuery(params: Map<String, Any?>): String =
        params.entries
            .filter { it.value != null }
            .joinToString("&") { "${Uri.encode(it.key)}=${Uri.encode(it.value.toString())}" }

    fun buildUri(data: Uri, domain: String): String =
        data.buildUpon().scheme("https").authority(domain).build().toString()
}
