/*
 * Reads an alert's type, icon, title, description and dismissibility from a styled attribute array
 * once, at construction, and exposes them as read-only values.
 */
package app.designsystem.alert

import android.content.res.TypedArray
import app.resource.StyleableAttrs
import br.com.qualanix.designsystem.alert.DesignSystemAlertType

internal class AlertStyle(
    array: TypedArray
) {
    /**
     * A null from fromIndex falls back to Neutral. An unset attribute is read as -1.
     */
    val type: DesignSystemAlertType = DesignSystemAlertType.fromIndex(array.getInt(StyleableAttrs.alertType, -1))
        ?: DesignSystemAlertType.Neutral

    /**
     * Defaults to 0 when unset. It is only used when the type is Neutral.
     */
    private val resourceId = array.getResourceId(StyleableAttrs.alertIcon, 0)

    // Non-neutral alerts always use the icon of their type.
    val iconResId: Int = if (type != DesignSystemAlertType.Neutral) type.getDefaultIcon() else {
        resourceId
    }
    val title: String? = array.getString(StyleableAttrs.alertTitle)
    val description: String? = array.getString(StyleableAttrs.alertDescription)
    val dismissible: Boolean = array.getBoolean(StyleableAttrs.alertDismissible, false)
}
