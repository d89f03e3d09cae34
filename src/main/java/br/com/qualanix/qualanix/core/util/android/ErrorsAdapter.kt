/*
 * Shows a fixed list of error messages in a RecyclerView, one row per string. Each row is an
 * ErrorViewHolder built on the title layout. Its text is the message with a dash prefix, so "Name
 * missing" displays as "- Name missing".
 */
package br.com.qualanix.qualanix.core.util.android

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import app.databinding.TitleBinding
import res.LayoutIds

class ErrorsAdapter(private val errorsList: ArrayList<String>) :
    RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ErrorViewHolder(parent)
    }

    override fun getItemCount(): Int = errorsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is ErrorViewHolder) {
            holder.showError(errorsList[position])
        }
    }

    inner class ErrorViewHolder(parent: ViewGroup) : BaseViewHolder(parent, LayoutIds.title) {
        private val binding = TitleBinding.bind(itemView)
        fun showError(errorMessage: String) {
            binding.titleText.text = BULLET_PREFIX + errorMessage
        }
    }

    companion object {
        private const val BULLET_PREFIX = "- "
    }
}
