/*
 * Base bottom-sheet dialog that puts a subclass's layout inside a shared toolbar layout, with a
 * title, an optional icon, up to two buttons and a divider. onViewCreated binds the shared layout,
 * inflates layoutResId into its container and waits for the first layout pass to cap the content
 * height. The protected setters change the bound views, so subclasses must call them after
 * onViewCreated has set binding. When the sheet closes, onDismiss runs either the primary or the
 * dismiss callback, depending on whether the back icon closed it.
 */
package br.com.qualanix.designsystem.modal

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import app.bindings.ToolbarBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.resource.StringIds
import app.resource.ViewIds

open class DesignSystemModal(
    @LayoutRes
    private val layoutResId: Int
) : BottomSheetDialogFragment() {

    private lateinit var binding: ToolbarBinding

    /**
     * Only the back icon's click sets this, so closing the sheet in any other way leads onDismiss
     * to run dismissAction.
     */
    private var primaryConfirmed = false
    private var primaryAction: (() -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ToolbarBinding.bind(view)
        // The subclass layout is attached directly to the container, so getCustomLayoutChild can
        // reach it later.
        layoutInflater.inflate(layoutResId, binding.container, true)
        observeLayout()
        binding.backIcon.setOnClickListener {
            primaryConfirmed = true
            this@DesignSystemModal.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(StringIds.designSystemModal, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Either callback may be unset, and then nothing runs for that path.
        if (primaryConfirmed) {
            primaryAction?.invoke()
        } else {
            dismissAction?.invoke()
        }
    }

    private fun observeLayout() {
        binding.container.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes the height adjustment run once, on the
                    // first layout, and not on every later layout pass.
                    binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    adjustSheetHeight()
                }
            }
        )
    }

    // Limits the content to the space left between the header and the footer
    private fun adjustSheetHeight() {
        // The content may use the space from the bottom of the back icon to the divider when the
        // divider is shown, or else to the bottom of the root, less the container's bottom
        // padding. For example, with divider top 900, back icon bottom 100 and padding 16, the
        // offset is 784.
        val offset = if (binding.divider.visibility == View.VISIBLE) {
            binding.divider.top
        } else {
            binding.root.bottom
        } - binding.backIcon.bottom - binding.container.paddingBottom

        // Content that already fits is left alone, and only taller content is clamped to offset.
        if (binding.container.height > offset) {
            ConstraintSet().apply {
                clone(binding.root)
                constrainHeight(ViewIds.modalContent, offset)
                applyTo(binding.root)
            }
        }
    }

    protected fun setPrimaryActionListener(listener: () -> Unit) {
        primaryAction = listener
    }

    protected fun setDismissListener(listener: () -> Unit) {
        dismissAction = listener
    }

    protected fun setAdjustResizeInput() {
        // Nothing happens if the dialog or its window does not exist yet.
        dialog?.apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    protected fun setIconResource(@DrawableRes res: Int) {
        binding.logo.visibility = View.VISIBLE
        binding.logo.setImageResource(res)
    }

    protected fun setTitleRes(@StringRes res: Int) {
        setTitle(getString(res))
    }

    protected fun setTitle(title: String) {
        binding.titleText.text = title
    }

    protected fun setPrimaryButton(
        @StringRes labelRes: Int,
        @DrawableRes iconRes: Int? = null,
        listener: View.OnClickListener
    ) {
        // Showing the divider changes the offset used by adjustSheetHeight, so buttons should be
        // set before the first layout for the height limit to account for them.
        binding.divider.visibility = View.VISIBLE
        binding.primaryButton.apply {
            visibility = View.VISIBLE
            setLabel(labelRes)
            setOnClickListener(listener)
            if (iconRes != null) setIcon(iconRes)
        }
    }

    protected fun setPrimaryButtonEnabled(enabled: Boolean) {
        binding.primaryButton.isEnabled = enabled
    }

    protected fun setSecondaryButton(
        @StringRes labelRes: Int,
        @DrawableRes iconRes: Int? = null,
        listener: View.OnClickListener
    ) {
        binding.divider.visibility = View.VISIBLE
        binding.secondaryButton.apply {
            visibility = View.VISIBLE
            setLabel(labelRes)
            setOnClickListener(listener)
            if (iconRes != null) setIcon(iconRes)
        }
    }

    protected fun setSecondaryButtonEnabled(enabled: Boolean) {
        binding.secondaryButton.isEnabled = enabled
    }

    protected fun setWrapContentHeight() {
        // The fragment's view sits inside the sheet container, whose height is changed here.
        // requireView throws if the view has not been created.
        val bottomSheet = (requireView().parent as ViewGroup).also {
            it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Making the peek height the screen height keeps a collapsed sheet from cutting off the
        // content.
        BottomSheetBehavior.from(bottomSheet).setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    protected fun setFullHeight() {
        val bottomSheet = (requireView().parent as ViewGroup).also {
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        BottomSheetBehavior.from(bottomSheet).setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
        ConstraintSet().apply {
            clone(binding.root)
            // A height of 0 together with constrainedHeight makes the content fill the space
            // between its constraints inside the full-height sheet.
            constrainHeight(ViewIds.modalContent, 0)
            constrainedHeight(ViewIds.modalContent, true)
            applyTo(binding.root)
        }
    }

    /**
     * Returns the container's child at index 0, which is the subclass layout inflated in
     * onViewCreated.
     */
    protected fun getCustomLayoutChild(): View = binding.container.getChildAt(0)

}
