/*
 * Provides one lazily created dispatcher whose constructor attaches a callback to a Handler on the
 * main looper. The callback claims messages whose what is 0, casts their obj to Task and checks it
 * for null while holding the shared lock.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageDispatcher {
    public final Object lock = new Object();
    public static MessageDispatcher instance;

    public static MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    public static final class Task {
    }

    public MessageDispatcher() {
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Any other what code returns false, so the Handler falls back to its own
                // handleMessage for that message.
                if (message.what != 0)
                    return false;
                MessageDispatcher dispatcher = MessageDispatcher.this;
                Task task = (Task) message.obj;
                synchronized (dispatcher.lock) {
                    if (task == null) {
                        throw new NullPointerException();
                    }
                }
                return true;
            }
        });
    }

}
