/*
 * Stores one user as Moshi JSON under a single fixed key, so a save overwrites the earlier one and
 * a load gives null when nothing is stored.
 */
package user.storage

import app.storage.KeyValueStorage
import br.com.qualanix.foundation.user.domain.UserModel
import com.squareup.moshi.JsonAdapter

class UserStorage(private val storage: KeyValueStorage, private val jsonAdapter: JsonAdapter<UserModel>)
{
    private val key = "user_json"

    fun saveUser(user: UserModel) = storage.putString(key, jsonAdapter.toJson(user))

    fun loadUser(): UserModel? = storage.getString(key)?.let { jsonAdapter.fromJson(it) }

    fun removeUser() = storage.remove(key)
}
