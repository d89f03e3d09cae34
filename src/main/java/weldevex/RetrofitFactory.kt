package weldevex

import network.backendUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A Retrofit for baseUrl that sends its calls through this client and reads JSON bodies with Gson.
 */
fun OkHttpClient.createService(baseUrl: String): Retrofit = Retrofit.Builder()
    .client(this)
    .baseUrl(backendUrl(baseUrl))
    .addConverterFactory(GsonConverterFactory.create())
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build()
