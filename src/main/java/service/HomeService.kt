package service

import homemodel.HomeData
import model.PetsData
import repository.HomeRemoteDataSource
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The legacy home's calls on the RETROFIT_DUCK host; the paths are ours (the backend is outside
 * the tree). It is the home's remote data source as well.
 */
interface HomeService : HomeRemoteDataSource {

    /** A null public id (a guest) sends no public_id. */
    @GET("superapp/home")
    override suspend fun fetchHome(@Query("public_id") publicId: String?): HomeData

    @GET("superapp/home/pets")
    override suspend fun fetchPets(): PetsData
}
