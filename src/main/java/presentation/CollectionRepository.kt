package presentation

import br.com.qualanix.collection.domain.CollectionWrapper
import br.com.qualanix.qualanix.core.navigator.filter.FilterModel
import br.com.qualanix.qualanix.core.navigator.filter.SortModel
import domain.result.Result

/**
 * Every call suspends and wraps its CollectionWrapper in Result. fetchFiltered also takes the
 * selected filters and sort options.
 */
interface CollectionRepository {
    suspend fun fetchFirstPage(id: String): Result<CollectionWrapper?>
    suspend fun fetchNextPage(id: String): Result<CollectionWrapper?>
    suspend fun fetchFiltered(id: String, filterModels: List<FilterModel>, sortModels: List<SortModel>): Result<CollectionWrapper?>
}
