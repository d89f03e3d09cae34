/*
 * Remote data source that calls MgmApi, runs each response through a mapper and returns a Result.
 * On success the mapped model is wrapped in Success. Any Exception from either the network call or
 * the mapping becomes a Failure holding a BusinessException, so callers check the Result rather
 * than catching.
 */
package br.com.qualanix.mgm.data.repositories

import app.mgm.network.MgmApi
import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.mgm.data.models.MgmUpdateCouponRequest
import app.mgm.mapper.MgmMapper
import app.mgm.mapper.MgmShareImageMapper
import app.mgm.MgmModel
import app.mgm.ShareImageModel
import data.service.RemoteDataSource
import domain.result.Result
import domain.result.Result.Failure
import domain.result.Result.Success

internal class MgmRepositoryImpl(
    private val service: MgmApi,
    private val modelMapper: MgmMapper,
    private val shareImageMapper: MgmShareImageMapper
) : RemoteDataSource {

    /**
     * Both code and type are passed unchanged to getShareImage.
     */
    override suspend fun getMgmShareImage(code: String, type: String): Result<ShareImageModel> = try {
        val shareImageModel = service.getShareImage(code, type).let {
            shareImageMapper.map(it)
        }

        Success(shareImageModel)
    } catch (exception: Exception) {
        Failure(BusinessException(exception))
    }

    override suspend fun getMgmInfo(): Result<MgmModel> = try {
        val data = service.getMgm().let {
            modelMapper.mapResponse(it)
        }

        Success(data)
    } catch (error: Exception) {
        Failure(BusinessException(error))
    }

    override suspend fun updateMgmCoupon(coupon: String): Result<MgmModel> = try {
        // The update response goes through the same mapResponse as getMgmInfo, so a coupon update
        // returns a full MgmModel.
        val data = service.updateCoupon(MgmUpdateCouponRequest(coupon)).let {
            modelMapper.mapResponse(it)
        }

        Success(data)
    } catch (error: Exception) {
        Failure(BusinessException(error))
    }
}
