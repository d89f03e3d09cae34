package app.sdk

import android.os.Build
import android.os.ext.SdkExtensions

/**
 * Reads the Android SDK extension version. The private inner object is only
 * accessed on Android R and above, so SdkExtensions is only touched there.
 * */
object AndroidSdkExtensions {
    val extensionVersion: Int
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return AndroidRExtension.version
            }
            // Below R this returns 0 without touching SdkExtensions.
            return 0
        }


    private object AndroidRExtension {
        val version: Int
            get() = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
    }
}
