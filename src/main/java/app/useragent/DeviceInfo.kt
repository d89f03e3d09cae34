/*
 * Reads the Android OS release and device model from Build for the user agent header.
 */
package app.useragent

import android.os.Build

internal object DeviceInfo {

    fun getOsVersion() = Build.VERSION.RELEASE

    fun getDeviceModel() = Build.MODEL
}
