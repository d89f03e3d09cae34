/*
 * Fetches the Home for a public id through HomeService. The call runs inside the base UseCase's
 * safeCall, so the caller gets a UseCaseResult. The ErrorMapper is only passed on to that base
 * class.
 */
package br.com.qualanix.qualanix.subcription.newhome.domain

import br.com.qualanix.qualanix.core.arch.domain.UseCase
import br.com.qualanix.qualanix.core.arch.domain.UseCaseResult
import home.Home
import home.HomeService
import network.error.ErrorMapper

class FetchHomeUseCase(
    private val homeService: HomeService,
    errorMapper: ErrorMapper
) : UseCase<FetchHomeUseCase.Params, Home>(errorMapper) {

    data class Params(val publicId: String)

    override suspend fun execute(params: FetchHomeUseCase.Params): UseCaseResult<Home> = super.safeCall {
        val request = homeService::fetchHome
        /**
         * The second argument is always true here.
         */
        request.invoke(params.publicId, true)
    }

}
