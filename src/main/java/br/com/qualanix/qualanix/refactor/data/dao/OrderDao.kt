package br.com.qualanix.qualanix.refactor.data.dao

import android.content.Context

/**
 * The subscriber's orders that the home shows, kept per user id in their own preferences file.
 */
class OrderDao(context: Context) {

    private val preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun saveOrders(orders: List<String>?, userId: String) {
        preferences.edit().putStringSet(userId, orders.orEmpty().toSet()).apply()
    }

    fun deleteAll(userId: String) {
        preferences.edit().remove(userId).apply()
    }

    private companion object {
        const val FILE = "orders"
    }
}
