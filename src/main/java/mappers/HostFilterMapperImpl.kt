/*
 * Builds host search arguments in this order: the address and dates as quoted, escaped strings,
 * then the page, then the ready-made filter text.
 */
package mappers

import model.HostSearchRequest

class HostFilterMapperImpl : HostFilterMapper {

    override fun toFilter(request: HostSearchRequest): String = buildList {
        request.address?.let { add("q: \"${escape(it.label)}\"") }
        request.dateRange?.let {
            add("dateFrom: \"${escape(it.dateFrom)}\"")
            add("dateTo: \"${escape(it.dateTo)}\"")
        }
        // The page is always written, so the result is never empty. For example, page 2 with
        // nothing else set gives page: 2.
        add("page: ${request.page}")
        request.filter?.let { add(it) }
    }.joinToString(" ")

    override fun toSort(sortParams: String): String = "sort: \"${escape(sortParams)}\""

    // Keeps a value inside its quoted GraphQL string literal.
    private fun escape(value: String) = value.replace("\\", "\\\\").replace("\"", "\\\"")
}
