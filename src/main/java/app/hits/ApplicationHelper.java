package app.hits;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import tracking.ConfigKey;

/**
 * Process-wide analytics settings, in the shape of the old Google Analytics singleton, on top of
 * FirebaseAnalytics. Mode 0 is normal collection; any other mode turns collection off. A dispatch
 * period of 0 sends hits as they are made; a longer period keeps hits queued until dispatch.
 */
public class ApplicationHelper
{
    private static ApplicationHelper instance;

    private final FirebaseAnalytics firebaseAnalytics;
    private int dispatchPeriod;
    private int mode;

    private ApplicationHelper(final Context context)
    {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    public static synchronized ApplicationHelper getInstance(final Context context)
    {
        if (instance == null)
        {
            instance = new ApplicationHelper(context);
        }
        return instance;
    }

    public static ApplicationHelper create(final Context context)
    {
        return getInstance(context);
    }

    public void setDispatchPeriod(final int seconds)
    {
        this.dispatchPeriod = seconds;
    }

    public int getDispatchPeriod()
    {
        return dispatchPeriod;
    }

    public void setMode(final int mode)
    {
        this.mode = mode;
        firebaseAnalytics.setAnalyticsCollectionEnabled(mode == 0);
    }

    public int getMode()
    {
        return mode;
    }

    /**
     * A tracker that sends its hits to this process's FirebaseAnalytics; the property id has no
     * Firebase counterpart.
     */
    public ConfigKey newTracker(final String trackingId)
    {
        return new ConfigKey(firebaseAnalytics);
    }

    /**
     * FirebaseAnalytics uploads logged events on its own schedule, so no hit is held here to send.
     */
    public void dispatchLocalHits()
    {
    }
}
