/*
 * Builds a spinner adapter whose first item is treated as the selected one. That item is coloured
 * differently from the rest and cannot be picked.
 */
package br.com.qualanix.qualanix.core.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import res.ColorIds

fun Spinner.createSpinnerAdapter(
    context: Context,
    spinnerList: List<String>
): ArrayAdapter<String> {

    return object : ArrayAdapter<String>(
        context, android.R.layout.simple_spinner_item, spinnerList
    ) {

        /**
         * Nothing here changes this value, so it stays 0. Item 0 is highlighted and isEnabled
         * rejects it, while every later row passes.
         */
        private var selectedPosition = 0

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The cast holds because simple_spinner_item is a TextView and no other dropdown
            // layout is set. Both branches set a colour, so recycled views never keep a stale one.
            val view = super.getDropDownView(position, convertView, parent) as TextView
            if (position == selectedPosition) {
                view.setTextColor(
                    ContextCompat.getColor(context, ColorIds.selectedOption)
                )
            } else {
                view.setTextColor(
                    ContextCompat.getColor(context, ColorIds.textDefault)
                )
            }
            return view
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The closed spinner uses the accent colour for the selected item, not selectedOption.
            val view = super.getView(position, convertView, parent) as TextView
            if (position == selectedPosition) {
                view.setTextColor(
                    ContextCompat.getColor(context, ColorIds.accent)
                )
            } else {
                view.setTextColor(
                    ContextCompat.getColor(context, ColorIds.textDefault)
                )
            }
            return view
        }

        override fun isEnabled(position: Int): Boolean {
            return position > selectedPosition
        }
    }
}
