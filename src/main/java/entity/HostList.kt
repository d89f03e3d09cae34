package entity

import hostlist.HostItem

/**
 * A page of hosts and the place they were searched around.
 */
class HostList(val items: List<HostItem>, val location: HostLocation)
