/*
 * Registers Koin bindings for the coupon feature: an HTTP API interface, cache and preference
 * stores, remote and download data sources, four use cases, trackers, a navigator and two view
 * models. Every binding is a factory, so each lookup builds a fresh instance and no state is
 * shared between resolutions. View models pull use cases, which pull data sources, with each get()
 * matched by the declared parameter type.
 */
package br.com.qualanix.mgm.di

import br.com.qualanix.foundation.network.di.duckRetrofitQualifier
import br.com.qualanix.mgm.data.repositories.MgmDownloadDataSource
import br.com.qualanix.mgm.data.repositories.MgmRepositoryImpl
import br.com.qualanix.mgm.domain.use_cases.MgmGetCouponUseCase
import br.com.qualanix.mgm.domain.use_cases.MgmGetShareImageUseCase
import br.com.qualanix.mgm.domain.use_cases.MgmLoadCouponUseCase
import br.com.qualanix.mgm.domain.use_cases.MgmUpdateCouponUseCase
import br.com.qualanix.mgm.presentation.MgmViewModel
import br.com.qualanix.mgm.presentation.edit.MgmEditCouponViewModel
import mgmapi.MgmRepository
import mgmstorage.MgmCacheDataSource
import mgmstorage.MgmPreferencesStore
import mgmpresentation.MgmAnalyticsTracker
import mgmpresentation.MgmNavigator
import mgmrepository.MgmLocalDataSource
import mgmrepository.MgmRemoteDataSource
import analytics.AnalyticsQualifiers
import analytics.AnalyticsService
import org.koin.dsl.module
import retrofit2.Retrofit
import mgmanalytics.MgmEventTracker
import android.app.DownloadManager
import android.content.Context

val mgmModule = module {
    factory<MgmRepository> {
        // The Retrofit instance must be registered under duckRetrofitQualifier; an unqualified get
        // would not match that definition.
        val retrofit = get<Retrofit>(qualifier = duckRetrofitQualifier)
        // Retrofit builds a runtime implementation of the interface from its annotated methods.
        retrofit.create(MgmRepository::class.java)
    }

    factory<MgmCacheDataSource> {
        MgmCacheDataSource()
    }

    factory<MgmPreferencesStore> {
        MgmPreferencesStore()
    }

    factory<MgmRemoteDataSource> {
        // Because these are factories, each remote data source receives its own new cache and
        // preferences store instances.
        MgmRepositoryImpl(repository = get(), cacheDataSource = get(), preferencesStore = get())
    }
    factory<MgmLocalDataSource> {
        // Needs an Android Context bound in Koin, from which the system download service is
        // fetched.
        val downloadManager = get<Context>().getSystemService(DownloadManager::class.java)
        MgmDownloadDataSource(downloadManager = downloadManager)
    }

    factory<MgmLoadCouponUseCase> {
        MgmLoadCouponUseCase(repository = get())
    }

    factory<MgmUpdateCouponUseCase> {
        MgmUpdateCouponUseCase(repository = get())
    }

    factory<MgmGetShareImageUseCase> {
        MgmGetShareImageUseCase(repository = get())
    }

    factory<MgmGetCouponUseCase> {
        MgmGetCouponUseCase(repository = get())
    }

    factory<MgmAnalyticsTracker> {
        MgmAnalyticsTracker()
    }

    factory<MgmNavigator> {
        MgmNavigator()
    }

    factory<MgmViewModel> {
        MgmViewModel(
            loadCouponUseCase = get(),
            getShareImageUseCase = get(),
            getCouponUseCase = get(),
            tracker = get(),
            navigator = get(),
        )
    }

    factory<MgmEditCouponViewModel> {
        MgmEditCouponViewModel(
            updateCouponUseCase = get(),
            tracker = get()
        )
    }

    factory<MgmEventTracker> {
        // The analytics service must be declared under the same qualifier returned by the shared
        // AnalyticsQualifiers instance, or resolution fails.
        MgmEventTracker(analyticsService = get<AnalyticsService>(qualifier = AnalyticsQualifiers.instance.analyticsQualifier()))
    }
}
