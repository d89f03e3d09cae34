/*
 * Callback interface that hands on a received notification id, which may be null.
 */
package app.notification.listener

interface NotificationIdListener  {
    fun onIdReceived(notificationId: Long?)
}
