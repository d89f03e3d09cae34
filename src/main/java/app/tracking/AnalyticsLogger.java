/*
 * Wraps one FirebaseAnalytics instance. The methods differ only in the parameter Bundle: it is
 * passed in, left null, or built from the screen name and class.
 */
package app.tracking;

import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs named events and screen views straight to FirebaseAnalytics.
 */
public class AnalyticsLogger
{
    private final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsLogger(final FirebaseAnalytics firebaseAnalytics)
    {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public void logEvent(final String eventName, final Bundle params)
    {
        firebaseAnalytics.logEvent(eventName, params);
    }

    public void trackEvent(final String eventName)
    {
        // A null Bundle logs the event with no parameters.
        firebaseAnalytics.logEvent(eventName, null);
    }

    /**
     * A non-null extra is sent as one more parameter of the screen_view event.
     */
    public void trackScreenView(final String screenName, final String screenClass, final Pair<String, String> extra)
    {
        final Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        if (extra != null)
        {
            // An extra whose key equals SCREEN_NAME or SCREEN_CLASS replaces the value put just
            // above.
            params.putString(extra.first, extra.second);
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
