package build

/**
 * Build values of the app: the versionCode of AndroidManifest.xml.
 */
object BuildConfig {
    const val APP_VERSION_CODE = "70201"
}
