package br.com.qualanix.qualanix.pet.onboarding.species.data.local

import io.reactivex.Single as j_2

/**
 * get returns the whole list wrapped in j_2. insertAll takes a batch.
 */
interface SpeciesDao {
    fun get(): j_2<List<SpeciesLocal>>

    fun insertAll(speciesList: List<SpeciesLocal>)
}
