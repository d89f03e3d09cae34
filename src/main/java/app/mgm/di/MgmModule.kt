/*
 * Declares a Koin module that builds the member-get-member feature's objects. Data flows from the
 * duckQualifier Retrofit to MgmApi, then to the repository bound as RemoteDataSource, then to the
 * use cases, and finally to the two view models. Each binding is a factory, so every resolution
 * builds a new instance and no binding here is shared.
 */
package app.mgm.di

import analytics.events.EventTracker
import analytics.events.EventTrackers
import android.app.DownloadManager
import android.content.Context
import app.mgm.network.MgmApi
import br.com.qualanix.mgm.data.repositories.DownloadManagerImageDownloader
import br.com.qualanix.mgm.data.repositories.MgmRepositoryImpl
import br.com.qualanix.mgm.domain.use_cases.DownloadImageUseCase
import br.com.qualanix.mgm.domain.use_cases.GetInfoUseCase
import br.com.qualanix.mgm.domain.use_cases.MgmGetShareImageUseCase
import br.com.qualanix.mgm.domain.use_cases.MgmUpdateCouponUseCase
import br.com.qualanix.mgm.presentation.MgmViewModel
import br.com.qualanix.mgm.presentation.edit.MgmEditCouponViewModel
import app.mgm.mapper.MgmMapper
import app.mgm.mapper.MgmShareImageMapper
import network.di.duckQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.mapper2.CouponCache
import app.mapper2.EditMapper
import data.service.AnalyticsTracker
import data.service.RemoteDataSource
import retrofit2.Retrofit
import mgm.tracking.MgmTracker

val mgmModule = module {

    factory<MgmApi> { provideMgmApi(it) }
    factory<MgmMapper> { provideMgmRemoteSource(it) }
    factory<MgmShareImageMapper> { provideMgmLocalSource(it) }
    // The repository is bound only as RemoteDataSource, so callers must ask for that type and not
    // for MgmRepositoryImpl.
    factory<RemoteDataSource> { provideMgmRepository(it) }
    // The image downloader is bound under the AnalyticsTracker type, and DownloadImageUseCase
    // resolves it by that same type.
    factory<AnalyticsTracker> { provideDownloadRepository(it) }

    factory { provideMgmCoreUseCase(it) }
    factory { provideUpdateCouponUseCase(it) }
    factory { provideGetShareImageUseCase(it) }
    factory { provideImageDownloadUseCase(it) }

    // No type is given, so the binding uses the provider's return type, EditMapper.
    factory { provideLocalStore(it) }
    factory<CouponCache> { provideLocalCache(it) }

    factory { provideMgmViewModel(it) }
    factory { provideEditCouponViewModel(it) }

    factory<MgmTracker> { provideMgmTracker(it) }
}

private fun Scope.provideMgmApi(parameters: ParametersHolder): MgmApi {
    // MgmApi is created from the Retrofit registered under duckQualifier; that named
    // binding must be declared in a loaded module, or resolution fails.
    return get<Retrofit>(duckQualifier)
        .create(MgmApi::class.java)
}

private fun Scope.provideMgmRemoteSource(parameters: ParametersHolder): MgmMapper {
    return MgmMapper()
}

private fun Scope.provideMgmLocalSource(parameters: ParametersHolder): MgmShareImageMapper {
    return MgmShareImageMapper()
}

private fun Scope.provideMgmRepository(parameters: ParametersHolder): MgmRepositoryImpl {
    return MgmRepositoryImpl(
        mgmApi = get<MgmApi>(),
        mgmMapper = get<MgmMapper>(),
        shareImageMapper = get<MgmShareImageMapper>()
    )
}

private fun Scope.provideDownloadRepository(parameters: ParametersHolder): AnalyticsTracker {
    // Needs a Context binding in the graph, and the DownloadManager system service is looked up
    // from it.
    return DownloadManagerImageDownloader(get<Context>().getSystemService(DownloadManager::class.java))
}

private fun Scope.provideMgmCoreUseCase(parameters: ParametersHolder): GetInfoUseCase {
    return GetInfoUseCase(
        repository = get<RemoteDataSource>()
    )
}

private fun Scope.provideUpdateCouponUseCase(parameters: ParametersHolder): MgmUpdateCouponUseCase {
    return MgmUpdateCouponUseCase(
        repository = get<RemoteDataSource>()
    )
}

private fun Scope.provideGetShareImageUseCase(parameters: ParametersHolder): MgmGetShareImageUseCase {
    return MgmGetShareImageUseCase(
        repository = get<RemoteDataSource>()
    )
}

private fun Scope.provideImageDownloadUseCase(parameters: ParametersHolder): DownloadImageUseCase {
    return DownloadImageUseCase(
        imageDownloader = get<AnalyticsTracker>()
    )
}

private fun Scope.provideLocalStore(parameters: ParametersHolder): EditMapper {
    return EditMapper()
}

private fun Scope.provideLocalCache(parameters: ParametersHolder): CouponCache {
    return CouponCache()
}

private fun Scope.provideMgmViewModel(parameters: ParametersHolder): MgmViewModel {
    // Each argument is resolved from the constructor parameter's type, so every one of those five
    // types needs a binding.
    return MgmViewModel(
        get(),
        get(),
        get(),
        get(),
        get(),
    )
}

private fun Scope.provideEditCouponViewModel(parameters: ParametersHolder): MgmEditCouponViewModel {
    return MgmEditCouponViewModel(get(), get())
}

private fun Scope.provideMgmTracker(parameters: ParametersHolder): MgmTracker {
    // The firebaseTracker qualifier picks one named EventTracker from the others bound under that
    // type.
    return MgmTracker(get<EventTracker>(EventTrackers.firebaseTracker))
}
