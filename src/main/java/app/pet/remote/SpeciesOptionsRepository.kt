package app.pet.remote

import be.Single
import be.SingleEmitter
import br.com.qualanix.qualanix.data.pet.mapper.SpeciesMapper
import br.com.qualanix.qualanix.domain.pet.OptionVO
import app.cache.params.CacheParams
import java.util.concurrent.TimeUnit
import app.pet.api.PetOptionsApi
import speciescache.SpeciesCacheResolver

class SpeciesOptionsRepository constructor(
    private val speciesCacheResolver: SpeciesCacheResolver,
    private val mappers: SpeciesMapper
) : PetOptionsApi {
    /**
     * Single.create defers the cache lookup until subscription, so each subscriber runs its own
     * resolve. Entries are cached under id "species" for 7 days, which is 7 × 86,400,000 =
     * 604,800,000 ms.
     */
    override fun getOptions(): Single<List<OptionVO>> =
        Single.create<List<OptionVO>> {
            subscribeSpecies(
                CacheParams(
                    id = "species",
                    interval = TimeUnit.DAYS.toMillis(7)
                ), it
            )
        }

    private fun subscribeSpecies(params: CacheParams, emitter: SingleEmitter<List<OptionVO>>) {

        speciesCacheResolver.resolve(
            cacheParams = params,
            onData = { emitSpeciesOptions(emitter, it) },
            onError = { emitSpeciesError(emitter, it) }
        )
    }

    private fun emitSpeciesOptions(
        emitter: SingleEmitter<List<OptionVO>>,
        options: List<*>
    ) {

        // The untyped list from the cache is turned into OptionVO items by entityMapper before it
        // is emitted.
        emitter.onSuccess(mappers.entityMapper.map(options))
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
