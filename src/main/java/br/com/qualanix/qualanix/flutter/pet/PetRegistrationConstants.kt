/*
 * Holds private constants for the pet registration route's channel, method name and
 * schedule-origin flag key.
 */
package br.com.qualanix.qualanix.flutter.pet

object PetRegistrationConstants {
    private const val channelName: String = "br.com.qualanix.flutter.favorites"
    private const val methodName: String = "petRegistration"
    private const val isFromScheduleKey: String = "isFromSchedule"
}
