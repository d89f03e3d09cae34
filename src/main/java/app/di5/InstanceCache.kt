package app.di5

import mf.a_2

class InstanceCache(private val _koin: a_2) {
    /**
     * Holds one instance per string key; HashMap itself does no locking.
     */
    private val instances = HashMap<String, Any>()
}
