package app.hits;

import android.os.Bundle;

/**
 * A built hit: a FirebaseAnalytics parameter bundle that names its own event under EVENT_NAME.
 */
public abstract class CartEvent
{
    public static final String EVENT_NAME = "event_name";

    public abstract Bundle build();
}
