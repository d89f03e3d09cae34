/*
 * Lists autocomplete suggestion strings and tells the SuggestionListener which one was tapped.
 * setSuggestions replaces the list whole and clear empties it, each followed by a full refresh, so
 * no per-item change tracking is kept.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addproductflow

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.pet.R
import app.binding.ImageTextBinding
import br.com.qualanix.qualanix.core.base.BaseViewHolder

class SuggestionsAdapter(val listener: SuggestionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var suggestions: List<String> = mutableListOf()

    override fun getItemCount(): Int = suggestions.size

    fun setSuggestions(suggestionsList: List<String>) {
        suggestions = suggestionsList
        notifyDataSetChanged()
    }

    fun clear() {
        suggestions = mutableListOf()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SuggestionViewHolder) holder.bindSuggestion(suggestions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SuggestionViewHolder(parent)
    }

    inner class SuggestionViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.image_text) {
        private val binding = ImageTextBinding.bind(itemView)

        /**
         * The click listener is reset on every bind, so a recycled row reports the string it now
         * shows. The layout's image is hidden for these rows.
         */
        fun bindSuggestion(suggestion: String) {
            itemView.setOnClickListener { listener.onSuggestionSelected(suggestion) }
            binding.text.text = suggestion
            binding.image.visibility = View.GONE
        }

    }

    interface SuggestionListener {
        fun onSuggestionSelected(suggestion: String)
    }
}
