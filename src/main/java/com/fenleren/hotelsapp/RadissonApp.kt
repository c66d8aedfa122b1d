/*
 * Sets up process-wide services when the Android application starts: dependency injection, crash
 * reporting, time-zone data, analytics tags, the default Coil image loader, bot monitoring, label
 * loading and SwrveSDK messaging. attachBaseContext runs first and hooks InstrumentInjector in.
 * onCreate then runs the setup steps in a fixed order, starting Koin before anything that resolves
 * injected values. Background work and button clicks run in a shared coroutine scope held in the
 * companion, which onLowMemory cancels and replaces.
 */
package com.fenleren.hotelsapp

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.content.ContextCompat

import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.util.CoilUtils

import com.akamai.botman.CYFMonitor
import com.fullstory.instrumentation.InstrumentInjector
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.interactor.LoadLabelsFromDBInteractor
import com.fenleren.hotelsapp.data.api.interceptor.EnvsInterceptor
import com.fenleren.hotelsapp.offers.root.view.OfferUrlManager
import com.fenleren.hotelsapp.splash.view.SplashActivity
import com.fenleren.hotelsapp.swrve.SilentPushListener
import com.swrve.sdk.SwrveNotificationConfig
import com.swrve.sdk.SwrveSDK
import com.swrve.sdk.config.SwrveConfig
import com.swrve.sdk.config.SwrveInAppMessageConfig

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import org.koin.core.component.KoinComponent

const val CHANNEL_ID = "RADISSON_HOTELS_AMERICAS_CHANNEL_ID"

class RadissonApp : Application(), KoinComponent {

    companion object {
        /**
         * Main-dispatcher scope shared by the whole app, and only this class can replace it;
         * callers should read the property each time they launch, because onLowMemory swaps in a
         * fresh scope.
         */
        var applicationScope = MainScope()
            private set
    }

    /**
     * Resolved lazily from Koin on first access, so it must not be read before initKoin has run.
     */
    val tagManager: TagManager by inject()
    val labelManager: LabelManager by inject()
    private val offerUrlManager: OfferUrlManager by inject()

    // Get an instance of OkHttp (apply any customisations to builder here)
    private val okHttpClient by lazy {
        // Built on first use, when Coil asks for a client; Koin must already be started because
        // both interceptors are resolved from the Koin scope.
        OkHttpClient.Builder()
            .apply { InstrumentInjector.okhttp_addNetworkInterceptor(this) }
            .cache(CoilUtils.createDefaultCache(applicationContext))
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(getKoinScope().get<EnvsInterceptor>())
            .addInterceptor(getKoinScope().get<HttpLoggingInterceptor>())
            .build()

    }

    override fun onCreate() {
        super.onCreate()
        // Must stay first: the injected properties, the lazy OkHttp client and the label
        // interactor all resolve from Koin.
        initKoin()
        initCrashlytics()
        AndroidThreeTen.init(this)
        // tagManager is resolved from Koin on this first access, which is why this step follows
        // initKoin.
        tagManager.init(this)
        configImageLoader()
        initAkamaiBotManager()
        initLabels()
        initSwrve()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Cancels every coroutine launched in the old scope, including a label load still running,
        // and installs a new scope so later launches still work.
        applicationScope.cancel("onLowMemory() called by system")
        applicationScope = MainScope()
    }

    /**
     * Returns the launched Job; the database read runs on the IO dispatcher, so onCreate does not
     * wait for it.
     */
    private fun initLabels() = applicationScope.launch(Dispatchers.IO) {
        getKoinScope().get<LoadLabelsFromDBInteractor>().invoke(Unit)
    }

    private fun configImageLoader() {
        val imageLoader = ImageLoader.Builder(applicationContext)
            .okHttpClient { okHttpClient }
            .allowRgb565(false) // Don't reduce image quality at the expense of memory
            .crossfade(500)
            .availableMemoryPercentage(0.5) // 50%
            .bitmapPoolPercentage(0.5) // 50%
            .componentRegistry {
                // Lets Coil decode GIFs as well as its default formats.
                add(GifDecoder())
            }.allowHardware(false)
            .build()

        // Sets the default ImageLoader that is used whenever you call `imageView.load` or `imageView.loadAny`.
        Coil.setImageLoader(imageLoader)
    }

    private fun initCrashlytics() {
        FirebaseCrashlytics.getInstance().run {
            isCrashlyticsCollectionEnabled = true
        }
    }

    private fun initKoin() {
        startKoin {
            androidContext(this@RadissonApp)
            // Registers Koin's WorkManager factory so workers can be given injected dependencies.
            workManagerFactory()
            modules(getKoinModules())
        }
    }

    private fun initAkamaiBotManager() {
        CYFMonitor.initialize(this@RadissonApp)
    }

    private fun initSwrve() {
        val config = SwrveConfig()

        // Stays null below API 26, where notification channels do not exist, so the Swrve builder
        // receives null there.
        var notificationChannel: NotificationChannel? = null

        //must create a notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = NotificationChannel(
                CHANNEL_ID,
                getString(R.string.appNotificationChannel),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            with(getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
                createNotificationChannel(notificationChannel)
            }
        }

        // The launcher foreground drawable serves as both the small and the large icon, and a
        // tapped notification opens SplashActivity. The accent colour is the resource colour
        // written as ARGB hex, for example 0xFF112233 becomes "#ff112233".
        val notificationConfig = SwrveNotificationConfig.Builder(
            R.drawable.ic_launcher_foreground,
            R.drawable.ic_launcher_foreground,
            notificationChannel //channel on API 26+ only
        ).activityClass(SplashActivity::class.java)
            .largeIconDrawableId(R.drawable.ic_launcher_foreground)
            .accentColorHex("#" + Integer.toHexString(ContextCompat.getColor(baseContext, R.color.ic_launcher_background)))
            .build()

        config.notificationConfig = notificationConfig


        val inAppMessageConfig = configCustomMessageCenterActions().build()
        config.inAppMessageConfig = inAppMessageConfig


        SwrveSDK.createInstance(this, 0, "SWRVE_API_KEY_PLACEHOLDER", config)


        SwrveSDK.setSilentPushListener(SilentPushListener().listen())
    }

    private fun configCustomMessageCenterActions(): SwrveInAppMessageConfig.Builder {
        return SwrveInAppMessageConfig.Builder()
            .customButtonListener { deepLink ->
                deepLink?.let {
                    applicationScope.launch {
                        offerUrlManager.openUrlWithStack(deepLink)
                    }
                }
            }
    }

    public override fun attachBaseContext(base: Context) {
        // Runs before super.attachBaseContext, so the instrumentation is set up before the base
        // context is attached.
        InstrumentInjector.init(this, base)
        super.attachBaseContext(base)
    }
}
