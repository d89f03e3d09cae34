/*
 * Looks up an MgmModel by coupon via the remote data source, failing with BusinessException when
 * params is null.
 */
package br.com.qualanix.mgm.domain.use_cases

import app.mgm.MgmModel
import br.com.qualanix.base.domain.BusinessException
import data.service.RemoteDataSource
import domain.result.Result
import domain.result.Result.Failure
import domain.result.UseCase

class MgmUpdateCouponUseCase(private val repository: RemoteDataSource) : UseCase<MgmUpdateCouponUseCase.Params, MgmModel> {
    data class Params(val coupon: String)

    override suspend operator fun invoke(params: Params?): Result<MgmModel> {
        return params?.let {
            // Only null params reach the Failure branch; otherwise fetchById's Result is returned
            // unchanged.
            repository.fetchById(it.coupon)
        } ?: Failure(BusinessException())
    }
}
