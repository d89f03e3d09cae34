package unnamed

import algolia.summary.AlgoliaSummaryHandler
import algolia.summary.AlgoliaSummaryHandlerImpl
import br.com.qualanix.qualanix.algolia.data.AlgoliaRepository
import br.com.qualanix.qualanix.algolia.data.AlgoliaRepositoryImpl
import br.com.qualanix.qualanix.algolia.data.AlgoliaService
import network.di.duckQualifier
import org.koin.core.module.Module as KoinModule
import org.koin.dsl.module
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit

/*
 *   Koin module holding the Algolia definitions.
 */
private val algoliaModule = module {
    // Runs when algoliaModule is initialised, so the definitions are registered once for this
    // module instance.
    declareDefinitions(this)
}

/*
 *   Public method, providing access to algoliaModule.
 *
 *   @return KoinModule - The module that includes the configurations
 *   for the Algolia Koin dependency injection.
 */
fun getModule(): KoinModule {
    // Every call returns the same module instance.
    return algoliaModule
}

/*
 *   Declares the Algolia service, repository and summary handler as factories.
 *
 *   @param aModule Koin module where the dependencies will be declared.
 */
private fun declareDefinitions(aModule: KoinModule) = aModule.apply {
    // These are factories, so each lookup creates a new instance. All three builders ignore
    // parameters.
    factory(definition = { parameters -> createApi(this, parameters) })
    factory(definition = { parameters -> createRepository(this, parameters) })
    factory(definition = { parameters -> createInteractor(this, parameters) })
}

private fun createApi(scope: Scope, parameters: ParametersHolder): AlgoliaService {
    // The Retrofit must be registered under the duck qualifier. An unqualified Retrofit does not
    // satisfy this lookup.
    return scope.get<Retrofit>(qualifier = duckQualifier).create(AlgoliaService::class.java)
}

private fun createRepository(scope: Scope, parameters: ParametersHolder): AlgoliaRepository {
    // The argument type comes from the constructor parameter and must resolve in a loaded module.
    return AlgoliaRepositoryImpl(scope.get())
}

private fun createInteractor(scope: Scope, parameters: ParametersHolder): AlgoliaSummaryHandler {
    return AlgoliaSummaryHandlerImpl(scope.get())
}
