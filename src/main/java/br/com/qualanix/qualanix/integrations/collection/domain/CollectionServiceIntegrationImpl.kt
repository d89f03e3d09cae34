/*
 * Adapts NavigationInteractor to CollectionRepository. Each fetch awaits one Rx call on the
 * interactor and maps the response with toCollectionModel; the first page goes through
 * toSectionMap before that. The result is returned as Result.Success, which may hold null when
 * there is no vertical page. Any thrown error becomes Result.Failure with a BusinessException.
 */
package br.com.qualanix.qualanix.integrations.collection.domain

import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.collection.domain.CollectionWrapper
import br.com.qualanix.qualanix.core.navigator.filter.FilterModel
import br.com.qualanix.qualanix.core.navigator.filter.SortModel
import br.com.qualanix.qualanix.refactor.domain.interactor.NavigationInteractor
import domain.result.Result
import kotlinx.coroutines.rx2.await
import presentation.CollectionRepository

class CollectionServiceIntegrationImpl(
    private val interactor: NavigationInteractor
) : CollectionRepository {

    override suspend fun fetchFiltered(
        slug: String,
        filters: List<FilterModel>,
        sorts: List<SortModel>
    ): Result<CollectionWrapper?> {
        // Any failure in the interactor call or the mapping becomes Result.Error wrapped in
        // BusinessException, so callers only ever get a Result back.
        return try {
            // buildSearch takes sorts before filters, the reverse of this method's parameter
            // order.
            interactor.buildSearch(slug, sorts, filters)
                .await()
                .run(::toCollectionModel)
                .let { Result.Success(it) }
        } catch (e: Throwable) {
            Result.Failure(BusinessException(e))
        }
    }

    override suspend fun fetchFirstPage(slug: String): Result<CollectionWrapper?> {
        return try {
            // The first page is split into sections by type. The "vertical" section is the
            // collection, and the "zipCodeFilter" section, when present, overrides its zip code
            // filter.
            interactor.fetchNavigationInfoObservable(slug)
                .await()
                .run(::toSectionMap)
                .run { toCollectionModel(get(VERTICAL_KEY), get(ZIP_CODE_FILTER_KEY)) }
                .let { Result.Success(it) }
        } catch (e: Throwable) {
            Result.Failure(BusinessException(e))
        }
    }

    override suspend fun fetchNextPage(slug: String): Result<CollectionWrapper?> {
        return try {
            // Next pages map a single page with no zip code section, so the filter comes from that
            // page alone.
            interactor.fetchNavigationResultsObservable(slug)
                .await()
                .run(::toCollectionModel)
                .let { Result.Success(it) }
        } catch (e: Throwable) {
            Result.Failure(BusinessException(e))
        }
    }
}
