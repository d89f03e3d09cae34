/*
 * Shows a horizontal list of breeds and a show-all toggle, filled by bind after the layout is
 * inflated in init. bind keeps the navigator and showAll flag, picks the label text, and builds a
 * fresh adapter from the given breeds and selected pet group. Tapping a breed opens it through the
 * navigator, and tapping the button reports a section toggle to the listener.
 */
package br.com.qualanix.qualanix.home.presentation.view.breeds

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.qualanix.qualanix.home.presentation.HomeViewEvent
import br.com.qualanix.tabs.BreedNavigator
import databinding.BreedsViewBinding
import model.Breed
import resources.R

class BreedsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: BreedsViewBinding

    private var navigator: BreedNavigator? = null
    private var showAll = false

    init {
        inflate(context, R.layout.view_breeds, this)
        // The binding can only be made after inflate, because bind looks up the child views that
        // inflate has just added to this view.
        binding = BreedsViewBinding.bind(this)
    }

    fun bind(
        breeds: List<Breed>,
        showAll: Boolean,
        navigator: BreedNavigator,
        selectedPetGroup: Int,
        listener: (HomeViewEvent) -> Unit
    ) {
        this.navigator = navigator
        this.showAll = showAll
        // For example, showAll true shows breeds_label_show_all, and false shows
        // breeds_label_default.
        binding.showAllLabel.setText(if (showAll) R.string.breeds_label_show_all else R.string.breeds_label_default)

        with(binding.breedsList) {
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(this@BreedsView.context, LinearLayoutManager.HORIZONTAL, false)
            // A new adapter is built on every bind call, and a tap on a breed passes its id, name
            // and slug to the navigator.
            adapter = BreedsAdapter(breeds, selectedPetGroup) { breed ->
                navigator.openBreed(breed.id, breed.name, breed.slug)
            }
        }

        // The event carries the showAll value given to this bind call, and the view never flips it
        // itself, so the label changes only after the caller binds again.
        binding.showAllButton.setOnClickListener { dispatchClick(listener, showAll, it) }
    }

    companion object {
        private fun dispatchClick(
            listener: (HomeViewEvent) -> Unit,
            showAll: Boolean,
            it: View
        ) = listener.invoke(HomeViewEvent.SectionToggled(showAll))
    }

    fun reset() {}
}
