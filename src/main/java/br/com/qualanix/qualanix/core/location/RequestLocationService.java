/*
 * Finds the device location once, reverse-geocodes it, then stores and broadcasts the first postal
 * code found. onCreate starts a background HandlerThread and sends one message. LocationHandler
 * then either uses a cached fix from the network or GPS provider or registers for live updates.
 * Every route ends in stopLocating, which removes updates and stops the service. The code is saved
 * to PostalAddressStorage with state and city, and posted on MessageBus, where PostalCodeDialog
 * listens. onDestroy quits the thread's looper.
 */
package br.com.qualanix.qualanix.core.location;

import android.app.Service;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.qualanix.qualanix.core.bus.MessageBus;
import br.com.qualanix.qualanix.core.storage.PostalAddressStorage;
import br.com.qualanix.qualanix.core.util.lang.StringUtils;

import app.theme.CrashReporter;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public class RequestLocationService extends Service {

    private final PostalAddressStorage storage =
            (PostalAddressStorage) KoinJavaComponent.get(PostalAddressStorage.class);

    private final MessageBus bus = (MessageBus) KoinJavaComponent.get(MessageBus.class);

    private LocationHandler locationHandler;

    @Override
    public IBinder onBind(Intent intent) {
        // Started rather than bound; returning null refuses any binding.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        final HandlerThread thread = new HandlerThread("RetrieveLocationService",
                                                       Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();

        locationHandler = new LocationHandler(thread.getLooper(),
                                              storage,
                                              (LocationManager) getSystemService(LOCATION_SERVICE));

        // The message's what value is never read; any message runs one lookup pass on the
        // background thread.
        locationHandler.sendEmptyMessage(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationHandler != null) {
            // Quitting the looper ends the HandlerThread, and messages still queued are dropped.
            locationHandler.getLooper().quit();
        }
        locationHandler = null;
    }

    private final class LocationHandler extends Handler implements LocationListener {

        private PostalAddressStorage storage;
        private LocationManager locationManager;
        /**
         * Becomes true once at least one provider accepts the update request, telling
         * handleMessage whether any callback can come.
         */
        private boolean registered;

        LocationHandler(Looper looper,
                        PostalAddressStorage storage,
                        LocationManager locationManager) {
            super(looper);

            this.storage = storage;
            this.locationManager = locationManager;
        }

        void stopLocating() {
            try {
                locationManager.removeUpdates(this);
            } catch (Exception e) {
                CrashReporter.report(e);
            }
            // Stops the whole service, which leads to onDestroy and the end of the thread.
            RequestLocationService.this.stopSelf();
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                if (locationManager.getAllProviders() == null) {
                    stopLocating();
                    return;
                }

                Location location = findBestLocation();

                if (location == null) {
                    // No cached location: wait for a fresh fix from either provider.
                    requestLocationUpdates(LocationManager.NETWORK_PROVIDER);
                    // Both requests use zero interval and zero distance. They are made on the
                    // handler thread, so callbacks arrive on its looper. The first fix to arrive
                    // is used, because reverseGeocode removes the listener.
                    requestLocationUpdates(LocationManager.GPS_PROVIDER);
                    // If neither provider accepted the request, no callback will ever come, so the
                    // service stops now.
                    if (!registered) {
                        stopLocating();
                    }
                } else {
                    reverseGeocode(location);
                }
            } catch (Exception ignored) {
                stopLocating();
            }
        }

        @Nullable
        private Location getLastKnownLocation(String provider) {
            try {
                return locationManager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                return null;
            }
        }

        @Nullable
        private Location findBestLocation() {
            // The network fix is preferred over GPS whichever one is newer or more accurate.
            Location location = getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                location = getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            return location;
        }

        private void requestLocationUpdates(String provider) {
            try {
                locationManager.requestLocationUpdates(provider, 0L, 0f, this);
                registered = true;
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }

        private void reverseGeocode(@NonNull Location location) {
            try {
                // Removed before the blocking geocoder call so further fixes don't start another
                // lookup; a fix already queued can still run once more.
                locationManager.removeUpdates(this);

                Geocoder gcd = new Geocoder(RequestLocationService.this);

                // Asks for at most five addresses. The call blocks, and it runs on the handler
                // thread.
                List<Address> addresses = gcd.getFromLocation(location.getLatitude(),
                                                              location.getLongitude(),
                                                              5);

                if (addresses != null) {
                    processAddresses(addresses);
                } else {
                    stopLocating();
                }
            } catch (Exception e) {
                stopLocating();
            }
        }

        private void processAddresses(List<Address> addresses) {
            if (addresses == null) {
                stopLocating();
                return;
            }

            try {
                saveFirstPostalCode(addresses);

                // The service stops whether or not any address had a postal code; when none does,
                // nothing is saved or posted.
                stopLocating();
            } catch (Exception e) {
                stopLocating();
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                reverseGeocode(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        /**
         * Only the first address with a non-empty postal code is used. Its admin area becomes a
         * two-letter state code through States.findStateCode, which gives null when no state
         * matches. The sub-admin area is stored as the city.
         */
        private void saveFirstPostalCode(List<Address> addresses) {
            for (Address address : addresses) {
                if (StringUtils.isNotEmptyString(address.getPostalCode())) {
                    final String postalCode = address.getPostalCode();
                    final String state = States.findStateCode(address.getAdminArea());
                    final String city = address.getSubAdminArea();

                    storage.saveAddress(postalCode, state, city);

                    bus.post(address.getPostalCode());

                    break;
                }
            }
        }
    }
}
