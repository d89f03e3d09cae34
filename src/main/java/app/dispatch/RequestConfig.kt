/*
 * Holds request settings in six mutable fields and offers a Builder that copies its own values
 * into a new RequestConfig.
 */
package app.dispatch

import contract.g_2

class RequestConfig{

    var enabled : Boolean = false
    var sticky : Boolean = false
    var timeout: Long = 0
    var mediaType : g_2.g_3 = g_2.c_2.a
    var retryCount : Int = d.e_2.b.a()
    var quality : g_2.b_2 = g_2.b_2.a_2.a

    /**
     * Only the media type can be changed through the Builder; the other five fields keep the same
     * defaults the class declares.
     */
    class Builder {
        private var enabled : Boolean = false
        private var sticky : Boolean = false
        private var timeout : Long =  0
        private var mediaType : g_2.g_3 = g_2.c_2.a
        private var retryCount : Int = d.e_2.b.a()
        private var quality : g_2.b_2 = g_2.b_2.a_2.a

        fun withMediaType(mediaType: g_2.g_3): Builder {
            this.mediaType  = mediaType
            return this
        }

        /**
         * Each call returns a fresh instance, so later changes to the Builder do not affect
         * configs already built.
         */
        fun build(): RequestConfig {
            val requestConfig = RequestConfig()

            requestConfig.mediaType = mediaType
            requestConfig.retryCount = retryCount
            requestConfig.enabled = enabled
            requestConfig.quality = quality
            requestConfig.sticky = sticky
            requestConfig.timeout = timeout

            return requestConfig
        }
    }
}
