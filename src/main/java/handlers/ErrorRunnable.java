package handlers;

import app.runner.TaskRunnable;

/**
 * The name RegisterCallback uses for the merged UI step app.runner.TaskRunnable (kind 6: the
 * registration failed, so the guide hides its loading and shows the failure).
 */
public final class ErrorRunnable implements Runnable {
    public final TaskRunnable task;

    public ErrorRunnable(int kind, Object target, Object argument) {
        this.task = new TaskRunnable(kind, target, argument);
    }

    @Override
    public void run() {
        task.run();
    }
}
