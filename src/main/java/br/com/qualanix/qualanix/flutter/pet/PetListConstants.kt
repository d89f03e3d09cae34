/*
 * Holds private string constants naming the favorites Flutter channel and the pet list method.
 */
package br.com.qualanix.qualanix.flutter.pet

object PetListConstants {
    private const val channelName: String = "br.com.qualanix.flutter.favorites"
    private const val methodName: String = "petList"
}
