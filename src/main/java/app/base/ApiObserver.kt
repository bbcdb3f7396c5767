/*
 * Adapts an RxJava observer to two callbacks: each emitted item goes to onSuccess, an error's
 * possibly null message goes to onFailure, and completion disposes the observer.
 */
package app.base

import io.reactivex.observers.DisposableObserver

abstract class ApiObserver<T : Any>(var callback:BaseView?) : DisposableObserver<T>() {
    abstract fun onSuccess(response: T)
    abstract fun onFailure(message: String?)
    final override fun onStart() {

    }

    final override fun onNext(t: T) {
       onSuccess(t);
    }

    final override fun onError(e: Throwable) {
        onFailure(e.message)
    }

    final override fun onComplete() {
        dispose();
    }
}
