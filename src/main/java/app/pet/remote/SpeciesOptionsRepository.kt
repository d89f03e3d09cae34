/*
 * Loads species options through a cached data source and emits them as a Single of option values.
 * getOptions wraps the callback-based load in Single.create, so each subscription starts a fresh
 * load keyed "species"; success maps the cached entries, while failure forwards the error to the
 * same emitter.
 */
package app.pet.remote

import io.reactivex.Single
import io.reactivex.SingleEmitter
import br.com.qualanix.qualanix.data.pet.mapper.SpeciesMapper
import br.com.qualanix.qualanix.domain.pet.OptionVO
import app.cache.params.CacheParams
import java.util.concurrent.TimeUnit
import app.pet.api.PetOptionsApi
import br.com.qualanix.qualanix.pet.onboarding.species.data.local.SpeciesLocal
import datasource.SpeciesDataSource

class SpeciesOptionsRepository constructor(
    private val speciesCacheResolver: SpeciesDataSource,
    private val mappers: SpeciesMapper
) : PetOptionsApi {
    override fun getOptions(): Single<List<OptionVO>> =
        Single.create<List<OptionVO>> {
            // Expiration is in milliseconds: seven days gives 7 × 86,400,000 = 604,800,000 ms.
            subscribeSpecies(
                CacheParams(
                    key = "species",
                    expiration = TimeUnit.DAYS.toMillis(7)
                ), it
            )
        }

    private fun subscribeSpecies(params: CacheParams, emitter: SingleEmitter<List<OptionVO>>) {

        speciesCacheResolver.load(
            params = params,
            onSuccess = { emitSpeciesOptions(emitter, it.orEmpty()) },
            onError = { emitSpeciesError(emitter, it) }
        )
    }

    private fun emitSpeciesOptions(
        emitter: SingleEmitter<List<OptionVO>>,
        options: List<*>
    ) {

        // The untyped list from the cache is turned into OptionVO items by the option list mapper
        // before it is emitted.
        emitter.onSuccess(mappers.getOptionListMapper().map(options.filterIsInstance<SpeciesLocal>()))
    }

    private fun emitSpeciesError(
        emitter: SingleEmitter<List<OptionVO>>,
        e: Throwable
    ) {

        emitter.onError(
            e
        )
    }


}
