package app.chat

import com.open.chat.MyApplication
import com.pinkstar.keeping.R
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the app's [ApiService] (held lazily by DefaultInstanceHolder and ApiFactoryBase): the
 * shared client with the device headers (RequestInterceptor mode 1) and the reply decoding
 * (mode 0).
 */
object ApiServiceFactory : () -> ApiService {

    /**
     * The server's base URL: the system property chat.server.url when a run or a test sets it,
     * else the server_url setting.
     */
    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("chat.server.url")
            ?: MyApplication.instance!!.getString(R.string.server_url)

    override fun invoke(): ApiService {
        val client = HttpClients.okHttpClient.newBuilder()
            .addInterceptor(RequestInterceptor(1))
            .addInterceptor(RequestInterceptor(0))
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(HttpClients.gson))
            .build()
            .create(ApiService::class.java)
    }
}
