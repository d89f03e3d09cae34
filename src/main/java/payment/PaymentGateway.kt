package payment

import android.net.Uri
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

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

    /**
     * The pet form's inputs as the text parts of a multipart request, one part a field given a value.
     */
    fun parse(inputs: Map<String, Any>): Map<String, RequestBody> =
        inputs.entries.mapNotNull { (name, value) -> (value as Any?)?.let { name to it.toString().toRequestBody("text/plain".toMediaTypeOrNull()) } }.toMap()

    /**
     * The picked photo (a file Uri, as the cropper gives it) as the request's file part; no
     * photo, no part.
     */
    fun createRequestParams(image: Uri?, contentType: String?): MultipartBody.Part? {
        val file = image?.path?.let { File(it) } ?: return null
        return MultipartBody.Part.createFormData("photo", file.name, file.asRequestBody(contentType?.toMediaTypeOrNull()))
    }
}
