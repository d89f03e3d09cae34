/*
 * Hosts a list of setting items and relays their actions outward: setup stores the caller's
 * listener, builds an adapter that reports back to this view, and installs it on the RecyclerView;
 * each adapter callback is then forwarded unchanged to the stored listener.
 */
package br.com.qualanix.qualanix.subcription.newhome.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.SettingsViewBinding
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.subcription.SubscriptionResources
import model.SettingItem

class SettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
), SettingsAdapter.Listener {

    private lateinit var adapter: SettingsAdapter
    private lateinit var openSettingsListener: SettingsAdapter.Listener

    private val binding: SettingsViewBinding

    init {
        LayoutInflater.from(context).inflate(
            SubscriptionResources.LayoutResources.view_settings,
            this,
            true
        )

        // Binding runs after inflation with attachToRoot true, so the bound views are found under
        // this view.
        binding = SettingsViewBinding.bind(this)
    }

    fun setup(listSettings: List<SettingItem>, listener: SettingsAdapter.Listener) {
        // The listener is stored before the adapter is created, so it is set by the time the
        // adapter can call back into this view.
        openSettingsListener = listener
        adapter = SettingsAdapter(listSettings, this)
        binding.rvItem.setupRecyclerView(context, adapter)
    }

    override fun onOpenSettings() {
        openSettingsListener.onOpenSettings()
    }

    override fun onOpenProfile() {
        openSettingsListener.onOpenProfile()
    }

    override fun onOpenHelp() {
        openSettingsListener.onOpenHelp()
    }

    override fun onOpenPayment() {
        openSettingsListener.onOpenPayment()
    }

    override fun onLogout() {
        openSettingsListener.onLogout()
    }
}
