/*
 * Shows companies in a RecyclerView, one text row each, and passes a tapped row's model to the
 * callback given at construction. The list only grows: addItems appends to the held items and
 * redraws every row. Each bind sets the row text from the model title and installs a click
 * listener that captures that model.
 */
package br.com.qualanix.qualanix.ui.about.presentation.adapter

import app.ui.binding.FontTextViewBinding
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.ui.about.presentation.model.AboutCompanyViewModel

internal class AboutCompanyAdapter(private val onItemSelected: (AboutCompanyViewModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AboutCompanyViewHolder constructor(parent: ViewGroup) : BaseViewHolder(parent, AppResources.StringIds.aboutCompanyItem) {

        private val binding = FontTextViewBinding.bind(itemView)


        fun bind(model: AboutCompanyViewModel) {
            binding.text.text = model.title
            itemView.setOnClickListener { onItemSelected(model) }
        }

    }

    private val items: MutableList<AboutCompanyViewModel> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            AboutCompanyViewHolder(parent)

    /**
     * Appends rather than replaces, so passing the same list twice shows each company twice.
     */
    fun addItems(items: List<AboutCompanyViewModel>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        // Holders of any other type are left unbound, though onCreateViewHolder only creates
        // AboutCompanyViewHolder.
        when (holder) {
            is AboutCompanyViewHolder -> holder.bind(model)
        }
    }

}
