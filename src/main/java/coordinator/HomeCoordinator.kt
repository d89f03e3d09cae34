package coordinator

import repository.HomeRepository

/**
 * The legacy home's coordinator, as homeModule binds it (over the home repository); no screen of
 * the tree asks for it.
 */
class HomeCoordinator(private val homeRepository: HomeRepository)
