/*
 * Copies image, readableName and extension from an MgmShareImageResponse into a ShareImageModel
 * unchanged; it holds no state.
 */
package app.mgm.mapper

import app.mgm.ShareImageModel
import br.com.qualanix.mgm.data.models.MgmShareImageResponse

class MgmShareImageMapper {
    fun map(response: MgmShareImageResponse): ShareImageModel = ShareImageModel(
        image = response.image,
        readableName = response.readableName,
        extension = response.extension
    )
}
