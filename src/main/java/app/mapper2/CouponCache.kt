/*
 * Converts a ShareImageModel into a DownloadImage, passing image as url, readableName as fileName
 * and extension unchanged.
 */
package app.mapper2

import app.mgm.ShareImageModel
import app.share.model.DownloadImage

class CouponCache {
    fun toHeader(model: ShareImageModel): DownloadImage = DownloadImage(
        url = model.image,
        fileName = model.readableName,
        extension = model.extension
    )
}
