/*
 * Started service that finds the device's city once. It first tries each enabled provider's last
 * known fix, otherwise asks every enabled provider for live updates until the first fix arrives. A
 * fix goes to setCity, which reverse-geocodes it on a background thread into the static city field
 * and then stops the service. A refused permission, no enabled provider or no Geocoder stops it
 * without touching city.
 */
package cn.obrodex.pigeon.common.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * Locates the device once and keeps its city name in city (reverse-geocoded where the platform
 * has a Geocoder), then stops.
 */
public class LocationService extends Service {

    /**
     * Read by the screens through the class; null until a geocode succeeds and left as it was when
     * one fails.
     */
    public static String city;

    private LocationManager locationManager;

    /**
     * The first fix from any provider unregisters this listener from all of them, so normally only
     * one live fix is handled.
     */
    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            locationManager.removeUpdates(this);
            setCity(location);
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
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY means the system does not restart the service by itself after killing
        // it.
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // getProviders(true) lists only enabled providers; the first one with a cached fix
            // wins and no live request is made.
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    setCity(last);
                    return START_NOT_STICKY;
                }
            }
            if (locationManager.getProviders(true).isEmpty()) {
                stopSelf();
            }
            for (String provider : locationManager.getProviders(true)) {
                // Minimum time and distance of 0 ask for the first update as soon as possible;
                // callbacks are posted to the main looper.
                locationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // location permission refused: city stays as it is
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void setCity(final Location location) {
        // Without a Geocoder backend the coordinates cannot become a city name, so the service
        // just stops.
        if (!Geocoder.isPresent()) {
            stopSelf();
            return;
        }
        // getFromLocation blocks on I/O, so it runs on its own thread, which calls stopSelf after
        // success or failure alike.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> addresses = new Geocoder(LocationService.this, Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        // Only one match was requested; its locality becomes city.
                        city = addresses.get(0).getLocality();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopSelf();
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationManager is null if no start command ever ran; removing the listener here cancels
        // pending updates when the service stops early.
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
