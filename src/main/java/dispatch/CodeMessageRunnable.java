package dispatch;

import app.drm.DispatchRunnable;

/**
 * The name RegisterCallback uses for the merged UI step app.drm.DispatchRunnable (type 2 with the
 * RegisterCallback: the registration request failed, so the guide hides its loading and goes on).
 */
public final class CodeMessageRunnable implements Runnable {
    public final DispatchRunnable task;

    public CodeMessageRunnable(int value, int type, Object first, Object second) {
        this.task = new DispatchRunnable(value, type, first, second);
    }

    @Override
    public void run() {
        task.run();
    }
}
