package entity

/**
 * The place a host search ran around, as the backend echoes it.
 */
class HostLocation(val name: String, val state: String?, val zipCode: String?)
