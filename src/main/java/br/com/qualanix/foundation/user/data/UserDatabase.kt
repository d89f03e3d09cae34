/*
 * Room database base class whose only exposed accessor is the user DAO.
 */
package br.com.qualanix.foundation.user.data

import androidx.room.RoomDatabase

abstract class UserDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
