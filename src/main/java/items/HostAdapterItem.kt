package items

import hostlist.HostItem

/**
 * A row of the host list: a host, or the loading row shown while the next page comes.
 */
sealed class HostAdapterItem {

    class Host(val item: HostItem) : HostAdapterItem()

    object Loading : HostAdapterItem()
}
