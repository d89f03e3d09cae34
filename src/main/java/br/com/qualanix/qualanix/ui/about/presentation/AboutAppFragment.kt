/*
 * Shows the about-app screen with a toolbar title, a version line and a two-part text, and turns
 * three text views into actions. onViewCreated attaches the click listeners, while setupViews
 * fills the texts. The two helpers come from Koin's lazy inject, so each is only resolved the
 * first time its click handler runs.
 */
package br.com.qualanix.qualanix.ui.about.presentation

import android.os.Bundle
import android.view.View
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.util.DeepLinkOpener
import br.com.qualanix.qualanix.core.util.android.ExternalAppLauncher
import br.com.qualanix.qualanix.utils.SupportEmailSender
import databinding.FragmentAboutAppBinding
import org.koin.android.ext.android.inject
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding

class AboutAppFragment : AbstractFragment() {

  override fun getToolbarMenuResId() = 0

  override fun getLayoutResId() = R.layout.fragment_about_app

  override fun getTitleResId() = R.string.screen_about_app

  private val shareHelper by inject<SupportEmailSender>()
  private val clipboardHelper by inject<DeepLinkOpener>()

  private val binding by fragmentViewBinding(FragmentAboutAppBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupClickListeners()
  }

  private fun setupClickListeners() {
    // The handlers are passed as method references and ignore the View they receive. titleText
    // opens the store listing, subtitleText sends a support email, and captionText opens the
    // about_app_link string through DeepLinkOpener.
    binding.titleText.setOnClickListener(::onRateClicked)
    binding.subtitleText.setOnClickListener(::onShareClicked)
    binding.captionText.setOnClickListener(::onCopyClicked)
  }

  override fun setupViews() {

    // The safe call means build runs only when withTitleRes returns a non-null value.
    binding.appBar.withTitleRes(R.string.about_app_title)?.build()

    // The version comes from a string literal formatted into about_app_version; it is not read
    // from package info.
    binding.badgeText.text = getString(R.string.about_app_version, "7.2.1")

    // actionText is nullable in this binding, so the summary is set only when that view exists in
    // the inflated layout.
    binding.actionText?.let {

      val summary = getString(R.string.about_app_summary)
      val details = getString(R.string.about_app_details)

      // Joins the two texts with a blank line between them; for example "A" and "B" become
      // "A\n\nB".
      it.text = String.format("%s\n\n%s", summary, details)
    }

  }

  private fun onRateClicked(view: View) {

    // requireContext throws if the fragment is detached, while the other two handlers pass the
    // nullable context unchanged.
    ExternalAppLauncher.openAppInStore(requireContext())
  }

  private fun onShareClicked(view: View) {

    shareHelper.sendSupportEmail(context)
  }

  private fun onCopyClicked(view: View) {

    clipboardHelper.openLink(context, getString(R.string.about_app_link))
  }


  companion object {

    fun newInstance() = AboutAppFragment()
  }
}
