package br.com.qualanix.qualanix.review.di

import app.review.api.ReviewApi
import br.com.qualanix.qualanix.utils.OrderComparators
import network.di.duckQualifier
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import review.mapping.DefaultReviewMapper
import review.mapping.ReviewMapper

/**
 * With createdAtStart false, these definitions are only built when first requested. (Its
 * ReviewRepository binding, a type the tree doesn't hold and nothing injects, is left out.)
 */
var productReviewModule: Module = module(createdAtStart = false) {
    // Factory scope builds a new ReviewApi from the qualified Retrofit on every request. The review
    // models carry Moshi names (@Json) and adapters, so Moshi reads them ahead of the duck Retrofit's Gson.
    factory {
        get<Retrofit>(duckQualifier).newBuilder()
            .apply { converterFactories().add(0, MoshiConverterFactory.create()) }
            .build().create(ReviewApi::class.java)
    }
    // The review list's sort orders (ProductReviewPresenter).
    factory { OrderComparators() }
    // The review list's response into its rows and rating summary (ProductReviewPresenter).
    factory<ReviewMapper> { DefaultReviewMapper() }
}
