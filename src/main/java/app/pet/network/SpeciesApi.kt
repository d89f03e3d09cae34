package app.pet.network

import retrofit2.http.GET as f_2
import app.onboarding.OptionImage
import io.reactivex.Single as j_2

interface SpeciesApi {

    /**
     * This path has no leading slash. One call returns the whole species list.
     */
    @f_2("api/v1/species")
    fun getSpecies(): j_2<List<OptionImage>>
}
