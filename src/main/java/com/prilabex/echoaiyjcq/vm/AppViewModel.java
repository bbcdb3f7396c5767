package com.prilabex.echoaiyjcq.vm;

import androidx.lifecycle.ViewModel;

/**
 * A ViewModel subclass that adds no fields or methods of its own.
 */
public final class AppViewModel extends ViewModel {
}
