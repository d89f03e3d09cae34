package br.com.qualanix.boarding.commons.di

import network.RetrofitFactory
import network.retrofitQualifier
import org.koin.dsl.module

val boardingNetworkModule = module {
    // Resolving this Retrofit requires retrofitQualifier(); its OkHttpClient must already be bound
    // in Koin.
    single(retrofitQualifier()) { RetrofitFactory.create(okHttpClient = get()) }
}
