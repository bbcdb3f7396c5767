/*
 * Queued listener event. For kind 0 it replays a snapshot's play-when-ready flag to a
 * Player.Listener, passing the stored index as the reason argument; any other kind only casts the
 * listener to PlaybackCallback.
 */
package app.player.events;

import androidx.media3.common.Player;
import app.runner.ListenerGroup;

import app.callback.PlaybackCallback;

public final class PlayerEventAction implements ListenerGroup.Event {
    public final int kind;
    public final Object payload;
    public final int index;

    /**
     * Mind the argument order: the first int is the value forwarded as the listener's reason, and
     * the second selects the branch.
     */
    public PlayerEventAction(final int n, final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = n;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            default: {
                ((PlaybackCallback) o).getClass();
                return;
            }
            case 0: {
                final PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) this.payload;
                final int index = this.index;
                ((Player.Listener) o).onPlayWhenReadyChanged(playbackSnapshot.playWhenReady, index);
                return;
            }
        }
    }
}
