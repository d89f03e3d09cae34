/*
 * Gathers Rx subscriptions lazily in one composite and disposes them together. dispose nulls the
 * composite, so a later addDisposable starts a new one.
 */
package br.com.qualanix.qualanix.refactor.presentation.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter {

    private CompositeDisposable disposables;

    protected void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void dispose() {
        if (this.disposables != null) {
            this.disposables.dispose();
        }
        this.disposables = null;
    }

}
