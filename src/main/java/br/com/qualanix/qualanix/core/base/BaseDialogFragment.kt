package br.com.qualanix.qualanix.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialog fragments: the dialog shows the layout that the subclass sets with
 * setContentLayout, in onCreate at the latest.
 */
abstract class BaseDialogFragment : DialogFragment() {

    @LayoutRes
    private var contentLayoutId: Int = 0

    fun setContentLayout(@LayoutRes layoutId: Int) {
        contentLayoutId = layoutId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(contentLayoutId, container, false)

    fun dismissDialog() = dismiss()
}
