package repository

import homemodel.HomeData
import model.PetsData

/** The home's data as the remote data source answers it. */
class HomeRepositoryImpl(private val remoteDataSource: HomeRemoteDataSource) : HomeRepository {

    override suspend fun fetchHome(publicId: String?): HomeData = remoteDataSource.fetchHome(publicId)

    override suspend fun fetchPets(): PetsData = remoteDataSource.fetchPets()
}
