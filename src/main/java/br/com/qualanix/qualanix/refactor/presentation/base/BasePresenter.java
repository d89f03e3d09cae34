package br.com.qualanix.qualanix.refactor.presentation.base;

import ee.a_2;
import ee.b_2;

public class BasePresenter {

    /**
     * Created on the first add. Dispose clears it, so later adds start a fresh one.
     */
    private a_2 disposables;

    protected void addDisposable(b_2 disposable) {
        if (disposables == null) {
            disposables = new a_2();
        }
        disposables.c(disposable);
    }

    public void dispose() {
        if (this.disposables != null) {
            this.disposables.dispose();
        }
        this.disposables = null;
    }

}
