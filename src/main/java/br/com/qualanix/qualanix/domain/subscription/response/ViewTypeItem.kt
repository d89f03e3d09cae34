/*
 * Items expose an integer view type, and the companion holds mutable mode and count shared by all
 * users.
 */
package br.com.qualanix.qualanix.domain.subscription.response

interface ViewTypeItem {

    val viewType: Int

    companion object {
        var mode: Int = 1
        var count: Int = 0
    }
}
