package navigation.intents

import android.content.Context
import android.content.Intent

/**
 * Builds the intents of the screens that other features open: written from ActivityIntentFactory,
 * its implementation.
 */
interface IntentBuilder {
    fun buildLoginIntent(context: Context): Intent

    fun buildCreateCreditCardIntent(context: Context): Intent

    fun buildSearchIntent(context: Context): Intent

    fun buildAddressIntent(context: Context): Intent
}
