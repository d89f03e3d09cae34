/*
 * Text row for one option. The two-argument constructor makes the whole row clickable and keeps
 * the listener. bind stores the option and shows its name when the row is an AppCompatTextView.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.domain.pet.OptionVO

class OptionTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    View.OnClickListener {

    private lateinit var item: OptionVO
    private lateinit var listener: OptionClickListener


    constructor(itemView: View, listener: OptionClickListener) : this(itemView) {
        itemView.setOnClickListener(this)
        this.listener = listener
    }

    fun bind(item: OptionVO) {
        this.item = item
        (itemView as? AppCompatTextView)?.text = item.name
    }

    override fun onClick(view: View?) {
        listener.onOptionClick(adapterPosition, item)
    }
}
