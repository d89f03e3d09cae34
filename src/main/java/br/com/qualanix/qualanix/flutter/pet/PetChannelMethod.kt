/*
 * Maps a channel method name to its constant by exact, case-sensitive match on rawValue, returning
 * null when nothing matches.
 */
package br.com.qualanix.qualanix.flutter.pet

enum class PetChannelMethod(val rawValue: String) {
  OpenRepetModal("openRepetModal"),
  AddToCurrentRepet("addToCurrentRepet");

  companion object {
    fun fromRawValue(rawValue: String): PetChannelMethod? {
      return PetChannelMethod.values().firstOrNull { it.rawValue == rawValue }
    }
  }
}
