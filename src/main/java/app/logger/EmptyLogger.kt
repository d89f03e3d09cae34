package app.logger

import org.koin.core.logger.Level

/**
 * Empty Logger - no output
 */
class EmptyLogger : Logger(Level.NONE) {
    /**
     * Writes nothing, so even messages that pass the level check are dropped.
     */
    override fun write(level: Level, msg: String) {
    }
}
