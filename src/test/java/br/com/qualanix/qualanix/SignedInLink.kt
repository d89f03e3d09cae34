package br.com.qualanix.qualanix

import android.content.Intent
import org.robolectric.Robolectric

/** Starts the activity that an intent names, through its whole start. */
@Suppress("UNCHECKED_CAST")
fun <T : android.app.Activity> open(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
