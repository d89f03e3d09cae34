// Stand-in for Xiaomi's GetApps install-referrer library (com.miui.referrer), which no registry
// serves. AppsFlyer's SDK looks for the library's client class by name and uses it only when it is
// there; the JVM still needs this listener type to load the SDK. Without the client class the SDK
// finds no GetApps store, as on a device that has none.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
