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
     * Set only by the back icon click. onDismiss reads it to choose which callback runs.
     */
    private var primaryConfirmed = false
    private var primaryAction: (() -> Unit)? = null
    private var dismissAction: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ToolbarBinding.bind(view)
        // attachToRoot is true, so the custom layout becomes a child of customLayoutContainer.
        // getCustomLayoutChild returns its first child.
        layoutInflater.inflate(layoutResId, binding.customLayoutContainer, true)
        observeLayout()
        binding.backIcon.setOnClickListener {
            primaryConfirmed = true
            this@DesignSystemModal.J2()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(StringIds.designSystemModal, container, false)

    /**
     * Exactly one callback runs per dismiss: primaryAction after a back icon click, dismissAction
     * otherwise. Either may be null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (primaryConfirmed) {
            primaryAction?.invoke()
        } else {
            dismissAction?.invoke()
        }
    }

    private fun observeLayout() {
        binding.customLayoutContainer.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed before adjusting, so the height is adjusted once, on the first
                    // layout pass.
                    binding.customLayoutContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    adjustSheetHeight()
                }
            }
        )
    }

    // Limits the content to the space left between the header and the footer
    private fun adjustSheetHeight() {
        // Example: footer top 900, back icon bottom 100, bottom padding 20 gives an offset of 780
        // px.
        val offset = if (binding.footerDivisor.visibility == View.VISIBLE) {
            binding.footerDivisor.top
        } else {
            binding.root.bottom
        } - binding.backIcon.bottom - binding.customLayoutContainer.paddingBottom

        // Content shorter than the available space keeps its own height.
        if (binding.customLayoutContainer.height > offset) {
            ConstraintSet().apply {
                n(binding.root)
                t(ViewIds.modalContent, offset)
                i(binding.root)
            }
        }
    }

    /**
     * Only the last listener set is kept; the same holds for setDismissListener.
     */
    protected fun setPrimaryActionListener(listener: () -> Unit) {
        primaryAction = listener
    }

    protected fun setDismissListener(listener: () -> Unit) {
        dismissAction = listener
    }

    protected fun setAdjustResizeInput() {
        N2()?.apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * Like the other binding setters, this throws if it is called before onViewCreated, while
     * binding is still uninitialized.
     */
    protected fun setIconResource(@DrawableRes res: Int) {
        binding.icon.visibility = View.VISIBLE
        binding.icon.setImageResource(res)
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
        // A visible divisor moves the bottom bound in adjustSheetHeight from the root bottom to
        // the divisor top.
        binding.footerDivisor.visibility = View.VISIBLE
        binding.buttonPrimary.apply {
            visibility = View.VISIBLE
            setLabel(labelRes)
            setOnClickListener(listener)
            if (iconRes != null) setIcon(iconRes)
        }
    }

    protected fun setPrimaryButtonEnabled(enabled: Boolean) {
        binding.buttonPrimary.isEnabled = enabled
    }

    protected fun setSecondaryButton(
        @StringRes labelRes: Int,
        @DrawableRes iconRes: Int? = null,
        listener: View.OnClickListener
    ) {
        binding.footerDivisor.visibility = View.VISIBLE
        binding.buttonSecondary.apply {
            visibility = View.VISIBLE
            setLabel(labelRes)
            setOnClickListener(listener)
            if (iconRes != null) setIcon(iconRes)
        }
    }

    protected fun setSecondaryButtonEnabled(enabled: Boolean) {
        binding.buttonSecondary.isEnabled = enabled
    }

    protected fun setWrapContentHeight() {
        // requireView throws unless the view exists. The cast assumes the parent of this view is a
        // ViewGroup.
        val bottomSheet = (requireView().parent as ViewGroup).also {
            it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        BottomSheetBehavior.from(bottomSheet).T0(Resources.getSystem().displayMetrics.heightPixels)
        BottomSheetBehavior.from(bottomSheet).Y0(BottomSheetBehavior.STATE_EXPANDED)
    }

    protected fun setFullHeight() {
        val bottomSheet = (requireView().parent as ViewGroup).also {
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        BottomSheetBehavior.from(bottomSheet).T0(Resources.getSystem().displayMetrics.heightPixels)
        BottomSheetBehavior.from(bottomSheet).Y0(BottomSheetBehavior.STATE_EXPANDED)
        ConstraintSet().apply {
            n(binding.root)
            t(ViewIds.modalContent, 0)
            u(ViewIds.modalContent, true)
            i(binding.root)
        }
    }

    protected fun getCustomLayoutChild(): View = binding.customLayoutContainer.getChildAt(0)

}
