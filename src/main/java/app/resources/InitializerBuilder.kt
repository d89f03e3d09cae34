package app.resources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import jvm.ClassConverter
import reflect.ClassRef

class InitializerBuilder {
    private val initializers = mutableListOf<InitializerEntry<*>>()

    /**
     * Builder that register ViewModelInitializer
     * @param clazz is the ClassReference of the ViewModel belonging to the initializer
     * @param initializer ViewModelInitializer with CreationExtras argument
     */
    fun <T : ViewModel> addInitializer(clazz: ClassRef<T>, initializer: (CreationExtras) -> T) {
        // The class reference becomes a Java Class so the factory can compare it with the
        // requested modelClass by equality.
        initializers += InitializerEntry(ClassConverter.toJavaClass(clazz), initializer)
    }

    /**
     * Entries are copied into an array, so initializers added after build leave that factory
     * unchanged.
     */
    fun build(): ViewModelProvider.Factory = InitializerFactory(*initializers.toTypedArray())
}
