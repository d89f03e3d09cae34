package app.pet.network

import Jf.f_2
import app.onboarding.OptionImage
import be.j_2

interface SpeciesApi {

    /**
     * This path has no leading slash. One call returns the whole species list.
     */
    @f_2("api/v1/species")
    fun getSpecies(): j_2<List<OptionImage>>
}
