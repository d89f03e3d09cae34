/*
 * Renders the agenda screen from the view model's UiState, switching between loading, error, empty
 * and event-list layouts. Success data fills the header, the day carousel and the event list.
 * Carousel and event taps are logged through the tracker and then opened as deeplinks by the
 * injected navigator. Every visibility change goes through updateVisibility.
 */
package br.com.qualanix.agenda.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.analytics.agenda.AgendaTracker
import app.viewbinding.UiState
import by.kirich1409.viewbindingdelegate.viewBinding
import app.viewobjects.EventViewObject
import br.com.qualanix.agenda.R
import br.com.qualanix.agenda.databinding.FragmentAgendaBinding
import br.com.qualanix.agenda.presentation.view_models.BaseAgendaViewModel
import br.com.qualanix.agenda.presentation.view_objects.AgendaViewState
import model.DayViewState
import br.com.qualanix.agenda.ui.views.EventsView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgendaFragment : Fragment(R.layout.fragment_agenda) {
    private val binding: FragmentAgendaBinding by viewBinding(FragmentAgendaBinding::bind)
    private val viewModel: BaseAgendaViewModel by viewModel()
    private val navigator: AgendaNavigator by inject()
    private val analytics: AgendaTracker by inject()
    /**
     * Created once per fragment and passed to the events list on every render, so each event
     * action is routed to handleEventClick.
     */
    private val eventsListener = object : EventsView.OnEventActionListener {
        override fun onActionClick(event: EventViewObject, deeplink: String) {
            handleEventClick(event, deeplink)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
        observeState()
    }

    private fun setupListeners() {
        binding.helpButton.setButtonClickListener {
            navigator.openHelp(requireActivity())
            analytics.onViewed()
        }

        binding.viewErrorState.setButtonClickListener {
            viewModel.reload()
            analytics.onRetry()
        }
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after onDestroyView.
        viewModel.state.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Loading -> showLoading()
                is UiState.Error -> showError()
                is UiState.Success -> renderSuccess(uiState.data)
            }
        }
    }

    private fun renderSuccess(state: AgendaViewState) {
        // Events are rendered first because they set section visibility. Header and carousel are
        // bound afterwards and are visible in both success branches.
        renderEvents(state)

        binding.viewHeader.bind(state.header)
        binding.viewCarousel.setItems(state.carousel) { item ->
            onCarouselItemClicked(item)
        }
    }

    private fun onCarouselItemClicked(item: DayViewState) {
        analytics.onCardTapped(item.title)
        navigator.openDeeplink(requireContext(), item.deeplink)
    }

    private fun renderEvents(state: AgendaViewState) {
        // With no events, the empty-state container takes the list's place, while the header and
        // carousel still show because showEmpty counts as content.
        if (state.hasEvents) {
            updateVisibility(showEvents = true)
            binding.eventsList.setEvents(state.events, eventsListener)
        } else {
            updateVisibility(showEmpty = true)
        }
    }

    private fun handleEventClick(event: EventViewObject, deeplink: String) {
        analytics.onEventTapped(event)
        navigator.openDeeplink(requireContext(), deeplink)
    }

    private fun showLoading() {
        updateVisibility(showLoading = true)
    }

    private fun showError() {
        updateVisibility(showError = true)
    }

    /**
     * Every flag defaults to false, so naming one flag hides every other section; for example,
     * showError = true leaves only viewErrorState visible.
     */
    private fun updateVisibility(
        showLoading: Boolean = false,
        showError: Boolean = false,
        showEmpty: Boolean = false,
        showEvents: Boolean = false,
    ) {
        // Header, carousel, background and stroke appear in both the empty and the events states.
        val showContent = showEmpty || showEvents
        binding.viewLoading.isVisible = showLoading
        binding.viewHeader.isVisible = showContent
        binding.viewCarousel.isVisible = showContent
        binding.viewContentBackground.isVisible = showContent
        binding.viewContentStroke.isVisible = showContent
        binding.eventsEmptyStateContainer.isVisible = showEmpty
        binding.eventsList.isVisible = showEvents
        binding.viewErrorState.isVisible = showError
    }
}
