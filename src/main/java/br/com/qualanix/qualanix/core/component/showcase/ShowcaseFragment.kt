/*
 * Shows a one-off highlight overlay on a target view as a fragment, then marks its key as seen.
 * show waits, builds a ShowcaseView.Config from the target's bounds, and pushes a new instance
 * whose arguments carry the key, the description and the config. onViewCreated reads the config
 * back and lays out the overlay and text, either at once or after window insets arrive. It then
 * writes false under the key to PreferencesStore.
 */
package br.com.qualanix.qualanix.core.component.showcase

import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.qualanix.core.R
import br.com.qualanix.core.databinding.FragmentShowcaseBinding
import br.com.qualanix.qualanix.core.arch.ui.viewBinding
import br.com.qualanix.qualanix.core.extensions.dpToPxInt
import br.com.qualanix.qualanix.core.util.android.PreferencesStore
import app.navigation3.FragmentAnimations
import navigation.showFragment
import org.koin.android.ext.android.inject

class ShowcaseFragment : Fragment() {

    /**
     * Koin resolves the instance only when androidUtil is first read, which happens in
     * onViewCreated.
     */
    private val lazyAndroidUtil = inject<PreferencesStore>()

    private val androidUtil by lazyAndroidUtil

    private val bindingDelegate = viewBinding(FragmentShowcaseBinding::bind)
    private val binding by bindingDelegate

    companion object {
        private const val KEY = "key"
        private const val DESCRIPTION = "description"
        private const val CONFIG = "config"

        @JvmStatic
        fun show(fragment: Fragment, key: String, target: View, description: String) {
            // The target's bounds are read only when the delayed call runs, 300 ms later, not at
            // call time.
            target.postDelayed(
                { showSafely(fragment, key, description, target) },
                300L
            )
        }

        private fun newInstance(
            key: String,
            description: String,
            config: ShowcaseView.Config
        ): ShowcaseFragment {
            val fragment = ShowcaseFragment()
            val args = Bundle()
            args.putString(KEY, key)
            args.putString(DESCRIPTION, description)
            args.putParcelable(CONFIG, config)
            fragment.arguments = args
            return fragment
        }

        private fun showSafely(
            fragment: Fragment,
            key: String,
            description: String,
            target: View
        ) {
            // Returns silently if the host fragment was detached during the delay, and shows
            // nothing when W0() or O0() on its parent manager returns true.
            if (!fragment.isAdded) return
            with(fragment.parentFragmentManager) {
                if (!W0() && !O0()) {
                    fragment.showFragment(
                        newInstance(
                            key,
                            description,
                            ShowcaseView.Config.create(target)
                        ),
                        FragmentAnimations(
                            enter = R.anim.showcase_enter,
                            exit = R.anim.showcase_exit,
                            popEnter = R.anim.showcase_enter,
                            popExit = R.anim.showcase_exit
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_showcase, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a config nothing is laid out, but the key is still written below.
        val config = arguments?.getParcelable<ShowcaseView.Config>(CONFIG)
        if (config != null) {
            // With applyWindowInsets, setup waits for an insets dispatch so the rect can be
            // shifted down by the top inset.
            if (config.applyWindowInsets) {
                listenForWindowInsets(view, config)
            } else {
                setUpContent(config)
            }
        }
        // The key is null if the arguments lack it, and it is passed on as is.
        androidUtil.putBoolean(arguments?.getString(KEY), false)
    }

    private fun setUpContent(config: ShowcaseView.Config) {
        with(binding) {
            showcaseView.setConfig(config)
            positionViews(config.clipRect)
            titleText.text = arguments?.getString(DESCRIPTION)
            actionButton.setOnClickListener { onCloseClicked(it) }
        }
    }

    private fun positionViews(clipRect: RectF) {
        // The divider sits 24 dp below the cut-out and the content 16 dp below the divider. For
        // example, if clipRect.bottom is 200 px and those sizes convert to 48 and 32 px, the
        // divider lands at 248 and the content at 280.
        val dividerOffset = clipRect.bottom + 24.dpToPxInt()
        binding.divider.translationY = dividerOffset
        binding.content.translationY = binding.divider.translationY + 16.dpToPxInt()
    }

    private fun listenForWindowInsets(view: View, config: ShowcaseView.Config) {
        view.setOnApplyWindowInsetsListener { _, insets ->
            // A shifted copy, so the arguments' config keeps the target's own rect.
            val clipRect = RectF(config.clipRect).apply { offset(0f, insets.systemWindowInsetTop.toFloat()) }
            // Runs on every insets dispatch, each time from the unshifted rect, so offsets never
            // pile up. The insets are returned unchanged.
            setUpContent(ShowcaseView.Config(clipRect, config.cornerRadius, config.applyWindowInsets))
            insets
        }
    }

    private fun onCloseClicked(view: View) {
        activity?.onBackPressed()
    }
}
