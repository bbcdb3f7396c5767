/*
 * Casts each observed value to AudioPlayState and does nothing further; other types throw
 * ClassCastException.
 */
package app.ralnerix;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.entities.AudioPlayState;

public final class AudioPlayStateObserver implements Observer {
    @Override
    public final void onChanged(Object value) {
        AudioPlayState event = (AudioPlayState) value;
    }
}
