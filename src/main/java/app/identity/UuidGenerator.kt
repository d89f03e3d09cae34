/*
 * Produces identifiers as random version 4 UUIDs in their standard 36-character text form.
 */
package app.identity

import java.util.UUID

class UuidGenerator : IdGenerator {
    override fun generate(): String {
        return UUID.randomUUID().toString()
    }
}
