/*
 * Builds four intents, each from a given Context, for external destinations.
 */
package navigation2

import android.content.Context
import android.content.Intent

interface ExternalIntents {
    fun buildFirstIntent(context: Context): Intent
    fun buildSecondIntent(context: Context): Intent
    fun buildThirdIntent(context: Context): Intent
    fun buildFourthIntent(context: Context): Intent
}
