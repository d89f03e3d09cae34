package br.com.qualanix.qualanix

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ContentProvider
import android.content.ServiceConnection
import android.content.pm.PackageManager
import app.bootstrap.AnalyticsInitializer
import backend.Backend
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.measurement.AppMeasurementService
import com.google.firebase.sessions.SessionLifecycleService
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as Android starts it. Before Application.onCreate, Android's ActivityThread creates the
 * content providers that the manifest declares (Firebase starts from one); Robolectric leaves that
 * step out, so this host does it, in the providers' initOrder, and then runs QualaNixApp.onCreate.
 * Robolectric makes a new Application for each test in one JVM, so the host first stops the Koin
 * context that the previous test's "process" left, as a new process would start without it.
 * Android binds only the services that the manifest declares; Robolectric binds any, with a null
 * binder. Firebase Sessions binds its SessionLifecycleService, which the manifest leaves out: on
 * Android that bind fails and the SDK goes on without the service, so the host refuses it too.
 * (Robolectric's null binder made the SDK's client fail on a background thread, and Crashlytics'
 * uncaught-exception handler, with no default handler under it, then ended the test JVM.)
 * The shop's backend is the stand-in (stubs/backend), started on a free loopback port before the
 * app starts, with the setting pointing the app at it, and stopped when the next test starts.
 */
class HostedQualaNixApp : QualaNixApp() {
    override fun onCreate() {
        stopKoin()
        // Android's runtime gives each process a default uncaught-exception handler that logs the
        // crash and kills the process; Crashlytics chains to it. Without one, Crashlytics ends the
        // JVM (System.exit(1)) and leaves no trace, so the host installs Android's, once a JVM.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            error.printStackTrace()
            System.exit(10)
        }
        freshProcessStatics()
        retrofitAsOnAndroid()
        ended?.stop()
        backend = Backend().start()
        shadowOf(this).declareComponentUnbindable(ComponentName(this, SessionLifecycleService::class.java))
        asInstalled()
        AppsFlyerLib.getInstance().setHost("", "localhost")
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach { provider ->
            (Class.forName(provider.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, provider)
        }
        RemoteConfigValues.clear()
        super.onCreate()
        // After the app's own start (Koin's among it): creating the service runs what the main looper holds.
        bindMeasurementService()
    }

    /**
     * The app as Android installs it: the manifest's normal permissions (network, wake lock) granted,
     * which Firebase Analytics disables itself without, and an install source (none here: installed
     * from no store), which AppsFlyer reads before each event; Robolectric gives neither.
     */
    private fun asInstalled() {
        val requested = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        shadowOf(this).grantPermissions(*requested.filter { it in NORMAL_PERMISSIONS }.toTypedArray())
        shadowOf(packageManager).setInstallSourceInfo(packageName, null, null)
    }

    /**
     * Without Google Play services, Firebase Analytics binds the app's own AppMeasurementService, which
     * Android creates and binds; Robolectric would hand the SDK a null binder.
     */
    private fun bindMeasurementService() {
        val service = Robolectric.buildService(AppMeasurementService::class.java).create().get()
        val binder = service.onBind(Intent("com.google.android.gms.measurement.START"))
        val component = ComponentName(this, AppMeasurementService::class.java)
        shadowOf(this).setComponentNameAndServiceForBindService(component, binder)
        // Firebase's client outlives the test and binds through the first test's app. A bind that it made
        // as the previous test ended went unanswered (Robolectric drops that test's main looper's queue),
        // and the client would wait for that answer for good: Android answers each bind.
        measurementConnection?.onServiceConnected(component, binder)
    }

    override fun bindService(service: Intent, connection: ServiceConnection, flags: Int): Boolean {
        if (service.component?.className == AppMeasurementService::class.java.name) measurementConnection = connection
        return super.bindService(service, connection, flags)
    }

    override fun unbindService(connection: ServiceConnection) {
        if (connection == measurementConnection) measurementConnection = null
        super.unbindService(connection)
    }

    /**
     * A new process starts without the previous one's process-wide setup: AnalyticsInitializer
     * installs the network client (whose header interceptor reads the user through that process's
     * Koin) only once a process, and would keep the first test's client for every later test.
     */
    private fun freshProcessStatics() {
        AnalyticsInitializer::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Retrofit picks its platform once, from the VM's name: on Android ("Dalvik") a Call.enqueue
     * callback runs on the main thread, as the app's callers expect; on the JVM it would run on
     * OkHttp's thread. The name is Android's only while Retrofit makes that choice.
     */
    private fun retrofitAsOnAndroid() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }

    override fun onTerminate() {
        // The stand-in answers until the next test's app starts: a post that the app sent on a
        // background thread as the test ended (the analytics' events) would else fail uncaught.
        ended = backend
        super.onTerminate()
    }

    companion object {
        /** The running test's stand-in backend. */
        lateinit var backend: Backend

        private var ended: Backend? = null

        /** Firebase's connection to its measurement service, while bound. */
        @Volatile private var measurementConnection: ServiceConnection? = null

        private val NORMAL_PERMISSIONS = setOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK)
    }
}
