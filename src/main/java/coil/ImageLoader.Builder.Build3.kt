package coil

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.drasavik.meldevel.reported.LoggingInterceptor
import com.drasavik.meldevel.reported.SslUtil
import com.drasavik.meldevel.reported.model.ApiService
import com.drasavik.meldevel.uis.theme.TonalPalettes
import com.drasavik.meldevel.utils.DarkThemePreference
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * Shared factory that creates a different value depending on [classId].
 */
class `ImageLoader$Builder$build$3`(@JvmField val classId: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * There is one shared instance per classId, from 0 to 15. The caller picks the value by
     * instance.
     */
    companion object {
        @JvmField val INSTANCE = `ImageLoader$Builder$build$3`(0)
        @JvmField val INSTANCE1 = `ImageLoader$Builder$build$3`(1)
        @JvmField val INSTANCE10 = `ImageLoader$Builder$build$3`(10)
        @JvmField val INSTANCE11 = `ImageLoader$Builder$build$3`(11)
        @JvmField val INSTANCE12 = `ImageLoader$Builder$build$3`(12)
        @JvmField val INSTANCE13 = `ImageLoader$Builder$build$3`(13)
        @JvmField val INSTANCE14 = `ImageLoader$Builder$build$3`(14)
        @JvmField val INSTANCE15 = `ImageLoader$Builder$build$3`(15)
        @JvmField val INSTANCE2 = `ImageLoader$Builder$build$3`(2)
        @JvmField val INSTANCE3 = `ImageLoader$Builder$build$3`(3)
        @JvmField val INSTANCE4 = `ImageLoader$Builder$build$3`(4)
        @JvmField val INSTANCE5 = `ImageLoader$Builder$build$3`(5)
        @JvmField val INSTANCE6 = `ImageLoader$Builder$build$3`(6)
        @JvmField val INSTANCE7 = `ImageLoader$Builder$build$3`(7)
        @JvmField val INSTANCE8 = `ImageLoader$Builder$build$3`(8)
        @JvmField val INSTANCE9 = `ImageLoader$Builder$build$3`(9)
    }

    /**
     * Each call builds a new object, so callers must keep the result if they need it shared. Ids
     * 11 and above yield serial descriptors, and 15 falls to the JsonArray case.
     */
    override fun invoke(): Any? {
        when (classId) {
            0 -> return OkHttpClient()
            1 -> return Handler(Looper.getMainLooper())
            2 -> return TonalPalettes.toTonalPalettes(
                Color(4278222764L).value.toLong(), null, 3
            )
            3 -> {
                val builder = Retrofit.Builder()
                // Only the connect timeout is set. Read and write timeouts keep OkHttp's defaults.
                val clientBuilder = OkHttpClient.Builder()
                    .addInterceptor(LoggingInterceptor())
                    .connectTimeout(10L, TimeUnit.SECONDS)
                // The SslUtil singleton is created on first use. The same check repeats before
                // each later read of it.
                if (SslUtil.sslUtil == null) {
                    SslUtil.sslUtil = SslUtil()
                }
                val sslUtil = SslUtil.sslUtil
                // Lazily create the TLS context backed by the shared trust manager.
                if (sslUtil.tlsContext == null) {
                    try {
                        val sslContext = SSLContext.getInstance("TLS")
                        sslUtil.tlsContext = sslContext
                        sslContext.init(
                            null,
                            arrayOf<TrustManager>(sslUtil.defaultTrustManager as X509TrustManager),
                            SecureRandom()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (sslUtil.tlsSocketFactory == null) {
                    // The socket factory is taken from the stored context once and reused on later
                    // calls.
                    sslUtil.tlsSocketFactory = (sslUtil.tlsContext as SSLContext).socketFactory
                }
                val socketFactory = sslUtil.tlsSocketFactory as SSLSocketFactory
                if (SslUtil.sslUtil == null) {
                    SslUtil.sslUtil = SslUtil()
                }
                val trustManager = SslUtil.sslUtil.defaultTrustManager as X509TrustManager
                // OkHttp requires the trust manager together with the socket factory. It is the
                // same default trust manager the TLS context was initialised with.
                val secureBuilder = clientBuilder.sslSocketFactory(socketFactory, trustManager)
                if (SslUtil.sslUtil == null) {
                    SslUtil.sslUtil = SslUtil()
                }
                val hostnameVerifier = SslUtil.sslUtil.defaultHostnameVerifier as HostnameVerifier
                return builder
                    .client(secureBuilder.hostnameVerifier(hostnameVerifier).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    // The report server; the setting points runs and tests at one on this machine.
                    .baseUrl(System.getProperty("report.base.url", "https://media-api.example/")).build()
                    .create(ApiService::class.java)
            }

            4 -> return DarkThemePreference(1, false)
            5 -> return false
            6 -> return 0
            7 -> return 10736781
            // Ids 8 and 9 each give a fresh, empty LiveData.
            8 -> return MutableLiveData<Any>()
            9 -> return MutableLiveData<Any>()
            10 -> return null
            11 -> return descriptor()
            12 -> return descriptor()
            13 -> return descriptor()
            14 -> return descriptor()
            else -> return descriptor()
        }
    }

    /**
     * Ids 11 to 14 map to fixed descriptors, and any other id gives the JsonArray descriptor. Id
     * 13 is a STRING-kind descriptor named JsonLiteral.
     */
    fun descriptor(): SerialDescriptor {
        when (classId) {
            11 -> return JsonPrimitive.serializer().descriptor
            12 -> return JsonNull.serializer().descriptor
            13 -> return PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
            14 -> return JsonObject.serializer().descriptor
            else -> return JsonArray.serializer().descriptor
        }
    }
}
