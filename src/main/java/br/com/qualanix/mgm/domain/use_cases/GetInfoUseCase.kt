/*
 * Fetches an MgmModel from the remote data source, ignoring params, and hands back that source's
 * Result unchanged.
 */
package br.com.qualanix.mgm.domain.use_cases

import app.mgm.MgmModel
import data.service.RemoteDataSource
import domain.result.Result
import domain.result.UseCase

class GetInfoUseCase(private val repository: RemoteDataSource) : UseCase<Unit, MgmModel> {
    override suspend operator fun invoke(params: Unit?): Result<MgmModel> {
        return repository.fetchList()
    }
}
