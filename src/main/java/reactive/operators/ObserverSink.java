package reactive.operators;

import be.d_2;

import io.reactivex.functions.Consumer;

/**
 * @param <T> the value type
 */
public final class ObserverSink<T> extends SourceOperator<T, T> implements
        Consumer<T> {

    public ObserverSink(d_2<T> source) {
        super(source);
    }

    /**
     * Refers to this same object, typed as the Consumer it implements.
     */
    final Consumer<? super T> self = this;

    @Override
    public void accept(T t) {
    }

}
