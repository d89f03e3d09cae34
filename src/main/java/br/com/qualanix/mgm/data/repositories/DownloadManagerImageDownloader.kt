/*
 * Carries out AnalyticsTracker.track by queuing a file download with the Android DownloadManager.
 * The file goes to the public Downloads folder under the given file name.
 */
package br.com.qualanix.mgm.data.repositories

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import data.service.AnalyticsTracker

internal class DownloadManagerImageDownloader(
    private val downloadManager: DownloadManager
) : AnalyticsTracker {
    override fun track(
        url: String,
        fileName: String,
        extension: String
    ) {
        // The id that enqueue returns is discarded. Wi-Fi and mobile data are both allowed, and
        // the notification stays up after completion.
        downloadManager.enqueue(
            DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                )
                .setMimeType(String.format(MIMETypeFormat, extension))
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        )
    }

    companion object {
        private const val MIMETypeFormat: String = "image/%s"
    }
}
