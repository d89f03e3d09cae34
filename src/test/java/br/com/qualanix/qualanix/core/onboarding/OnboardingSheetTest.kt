/*
 * Checks that OnboardingSheetController shows the sheet for a given key once: a second
 * showIfNeeded with the same data adds no second OnboardingBottomSheetFragment.
 */
package br.com.qualanix.qualanix.core.onboarding

import android.os.Looper
import br.com.qualanix.qualanix.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingSheetTest {

    @Test
    fun onboardingSheetShowsOnceForItsKey() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val controller = GlobalContext.get().get<OnboardingSheetController>()
        val data = OnboardingData("Retire na loja", "Fechar", "cart_pickup_tip", listOf(
            OnboardingItemData("", "Escolha a loja", "Veja as lojas perto de você"),
            OnboardingItemData("", "Retire", "Busque seu pedido no mesmo dia"),
        ))

        repeat(2) {
            controller.showIfNeeded(host.supportFragmentManager, data)
            // Idling after each call commits the fragment transaction, so the second call already
            // sees the first sheet.
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(1, host.supportFragmentManager.fragments.count { it is OnboardingBottomSheetFragment })
    }
}
