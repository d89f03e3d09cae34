package app.reflection

import android.util.Log
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

/**
 * Guards reflective access to classes and methods, logging failures
 * instead of letting them propagate.
 */
object ReflectionGuard {

    private const val LOG_TAG = "ReflectionGuard"

    // ======================================================
    // Class Loading Guards
    // ======================================================

    /**
     * Safely check if a class exists and can be loaded.
     */
    fun isClassAvailable(classLoader: () -> Class<*>): Boolean = try {
        // Only the two missing-class errors are caught; any other exception from classLoader
        // reaches the caller.
        classLoader()
        true
    } catch (_: ClassNotFoundException) {
        false
    } catch (_: NoClassDefFoundError) {
        false
    }

    /**
     * Runs [block] and returns its result. A false result, a missing class or a
     * missing method is logged with [errorMsg]; the latter two yield false.
     */
    @JvmStatic
    fun guardBoolean(
        errorMsg: String?,
        block: () -> Boolean,
    ): Boolean = try {
        val result = block()
        // A null errorMsg suppresses logging of a false result; the exception branches still log
        // with an empty message.
        if (!result && errorMsg != null) {
            Log.e(LOG_TAG, errorMsg)
        }
        result
    } catch (e: ClassNotFoundException) {
        Log.e(LOG_TAG, "ClassNotFound: ${errorMsg ?: ""}")
        false
    } catch (e: NoSuchMethodException) {
        Log.e(LOG_TAG, "NoSuchMethod: ${errorMsg ?: ""}")
        false
    }

    // ======================================================
    // Method Return Type Guards
    // ======================================================

    /**
     * Check if a method returns a specific type without invoking it.
     */
    fun Method.returnsType(clazz: KClass<*>): Boolean {
        return returnsClassType(clazz.java)
    }

    /**
     * Check if a method returns exactly [clazz] without invoking it.
     */
    fun Method.returnsClassType(clazz: Class<*>): Boolean {
        // Exact equality, so subclasses never match, and Int::class maps to primitive int, which a
        // method returning Integer fails.
        return getReturnType() == clazz
    }

    /**
     * Whether the method is public.
     */
    fun Method.isPublicMethod(): Boolean {
        // Only the public flag is checked; static, final or abstract methods also pass.
        return Modifier.isPublic(getModifiers())
    }
}
