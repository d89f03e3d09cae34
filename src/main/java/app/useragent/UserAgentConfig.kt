/*
 * Builds a semicolon-separated header value from app identity plus the OS version and device
 * model, which are read once when the config is created.
 */
package app.useragent

data class UserAgentConfig constructor(

    val projectName: String,
    val versionCode: Int,
    val versionName: String
) {

    private val platform = "Android"

    private val osVersion = DeviceInfo.getOsVersion()

    /**
     * Stripping leaves no ';' in the model, so it cannot add extra fields to the joined header.
     */
    private val sanitizedModel = sanitizeDeviceModel(DeviceInfo.getDeviceModel())

    // Keeps only letters, digits, spaces and hyphens
    private fun sanitizeDeviceModel(deviceModel: String): String {
        return deviceModel.replace("[^A-Za-z0-9 -]".toRegex(), "").trim()
    }

    /**
     * For example, OS "13", model "AB-12 (x)", "shop", 42 and "1.2.0" give "Android/13;AB-12
     * x;shop;42;1.2.0".
     */
    fun buildHeaderValue(): String {
        return listOf("$platform/$osVersion", sanitizedModel, projectName,
            versionCode, versionName).joinToString(";")
    }
}
