package br.com.qualanix.qualanix.pet.onboarding.species.data.local

import io.reactivex.Single

/**
 * get returns the whole list wrapped in Single. insertAll takes a batch.
 */
interface SpeciesDao {
    fun get(): Single<List<SpeciesLocal>>

    fun insertAll(speciesList: List<SpeciesLocal>)
}
