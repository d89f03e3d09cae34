/*
 * Hosts the Stix Flutter screen. It picks the starting route from the stored user and wraps method
 * channel calls in HummingbirdError.
 */
package br.com.qualanix.qualanix.flutter.stix

import android.content.Context
import android.content.Intent
import br.com.qualanix.foundation.user.domain.UserRepository
import br.com.qualanix.qualanix.flutter.base.BaseFlutterActivity
import br.com.qualanix.qualanix.flutter.utils.HummingbirdError
import io.flutter.plugin.common.MethodCall
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import domain.result.Result

class StixFlutterActivity : BaseFlutterActivity() {

  override fun getChannelName(): String =
    "br.com.qualanix.flutter.favorites"

  /**
   * Blocks the calling thread until the repository returns. If the lookup fails or the user is not
   * stixRegistered, the landing page route is used.
   */
  override fun getRouteName(): String {

      val userResultCall = runBlocking {
        userRepository.getUser()
      }

      if (userResultCall is Result.Success && userResultCall.value.stixRegistered) {
        return "stixPage"
      }

      return "stixLandingPage"
    }

  /**
   * The lazy inject delegate resolves the repository on first access from getRouteName.
   */
  private val userRepository: UserRepository by inject()

  override fun createError(call: MethodCall): HummingbirdError {
    return HummingbirdError(call)
  }

  companion object {

    /**
     * JvmStatic lets Java callers use StixFlutterActivity.createIntent without going through
     * Companion.
     */
    @JvmStatic
    fun createIntent(context: Context): Intent = Intent(context, StixFlutterActivity::class.java)

  }
}
