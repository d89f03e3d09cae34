/*
 * Passes an image's url, file name and extension to the injected tracker's track call, then
 * reports success.
 */
package br.com.qualanix.mgm.domain.use_cases

import data.service.AnalyticsTracker
import domain.result.Result
import domain.result.Result.Success
import domain.result.UseCase

class DownloadImageUseCase(private val repository: AnalyticsTracker) : UseCase<DownloadImageUseCase.Params, Unit> {
    data class Params(val url: String, val fileName: String, val extension: String)

    override suspend operator fun invoke(params: Params?): Result<Unit> {
        params?.let {
            repository.track(
                it.url, it.fileName, it.extension
            )
        }
        /**
         * Success comes back even when params is null and track was skipped.
         */
        return Success(Unit)
    }
}
