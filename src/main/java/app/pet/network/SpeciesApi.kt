/*
 * Loads the species option list with one GET, emitted as a Single.
 */
package app.pet.network

import retrofit2.http.GET
import app.onboarding.OptionImage
import io.reactivex.Single

interface SpeciesApi {

    @GET("api/v1/species")
    fun getSpecies(): Single<List<OptionImage>>
}
