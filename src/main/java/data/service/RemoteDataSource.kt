package data.service

import app.mgm.MgmModel
import app.mgm.ShareImageModel
import domain.result.Result2

interface RemoteDataSource {
    suspend fun getMgm(): Result2<MgmModel>
    /**
     * This overload takes a state code, and both return the same model type.
     */
    suspend fun getMgm(stateCode: String): Result2<MgmModel>
    suspend fun getMgmItem(channel: String, type: String): Result2<ShareImageModel>
}
