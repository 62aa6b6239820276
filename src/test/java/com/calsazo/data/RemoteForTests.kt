/*
 * Gives data-source tests a Retrofit that is already authorised against a BackendServer. It signs
 * a new account up with a plain OkHttp POST, takes the access token out of the JSON reply and adds
 * an interceptor that sends it as a Bearer header. Bodies go through a small Moshi converter
 * factory instead of the app's converter. Nothing here refreshes the token.
 */
package com.calsazo.data

import backend.BackendServer
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * A Retrofit on the backend stand-in for the data sources under test, signed in as a new account.
 * The app itself gets its Retrofit and token from its DI graph and AuthInterceptor.
 */
object RemoteForTests {
    /**
     * The sign-up runs synchronously on the calling thread, so the server must already be running.
     */
    fun signedIn(server: BackendServer, email: String = "tester@example.com"): Retrofit {
        val client = OkHttpClient()
        val signUp = Request.Builder()
            .url(server.baseUrl() + "v1/signup")
            .post("""{"type":"EMAIL","email":"$email","password":"secret"}""".toRequestBody("application/json".toMediaType()))
            .build()
        // execute() blocks; use closes the response, and body!! throws if the reply has no body.
        val body = client.newCall(signUp).execute().use { it.body!!.string() }
        // Expects the reply shaped as {"data":{"accessToken":...}}; otherwise JSONObject throws
        // JSONException.
        val token = JSONObject(body).getJSONObject("data").getString("accessToken")
        // newBuilder keeps the first client's settings and only adds the interceptor, which sets
        // Authorization on every request.
        val signedIn = client.newBuilder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(server.baseUrl())
            .client(signedIn)
            .addConverterFactory(MoshiJson(Moshi.Builder().build()))
            .build()
    }

    /** JSON bodies through the generated Moshi adapters of the DTOs. */
    private class MoshiJson(private val moshi: Moshi) : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
            // adapter() throws when Moshi has no adapter for the type, so an unsupported type
            // fails when Retrofit looks up the converter.
            val adapter = moshi.adapter<Any>(type)
            // body.use closes the response body after reading; a JSON null yields null.
            return Converter<ResponseBody, Any?> { body -> body.use { adapter.fromJson(it.source()) } }
        }

        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<*, RequestBody> {
            val adapter = moshi.adapter<Any>(type)
            // Every request body is sent as application/json.
            return Converter<Any, RequestBody> { value -> adapter.toJson(value).toRequestBody("application/json".toMediaType()) }
        }
    }
}
