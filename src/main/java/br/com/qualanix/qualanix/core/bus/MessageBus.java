/*
 * Broadcasts each string passed to post() to the current subscribers of getEvents() through a
 * PublishSubject; messages posted before a subscription are not delivered to it.
 */
package br.com.qualanix.qualanix.core.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class MessageBus {

    private final Subject<String> subject = PublishSubject.create();

    public void post(String message) {
        subject.onNext(message);
    }

    public Observable<String> getEvents() {
        return subject;
    }

}
