/*
 * Singleton holding a private flag that enable() switches on; @JvmStatic lets Java call enable()
 * directly.
 */
package logging.config

object LoggingConfig {

  private var enabled = false

  @JvmStatic
  fun enable() {
    enabled = true
  }

  private val TAG = LoggingConfig::class.java.canonicalName
}
