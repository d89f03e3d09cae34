/*
 * Defines the abstract request body and factories that wrap a file, a string, a byte string or a
 * byte-array slice as a body. Each factory returns an anonymous subclass that reports its media
 * type and its length and copies its content to the sink in writeTo. The Java-facing create
 * overloads only delegate to the Kotlin extension functions below. Strings are encoded to bytes
 * first and then go through the byte-array path.
 */
package okhttp3

import app.util.text.BufferedSink
import app.util.text.source
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import okio.ByteString
import util.Util

/**
 * Supplies HTTP request bodies for outgoing requests.
 */
abstract class RequestBody {
    /** Returns the Content-Type header for this body.  */
    abstract fun contentType(): MediaType?

    /**
     * Returns the number of bytes that will be written to `sink` in a call to [writeTo],
     * or -1 if that count is unknown.
     */
    @Throws(IOException::class)
    open fun contentLength(): Long {
        return -1L
    }

    /** Writes the content of this request to `sink`.  */
    @Throws(IOException::class)
    abstract fun writeTo(sink: BufferedSink)

    /**
     * Returns false unless a subclass overrides it; none of the factories here do.
     */
    open fun g(): Boolean {
        return false
    }

    open fun h(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun create(
            contentType: MediaType?,
            file: File
        ): RequestBody {
            return file.asRequestBody(contentType)
        }

        @JvmStatic
        fun create(
            contentType: MediaType?,
            content: String
        ): RequestBody {
            return content.toRequestBody(contentType)
        }

        @JvmStatic
        fun create(
            contentType: MediaType?,
            content: ByteString
        ): RequestBody {
            return content.toRequestBody(contentType)
        }

        @JvmStatic
        @JvmOverloads
        fun create(
            contentType: MediaType?,
            content: ByteArray,
            offset: Int = 0,
            byteCount: Int = content.size
        ): RequestBody {
            return content.toRequestBody(contentType, offset, byteCount)
        }

        fun File.asRequestBody(contentType: MediaType?): RequestBody = object : RequestBody() {
            override fun contentType(): MediaType? = contentType

            // The file length is read each time this is called, not when the body is created.
            override fun contentLength() = length()

            override fun writeTo(sink: BufferedSink) {
                // Opens a new source on every call and closes it after copying, so each write
                // reads the file from the start.
                source().use { source -> sink.writeAll(source) }
            }
        }

        fun String.toRequestBody(contentType: MediaType?): RequestBody {
            // Encodes as UTF-8 unless the content type names a charset; a content type
            // without a charset gets "charset=utf-8" appended.
            var charset: Charset = Charsets.UTF_8
            // Example: a null content type keeps UTF-8 and produces a body with no content type.
            var finalContentType = contentType
            if (contentType != null) {
                val resolvedCharset = contentType.charset()
                if (resolvedCharset == null) {
                    finalContentType = MediaType.b("$contentType; charset=utf-8")
                } else {
                    charset = resolvedCharset
                }
            }
            // Bytes are produced once here, so the reported length matches the encoded size rather
            // than the character count.
            val bytes = toByteArray(charset)
            return bytes.toRequestBody(finalContentType, 0, bytes.size)
        }

        fun ByteString.toRequestBody(contentType: MediaType?): RequestBody = object : RequestBody() {
            override fun contentType(): MediaType? = contentType

            // The length is the byte string's full size, and writeTo writes all of it each time.
            override fun contentLength() = size.toLong()

            override fun writeTo(sink: BufferedSink) {
                sink.write(this@toRequestBody)
            }
        }

        fun ByteArray.toRequestBody(
            contentType: MediaType? = null,
            offset: Int = 0,
            byteCount: Int = size
        ): RequestBody {
            // Offset and count are checked once, when the body is built, not on each write.
            Util.checkOffsetAndCount(size, offset, byteCount)
            return object : RequestBody() {
                override fun contentType(): MediaType? = contentType

                // Only the slice counts. Example: a 10-byte array with offset 2 and count 5
                // reports 5 and writes bytes 2 through 6.
                override fun contentLength() = byteCount.toLong()

                override fun writeTo(sink: BufferedSink) {
                    sink.write(this@toRequestBody, offset, byteCount)
                }
            }
        }
    }
}
