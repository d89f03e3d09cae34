/*
 * Holds private constants for the pet profile route's channel, method name and pet id key.
 */
package br.com.qualanix.qualanix.flutter.pet

object PetProfileConstants {
    private const val channelName: String = "br.com.qualanix.flutter.favorites"
    private const val methodName: String = "petProfile"
    private const val petIdKey: String = "petId"
}
