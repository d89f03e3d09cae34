/*
 * Builds the menu stream: any menu cached in storage is emitted first, then the service is called,
 * its mapped result is emitted and the raw response is written back to the cache. A failed fetch
 * becomes a `Resource.Error` only when no cached copy was emitted first. A failed cache write is
 * only logged. Consecutive results judged equal by `distinctResultCheck` are dropped. Logout
 * chooses the active-user or guest endpoint from the stored user.
 */
package br.com.qualanix.menu.data.repositories

import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.base.domain.Resource
import br.com.qualanix.base.extension.distinctResultCheck
import br.com.qualanix.base.logging.logError
import br.com.qualanix.base.storage.CartStorage
import br.com.qualanix.menu.data.datasources.UserDataSource
import br.com.qualanix.menu.data.mappers.MenuMapper
import br.com.qualanix.menu.data.models.MenuResponse
import br.com.qualanix.menu.data.services.MenuService
import br.com.qualanix.menu.domain.models.Menu
import br.com.qualanix.menu.domain.repositories.MenuRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class MenuRepositoryImpl(
    private val service: MenuService,
    private val mapper: MenuMapper,
    private val cacheStorage: CartStorage,
    private val userDataSource: UserDataSource
) : MenuRepository {

    /**
     * Returns true only when a cached response existed and was emitted. A missing entry, or any
     * exception while reading or mapping it, yields false, so the caller treats the cache as
     * empty.
     */
    private suspend fun FlowCollector<Resource<Menu>>.handleCachedMenu(): Boolean =

        try {
            cacheStorage.get("cached_menu", MenuResponse::class.java)
                ?.let { cacheResponse ->
                    val cached = mapper.map(cacheResponse)
                    emit(Resource.Success(cached))
                    true
                } ?: false
        } catch (exception: Exception) {
            false
        }

    private suspend fun FlowCollector<Resource<Menu>>.refreshMenu(emitError: Boolean) {

        try {
            val response = service.getMenu()
            emit(Resource.Success(mapper.map(response)))
            // The cache write has its own catch so that a storage failure after a successful fetch
            // cannot reach the outer catch and emit an error after the success.
            try {
                saveCachedMenu(response)
            } catch (exception: Exception) {
                logError(exception)
            }
        } catch (exception: Exception) {
            if (emitError) {
                emit(Resource.Error(BusinessException()))
            }
        }
    }

    private suspend fun saveCachedMenu(response: MenuResponse) {
        cacheStorage.save("cached_menu", MenuResponse::class.java, response)
    }

    override suspend fun logout(): Resource<Unit> {
        // `fetchUser` is outside the try, so its exceptions propagate from `logout` instead of
        // becoming `Resource.Error`.
        val user = userDataSource.fetchUser()
        return try {
            if (user?.isActive() == true) {
                service.logoutActiveUser()
            } else {
                service.logoutGuest()
            }
            Resource.Success(Unit)
        } catch (exception: Exception) {
            logError(exception)
            Resource.Error(BusinessException())
        }
    }

    override suspend fun getMenu(): Flow<Resource<Menu>> =

        flow {
            // A refresh failure is only reported when no cached menu was shown
            if (handleCachedMenu()) {
                refreshMenu(emitError = false)
            } else {
                refreshMenu(emitError = true)
            }
        }.distinctUntilChanged(distinctResultCheck)
}
