package br.com.qualanix.qualanix

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.koin.core.context.stopKoin

/**
 * The app as Android starts it. Before Application.onCreate, Android's ActivityThread creates the
 * content providers that the manifest declares (Firebase starts from one); Robolectric leaves that
 * step out, so this host does it, in the providers' initOrder, and then runs QualaNixApp.onCreate.
 * Robolectric makes a new Application for each test in one JVM, so the host first stops the Koin
 * context that the previous test's "process" left, as a new process would start without it.
 */
class HostedQualaNixApp : QualaNixApp() {
    override fun onCreate() {
        stopKoin()
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach { provider ->
            (Class.forName(provider.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, provider)
        }
        super.onCreate()
    }
}
