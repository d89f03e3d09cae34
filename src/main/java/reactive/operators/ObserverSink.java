package reactive.operators;

import be.d_2;

import ge.e_2;

/**
 * @param <T> the value type
 */
public final class ObserverSink<T> extends SourceOperator<T, T> implements
        e_2<T> {

    public ObserverSink(d_2<T> source) {
        super(source);
    }

    /**
     * Refers to this same object, typed as the e_2 consumer it implements.
     */
    final e_2<? super T> self = this;

    @Override
    public void accept(T t) {
    }

}
