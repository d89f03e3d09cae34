/*
 * Relays activity results to listeners: each post() wraps its three values in one
 * ActivityResultEvent and pushes it through an RxJava PublishSubject to everyone subscribed to
 * getEvents(). Nothing is buffered or replayed, so a subscriber sees only results posted after it
 * subscribed.
 */
package br.com.qualanix.qualanix.core.bus;

import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class ActivityResultBus {

    private final Subject<ActivityResultEvent> subject = PublishSubject.create();

    public Observable<ActivityResultEvent> getEvents() {
        return subject;
    }

    public void post(int requestCode, int resultCode, Intent data) {
        subject.onNext(new ActivityResultEvent(requestCode, resultCode, data));
    }

    /**
     * Immutable holder for one result; its values are set only by post().
     */
    public static class ActivityResultEvent {
        private final int requestCode;
        private final int resultCode;
        private final Intent data;

        ActivityResultEvent(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        public Intent getData() {
            return data;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public int getResultCode() {
            return resultCode;
        }
    }
}
