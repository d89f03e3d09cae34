/*
 * Requests a share image for a coupon and channel from the remote data source, turning thrown
 * errors into Failure.
 */
package br.com.qualanix.mgm.domain.use_cases

import app.mgm.ShareImageModel
import br.com.qualanix.base.domain.BusinessException
import data.service.RemoteDataSource
import domain.result.Result
import domain.result.Result.Failure
import domain.result.UseCase
import domain.result.requireParams

class MgmGetShareImageUseCase(private val repository: RemoteDataSource) : UseCase<MgmGetShareImageUseCase.Params, ShareImageModel> {
    data class Params(val coupon: String, val channel: String)

    override suspend operator fun invoke(params: Params?): Result<ShareImageModel> = runCatching {
        /**
         * Anything thrown here, from requireParams or fetchDetails, is caught by runCatching and
         * returned as a Failure wrapping a BusinessException.
         */
        val checkedParams = params.requireParams()
        repository.fetchDetails(checkedParams.coupon, checkedParams.channel)
    }.getOrElse { Failure(BusinessException(it)) }
}
