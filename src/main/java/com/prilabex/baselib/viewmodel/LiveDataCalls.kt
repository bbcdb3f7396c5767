package com.prilabex.baselib.viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * The short MutableLiveData calls the view models make: k sets the value (posted instead when
 * called off the main thread, as from an okhttp callback), j posts it.
 */
fun <T> MutableLiveData<T>.k(value: T?) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}

fun <T> MutableLiveData<T>.j(value: T?) {
    postValue(value)
}
