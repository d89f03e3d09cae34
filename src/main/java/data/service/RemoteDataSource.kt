/*
 * Declares suspend fetches of MgmModel, optionally by state code, and of a ShareImageModel per
 * channel and type, each wrapped in Result.
 */
package data.service

import app.mgm.MgmModel
import app.mgm.ShareImageModel
import domain.result.Result

interface RemoteDataSource {
    suspend fun getMgm(): Result<MgmModel>
    suspend fun getMgm(stateCode: String): Result<MgmModel>
    suspend fun getMgmItem(channel: String, type: String): Result<ShareImageModel>
}
