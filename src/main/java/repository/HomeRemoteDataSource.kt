package repository

import homemodel.HomeData
import model.PetsData

/** Where the legacy home's data comes from: the home service (homeModule hands it out as this). */
interface HomeRemoteDataSource {

    /** The home of the user with this public id, or the guests' home with none. */
    suspend fun fetchHome(publicId: String?): HomeData

    /** The signed-in user's pets. */
    suspend fun fetchPets(): PetsData
}
