/*
 * Reduces AdapterView selection callbacks to one abstract method that receives only the selected
 * position. Clearing the selection is ignored.
 */
package br.com.qualanix.qualanix.core.util.android

import android.view.View
import android.widget.AdapterView

abstract class SimpleItemSelectedListener : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onPositionSelected(position)
    }

    abstract fun onPositionSelected(position: Int)
}
