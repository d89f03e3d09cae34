package payment

import android.net.Uri
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds the multipart parts of a pet's create and save requests: its form's fields as text parts
 * and its photo as the file part.
 */
class PaymentGateway {

    /** The edit form's answers as text parts (parse's parts under the save's name). */
    @Suppress("UNCHECKED_CAST")
    fun buildQuery(params: Map<String, Any?>): Map<String, RequestBody> = parse(params as Map<String, Any>)

    /** The edit form's cropped photo, by its file path (else its file uri), as the file part; none, no part. */
    fun buildUri(data: Uri?, domain: String?): MultipartBody.Part? =
        createRequestParams(domain?.let { Uri.fromFile(File(it)) } ?: data, "image/jpeg")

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
