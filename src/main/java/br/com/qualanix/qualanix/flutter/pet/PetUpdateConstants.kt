/*
 * Holds private constants for the pet update route's channel, method name and pet id key.
 */
package br.com.qualanix.qualanix.flutter.pet

object PetUpdateConstants {
    private const val channelName: String = "br.com.qualanix.flutter.favorites"
    private const val methodName: String = "petUpdate"
    private const val petIdKey: String = "petId"
}
