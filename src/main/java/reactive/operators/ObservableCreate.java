/*
 * Extends d_2 directly rather than SourceOperator, and keeps the given f_2 in a final field.
 */
package reactive.operators;

import be.d_2;
import be.f_2;

/**
 * @param <T> the value type
 */
public final class ObservableCreate<T> extends d_2<T> {

    private final f_2<T> onSubscribe;

    public ObservableCreate(f_2<T> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

}
