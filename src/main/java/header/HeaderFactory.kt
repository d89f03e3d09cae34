package header

import androidx.fragment.app.Fragment
import br.com.qualanix.base.ui.header.AppHeader
import titles.ScreenTitles

/**
 * Creates configured header for search screen.
 *
 * @receiver Component to initialize.
 * @param fragment Current fragment.
 * @param integrations Platform integrations.
 * @return Created header controller.
 */
fun AppHeader.createSearchHeader(
    fragment: Fragment,
    integrations: HeaderIntegrations,
): HeaderController =
    HeaderController(
        activity = fragment.requireActivity(),
        header = this,
        integrations = integrations,
        screenName = "busca",
    ).apply {
        // requireActivity and viewLifecycleOwner throw unless the fragment is attached and has a
        // view, so call these factories from onViewCreated or later. Only the search container
        // gets a listener here, because setupSearchButton is not called.
        setupBackButton()
        setupHelpButton()
        // Always called last. It adds the cart listener and binds the badge to the view lifecycle,
        // not the fragment's.
        observeLifecycle(fragment.viewLifecycleOwner)
    }

/**
 * Creates configured header for a PDP screen.
 *
 * @receiver Component to initialize.
 * @param fragment Current fragment.
 * @param integrations Platform integrations.
 * @return Created header controller.
 */
fun AppHeader.createPdpHeader(
    fragment: Fragment,
    integrations: HeaderIntegrations,
): HeaderController =
    HeaderController(
        activity = fragment.requireActivity(),
        header = this,
        integrations = integrations,
        screenName = "pdp",
    ).apply {
        setupBackButton()
        // The title is resolved through the activity from a string resource.
        setTitleResource(ScreenTitles.PDP)
        setupSearchButton()
        observeLifecycle(fragment.viewLifecycleOwner)
    }

/**
 * Creates configured header for a service screen.
 *
 * @receiver Component to initialize.
 * @param fragment Current fragment.
 * @param integrations Platform integrations.
 * @return Created header controller.
 */
fun AppHeader.createServicesHeader(
    fragment: Fragment,
    integrations: HeaderIntegrations,
): HeaderController =
    HeaderController(
        activity = fragment.requireActivity(),
        header = this,
        integrations = integrations,
        screenName = "servicos",
    ).apply {
        // No back button is set up here, unlike the search and PDP headers.
        setTitleResource(ScreenTitles.SERVICES)
        setupSearchButton()
        observeLifecycle(fragment.viewLifecycleOwner)
    }
