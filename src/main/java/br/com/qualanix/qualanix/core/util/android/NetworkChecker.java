/*
 * Tells whether the device has an active network that is connected, using the context given at
 * construction.
 */
package br.com.qualanix.qualanix.core.util.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {

  private Context context;

  public NetworkChecker(Context context) {
    this.context = context;
  }

  private NetworkInfo getActiveNetwork(Context context) {
    ConnectivityManager connectivityManager =
      (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    return connectivityManager.getActiveNetworkInfo();
  }

  public boolean isConnected() {
    NetworkInfo networkInfo = getActiveNetwork(context);

    // When there is no active network the result is null, which counts as not connected, as does a
    // network that exists but is not connected.
    return networkInfo != null && networkInfo.isConnected();
  }
}
