package app.build

/**
 * Build facts of the app, as the manifest declares them.
 */
object AppBuildInfo {
    const val VERSION_CODE = 70201
}
