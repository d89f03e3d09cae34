package br.com.qualanix.qualanix.flutter.pet

/**
 * Enum: Define funções que podem ser chamadas usando o method channel
 * das activity Flutter de Pet.
 */
enum class PetFlutterChannelMethod(private val method: String) {
  ReturnToPetList("returnToPetList");

  companion object {
    /**
     * Lookup is exact on the method name; any other string yields null.
     */
    fun fromMethodName(method: String): PetFlutterChannelMethod? {
      return entries.firstOrNull { it.method == method }
    }
  }
}
