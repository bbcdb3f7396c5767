/*
 * A ViewModelProvider factory that builds any ViewModel class by calling its no-argument
 * constructor through reflection.
 */
package com.prilabex.baselib.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ReflectViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // The class needs an accessible no-argument constructor. If access or instantiation
            // fails, the stack trace is printed and null is returned instead of an exception.
            return modelClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            return null;
        }
    }
}
