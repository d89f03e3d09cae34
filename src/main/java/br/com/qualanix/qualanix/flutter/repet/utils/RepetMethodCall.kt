/*
 * Extension properties that read a Repet screen's arguments off a Flutter method call, so the
 * channel handler can build its navigation intents.
 */
package br.com.qualanix.qualanix.flutter.repet.utils

import br.com.qualanix.qualanix.core.user.UserAddressModel
import br.com.qualanix.qualanix.flutter.getArgumentsMap
import br.com.qualanix.qualanix.flutter.getBoolean
import br.com.qualanix.qualanix.flutter.getStringOrEmpty
import com.google.gson.Gson
import io.flutter.plugin.common.MethodCall

const val deliveryIdKey = "deliveryId"

val MethodCall.userAddress: UserAddressModel
    get() {
        // Round-trips the raw arguments through JSON, so a map sent from Flutter fills
        // UserAddressModel wherever its key names match the field names.
        val gson = Gson()
        return gson.fromJson(gson.toJson(arguments), UserAddressModel::class.java)
    }

val MethodCall.deliveryId: String
    get() {
        return getStringOrEmpty(deliveryIdKey)
    }

val MethodCall.requiresConfirmation: Boolean
    get() {
        return getBoolean("requiresConfirmation")
    }

val MethodCall.snackbarMessage: String?
    get() {
        // A missing key and a non-string value both give null.
        val message = getArgumentsMap()["snackbarMessage"]
        if (message is String) {
            return message
        }

        return null
    }
