/*
 * Sets a Firebase Analytics user property, using the UserProperty's key as the name with the given
 * value.
 */
package analytics.checkout

import br.com.qualanix.qualanix.flutter.analytics.UserProperty
import com.google.firebase.analytics.FirebaseAnalytics

class UserPropertySetter(private val analytics: FirebaseAnalytics) {
    fun setUserProperty(property: UserProperty, value: String) {
        analytics.setUserProperty(property.key, value)
    }
}
