package network

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The Koin name of the boarding backend's Retrofit.
 */
val RETROFIT_BOARDING = named("retrofitBoarding")

/**
 * Builds the boarding backend's Retrofit; its replies are read by the models' Moshi adapters.
 */
object RetrofitFactory {

    private const val BASE_URL = "https://www.petsitting.example/"

    fun create(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(backendUrl(BASE_URL))
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build()
}
