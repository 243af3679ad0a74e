/*
 * Builds one shared Retrofit client. Its OkHttp interceptor reads the session token on every
 * request, not once at startup, so a login or logout applies from the next call onward.
 */
package request

import app.common.UserSession
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit instance. The base URL comes from the system property yinhe.api.url, and the
 * logged-in user's token goes out as the "token" header of every call.
 */
object ApiClient {
    @JvmField
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("yinhe.api.url", "http://127.0.0.1:8080/"))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val token = UserSession.user?.token
            val request = chain.request()
            // A null or empty token sends the request unchanged, with no token header at all.
            chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("token", token).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
