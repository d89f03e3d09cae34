/*
 * Pairs a ViewModel class with the function that creates it from CreationExtras.
 */
package app.resources

import androidx.lifecycle.ViewModel

class InitializerEntry<T: ViewModel>(val clazz: Class<T>, val initializer: (CreationExtras) -> T)
