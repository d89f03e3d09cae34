/*
 * Hosts a bottom-sheet dialog whose content layout a subclass picks through setLayoutResId, which
 * must be called before onCreateView inflates it. Each onResume finds the dialog's sheet
 * container, stores it and its BottomSheetBehavior in lateinit fields, and forces the sheet
 * expanded. applyPeekHeight resizes that stored container to 80% of the screen height, so it can
 * only run after onResume has filled those fields.
 */
package br.com.qualanix.qualanix.core.base

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import resources.ResourceIds

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Stays 0 until setLayoutResId is called, and onCreateView inflates whatever id is stored
     * here.
     */
    private var layoutResId: Int = 0
    private lateinit var bottomSheet: FrameLayout
    private lateinit var behavior: BottomSheetBehavior<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onResume() {
        super.onResume()
        setupBehavior()
    }

    private fun setupBehavior() {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog by default.
        val dialog = requireDialog() as BottomSheetDialog

        bottomSheet = dialog.findViewById<View>(ResourceIds.bottomSheet) as FrameLayout
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun getPeekHeight(): Int {
        // Integer math: a 2000-pixel-tall screen gives 2000 * 80 / 100 = 1600.
        return getScreenHeight() * 80 / 100 // Change this to adjust bottom sheet height
    }

    private fun getScreenHeight(): Int {
        val metrics = DisplayMetrics()
        val activity = (context as Activity?)!!
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    fun setLayoutResId(resId: Int) {
        layoutResId = resId
    }

    fun applyPeekHeight() {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = getPeekHeight()
        bottomSheet.layoutParams = layoutParams
    }
}
