package datasource

import app.cache.params.CachedRepository
import app.onboarding.OptionImage
import app.pet.network.SpeciesApi
import br.com.qualanix.qualanix.core.util.android.PreferencesStore
import br.com.qualanix.qualanix.data.pet.mapper.SpeciesMapper
import br.com.qualanix.qualanix.pet.onboarding.species.data.local.SpeciesDao
import br.com.qualanix.qualanix.pet.onboarding.species.data.local.SpeciesLocal
import io.reactivex.Single

/**
 * The species list, cached: the local source is the species table, the remote source the species
 * endpoint, whose reply is stored in the table as SpeciesLocal rows.
 */
class SpeciesDataSource(
    petStore: PreferencesStore,
    private val petMapper: SpeciesMapper,
    private val petDao: SpeciesDao,
    private val api: SpeciesApi
) : CachedRepository<List<SpeciesLocal>, List<OptionImage>>(petStore) {

    override fun getLocalSource(): Single<List<SpeciesLocal>?> = petDao.get().map { it }

    override fun getRemoteSource(): Single<List<OptionImage>> = api.getSpecies()

    override fun saveRemote(remote: List<OptionImage>) {
        petDao.insertAll(petMapper.getEntityListMapper().map(remote))
    }
}
