package app.logger

import org.koin.core.logger.Level

/**
 * Base logger with level filter
 */
abstract class Logger(
        private var level: Level
) {

    /**
     * Comparison uses the declaration order of Level, so a message passes when its level is at or
     * above the configured one.
     */
    fun debug(msg:String) = log(Level.DEBUG,msg)

    fun error(msg:String)= log(Level.ERROR,msg)

    fun info(msg:String) = log(Level.INFO,msg)

    /**
     * Check if current level is enabled
     */
    fun isEnabled(lvl: Level) = level <= lvl

    /**
     * Log message
     */
    fun log(lvl: Level, msg: String) {
        if (isEnabled(lvl))
            write(lvl, msg)
    }

    /**
     * Log lazy message
     */
    inline fun logLazy(lvl: Level, msg: () -> String) {
        // The level is checked before msg() runs, so the text is only built when it will be
        // written.
        if (isEnabled(lvl))
            write(lvl, msg())
    }

    /**
     * Write on log provider
     */
    abstract fun write(level: Level, msg: String)

    fun warn(msg:String) = log(Level.WARNING,msg)

}
