/*
 * Button helpers that swap the background to a drawable resource and toggle the enabled state.
 */
package br.com.qualanix.qualanix.core.extensions

import android.widget.Button
import androidx.annotation.DrawableRes

fun Button.setButtonBackground(@DrawableRes id: Int) {
    background = context.getDrawable(id)
}

fun Button.setButtonEnabled(enabled: Boolean) {
    isEnabled = enabled
}
