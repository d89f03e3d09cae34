package tracking;

import android.os.Bundle;

import app.hits.CartEvent;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends built hits to FirebaseAnalytics: the hit's EVENT_NAME is the event, the rest its
 * parameters.
 */
public class ConfigKey
{
    private final FirebaseAnalytics firebaseAnalytics;

    public ConfigKey(final FirebaseAnalytics firebaseAnalytics)
    {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public void send(final Bundle hit)
    {
        final Bundle params = new Bundle(hit);
        final String eventName = params.getString(CartEvent.EVENT_NAME);
        params.remove(CartEvent.EVENT_NAME);
        firebaseAnalytics.logEvent(eventName, params);
    }

    public void setUserId(final String userId)
    {
        firebaseAnalytics.setUserId(userId);
    }
}
