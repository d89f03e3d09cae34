/*
 * Shows pet modules as text rows and reports a tapped module to the ModuleClickListener passed in.
 * Each ModuleViewHolder is bound to its module's name. The click handler looks up the module by
 * the holder's adapter position when the tap happens, so it uses the current list entry rather
 * than a value saved at bind time.
 */
package br.com.qualanix.qualanix.pet.preferencesmodules.presentation.addproductflow

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.pet.R
import app.binding.ImageTextBinding
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetModule
import br.com.qualanix.qualanix.domain.pet.model.perfil.PetTaxonomyGroup

class ModuleListAdapter(val modules: List<PetModule>,
                        val itemClickListener: ModuleClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = modules.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows show nameValue. A module without a name shows an empty row.
        if (holder is ModuleViewHolder) modules[position].name.let {
            holder.bindName(it ?: "")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ModuleViewHolder(parent)
    }

    /**
     * The click listener is attached once per holder in init, not on each bind, because it reads
     * the module by position at tap time.
     */
    inner class ModuleViewHolder(val container: ViewGroup) : BaseViewHolder(container, R.layout.image_text) {
        private val binding = ImageTextBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                modules[adapterPosition].run {
                    // A tap is reported only when both recommendationQuery and name are non-null,
                    // and is ignored otherwise. A null id is sent as 0.
                    recommendationQuery?.let { recommendationQuery ->
                        name?.let { name ->
                            itemClickListener.onModuleClick(name, id ?: 0, recommendationQuery, taxonomyGroups)
                        }
                    }
                }
            }
        }

        /**
         * This only sets the row text. The image in the shared image_text layout is left as it is.
         */
        fun bindName(module: String) {
            binding.text.text = module
        }
    }

    interface ModuleClickListener {
        fun onModuleClick(moduleName: String, moduleId: Int, recommendationQuery: String, taxonomyGroups: List<PetTaxonomyGroup>)
    }

}
