/*
 * The self-bounded T lets register return the implementing type, so calls can chain.
 */
package registration;

import androidx.annotation.NonNull;

import ic.c_2;

public interface Registrar<T extends Registrar<T>> {

    @NonNull
    <U> T register(@NonNull Class<U> eventClass, @NonNull c_2<? super U> eventListener);
}
