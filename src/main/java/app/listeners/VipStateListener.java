package app.listeners;

/** The screen told when the user's VIP state changes (the main screen); PayManager keeps it. */
public interface VipStateListener {
}
