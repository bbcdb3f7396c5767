package androidx.lifecycle

/**
 * The name some view models give MutableLiveData.
 */
typealias q_2<T> = MutableLiveData<T>
