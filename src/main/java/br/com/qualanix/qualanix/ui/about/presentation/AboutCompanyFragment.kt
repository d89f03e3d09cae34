/*
 * Displays a list of company entries loaded through a presenter, and opens an AboutContentFragment
 * for the entry the user selects. The fragment is the AboutView. onViewCreated wraps this fragment
 * in a CompanyViewBridge, builds a CompanyPresenter with an AboutRepository over the injected
 * AboutApi, and calls load. Results come back through the show* callbacks. onDestroyView destroys
 * that presenter, and the error view's retry button calls load again on whichever presenter is
 * current.
 */
package br.com.qualanix.qualanix.ui.about.presentation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import api.AboutApi
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.AbstractFragment
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.ui.about.presentation.adapter.AboutCompanyAdapter
import br.com.qualanix.qualanix.ui.about.presentation.model.AboutCompanyViewModel
import databinding.FragmentAboutCompanyBinding
import app.about.AboutRepository
import domain.CompanyInteractor
import domain.CompanyPresenter
import app.navigation.NavigationRouter
import org.koin.android.ext.android.inject
import presenter.CompanyViewBridge
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding

class AboutCompanyFragment : AbstractFragment(), AboutView {

  override fun getToolbarMenuResId() = 0

  override fun getLayoutResId() = R.layout.fragment_about_company

  override fun getTitleResId() = R.string.screen_about_company

  private val repository by inject<AboutApi>()
  private val tracker by inject<NavigationRouter>()

  /**
   * The adapter is created on first access and kept for the fragment's lifetime, not the view's.
   */
  private val adapter by lazy { AboutCompanyAdapter(::onItemSelected) }

  /**
   * This is assigned only in startInteractor during onViewCreated. onDestroyView and the retry
   * button read it, so they must not run before the view exists.
   */
  private lateinit var interactor: CompanyInteractor

  private val binding by fragmentViewBinding(FragmentAboutCompanyBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // load starts before the list is configured. showCompanies writes to the adapter rather than
    // to the RecyclerView, so items added earlier still appear once the adapter is attached.
    startInteractor()
    setupRecyclerView()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Each view gets its own presenter, because startInteractor builds a new one on every
    // onViewCreated and this destroys it when the view goes.
    interactor.destroy()
  }

  private fun startInteractor() {
    // The local val shadows the property, so load is called on the instance just built.
    val interactor = CompanyPresenter(CompanyViewBridge(this), AboutRepository(repository))

    // The property is assigned before load, so a callback that triggers retry or teardown reads an
    // initialized presenter.
    this.interactor = interactor
    interactor.load()
  }

  private fun setupRecyclerView() {

    binding.appBar.withTitleRes(R.string.about_company_title).build()

    binding.recyclerView.also {
      it.layoutManager = LinearLayoutManager(context)
      // setHasFixedSize tells the RecyclerView that adapter changes do not change its own size, so
      // it can skip a full relayout.
      it.setHasFixedSize(true)
      it.itemAnimator = DefaultItemAnimator()
      it.adapter = adapter
    }

  }

  private fun onItemSelected(model: AboutCompanyViewModel) {
    // The selected model's title and text become the new fragment's arguments.
    tracker.showFragment(AboutContentFragment.newInstance(model.title, model.text))
  }

  override fun showCompanies(companies: List<AboutCompanyViewModel>?) {
    // With a null list the scroll view is still shown, but nothing is passed to addItems.
    binding.scrollView.visibility = View.VISIBLE
    companies?.also { adapter.addItems(it) }
  }

  override fun showNetworkError() {
    // A network error shows the error view; the user can reload from its retry button.
    showError()
  }

  override fun showLoading() {
    binding.esvError.setVisible(false)
  }

  override fun showError() {
    binding.esvError.apply {
      setVisible(true)
      // The listener is reset on each showError call; each press reloads through retryLoad.
      setButtonListener { retryLoad(this@AboutCompanyFragment) }
    }
  }

  override fun showEmptyState() {
    binding.loadingView.visibility = View.VISIBLE
  }

  override fun showErrorState() {
    binding.loadingView.visibility = View.GONE
  }

  companion object {
    fun newInstance() = AboutCompanyFragment()

    private fun retryLoad(fragment: AboutCompanyFragment) {
      fragment.interactor.load()
    }
  }
}
