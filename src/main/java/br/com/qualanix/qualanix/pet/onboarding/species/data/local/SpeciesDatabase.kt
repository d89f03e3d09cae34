/*
 * Abstract Room database whose only exposed member returns the SpeciesDao.
 */
package br.com.qualanix.qualanix.pet.onboarding.species.data.local

import androidx.room.RoomDatabase

abstract class SpeciesDatabase : RoomDatabase() {
    abstract fun speciesDao(): SpeciesDao
}
