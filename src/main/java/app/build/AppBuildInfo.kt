package app.build

import build.BuildConfig

/**
 * Build facts of the app, as the manifest declares them.
 */
object AppBuildInfo {
    val VERSION_CODE: Int = BuildConfig.APP_VERSION_CODE.toInt()
}
