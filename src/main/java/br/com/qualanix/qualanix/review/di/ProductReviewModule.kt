package br.com.qualanix.qualanix.review.di

import api.ReviewApi
import br.com.qualanix.foundation.network.di.getDuckRetrofitQualifier
import org.koin.core.module.Module
import org.koin.dsl.module
import repository.ReviewRepository
import repository.ReviewRepositoryImpl
import retrofit2.Retrofit

/**
 * With createdAtStart false, these definitions are only built when first requested.
 */
var productReviewModule: Module = module(createdAtStart = false) {
    // Factory scope builds a new ReviewApi from the qualified Retrofit on every request.
    factory { get<Retrofit>(getDuckRetrofitQualifier()).create(ReviewApi::class.java) }
    factory<ReviewRepository> { ReviewRepositoryImpl() }
}
