/*
 * Creates ViewModels by finding the requested class among the InitializerEntry items given at
 * construction and running their creation functions with the supplied extras.
 */
package app.resources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class InitializerFactory(private vararg val initializers: InitializerEntry<*>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null
        // Every matching initializer is invoked; the last one decides the result.
        for (entry in initializers) {
            if (entry.clazz == modelClass) {
                viewModel = entry.initializer.invoke(extras) as? ViewModel
            }
        }
        // A null here means that no entry matched the class, and this throws the exception.
        return viewModel as T?
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
