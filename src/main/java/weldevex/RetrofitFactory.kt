package weldevex

import com.squareup.moshi.JsonClass
import network.backendUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Type

/**
 * A Retrofit for baseUrl that sends its calls through this client and reads JSON bodies with Moshi
 * for the models that carry Moshi's @JsonClass (their adapters name the JSON keys), Gson for the rest.
 */
fun OkHttpClient.createService(baseUrl: String): Retrofit = Retrofit.Builder()
    .client(this)
    .baseUrl(backendUrl(baseUrl))
    .addConverterFactory(MoshiModels)
    .addConverterFactory(GsonConverterFactory.create())
    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    .build()

private object MoshiModels : Converter.Factory() {
    private val moshi = MoshiConverterFactory.create()

    private fun Type.isMoshiModel() = (this as? Class<*>)?.isAnnotationPresent(JsonClass::class.java) == true

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
        if (type.isMoshiModel()) moshi.responseBodyConverter(type, annotations, retrofit) else null

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit,
    ) = if (type.isMoshiModel()) moshi.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit) else null
}
