package bundleextensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * Reads the parcelable list stored under key, or null when the key is absent.
 */
inline fun <reified T : Parcelable> Bundle.readParcelableList(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }
