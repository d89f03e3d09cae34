package model

/**
 * The criteria of a host search: where, when, the filter's GraphQL arguments, the page asked for and
 * an optional sort argument.
 */
class HostSearchRequest(
    var address: Address? = null,
    var dateRange: DateRange? = null,
    var filter: String? = null,
    var page: Int = 1,
    var sortParams: String? = null
)
