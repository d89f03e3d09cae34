/*
 * Shows a toolbar title and an HTML body, both read from the arguments that newInstance stores.
 * onViewCreated fills them in, and nothing is shown when the title argument is null.
 */
package br.com.qualanix.qualanix.ui.about.presentation

import android.os.Bundle
import android.text.Html
import android.view.View
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.AbstractFragment
import databinding.FragmentAboutContentBinding
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding

class AboutContentFragment : AbstractFragment() {

  override fun getToolbarMenuResId() = 0

  override fun getLayoutResId() = R.layout.fragment_about_content

  override fun getTitleResId() = R.string.screen_about_content

  private val binding by fragmentViewBinding(FragmentAboutContentBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    populateContent()
  }

  private fun populateContent() {

    // Returns early when the fragment has no context.
    context ?: return

    // A null title skips both the toolbar and the body, even when content is present.
    requireArguments().getString(ARG_TITLE)?.also {
      binding.appBar.withTitle(it).build()
      // Missing content becomes an empty string and renders as empty text. Flag 0 is
      // Html.FROM_HTML_MODE_LEGACY.
      binding.titleText.text = Html.fromHtml(requireArguments().getString(ARG_CONTENT).orEmpty(), 0)
    }

  }


  companion object {
    const val ARG_TITLE = "title"
    const val ARG_CONTENT = "content"

    /**
     * Null title or content is stored as is, and getString later returns null for it.
     */
    fun newInstance(title: String?, content: String?) = AboutContentFragment().apply {
      arguments = Bundle().apply {
        putString(ARG_TITLE, title)
        putString(ARG_CONTENT, content)
      }
    }
  }
}
