/*
 * Wires the checkout summary stack into Koin: a service built with Retrofit, wrapped by a
 * repository.
 */
package app.checkout

import app.analytics.di2.ServiceKeys
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

val module = module {
    single { createSummaryService() }
    // factory builds a new repository on each injection, but every one of them receives the same
    // single service instance.
    factory { createSummaryRepository() }
}

private fun Scope.createSummaryService(): SummaryService {
    return get<Retrofit>(ServiceKeys.getDuckKey()).create(SummaryService::class.java)
}

private fun Scope.createSummaryRepository(): SummaryRepository {
    return SummaryRepositoryImpl(get())
}
