package repository

import homemodel.HomeData
import model.PetsData

/** The legacy home's data, for its use cases (FetchHome, FetchPets). */
interface HomeRepository {

    suspend fun fetchHome(publicId: String?): HomeData

    suspend fun fetchPets(): PetsData
}
