/*
 * A single suspending load for an id that returns nothing.
 */
package presentation

interface SuspendRepository {
    suspend fun load(id: String)
}
