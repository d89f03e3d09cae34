/*
 * Shows the selector's trailing add button, setting its title text and icon from resource ids on
 * every bind.
 */
package br.com.qualanix.designsystem.avatar.selector

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.bindings.ButtonIconTextBinding

internal class ActionViewHolder(
    private val binding: ButtonIconTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        @StringRes text: Int,
        @DrawableRes icon: Int,
        clickListener: View.OnClickListener?
    ) {
        binding.title.setText(text)
        binding.icon.setIcon(icon)
        // Only the icon view receives taps; a null listener removes any earlier one.
        binding.icon.setOnClickListener(clickListener)
    }
}
