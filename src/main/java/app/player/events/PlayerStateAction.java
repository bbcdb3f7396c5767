/*
 * Queued listener event that reports a snapshot to a Player.Listener: kind 0 sends whether it is
 * playing, and any other kind sends the tracks of its current track selection.
 */
package app.player.events;

import androidx.media3.common.Player;
import app.runner.ListenerGroup;

public final class PlayerStateAction implements ListenerGroup.Event {
    public final PlaybackSnapshot state;
    public final int kind;

    public PlayerStateAction(final PlaybackSnapshot state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            default: {
                final PlaybackSnapshot state = this.state;
                ((Player.Listener) o).onTracksChanged(state.trackSelection.tracks);
                return;
            }
            case 0: {
                final PlaybackSnapshot state2 = this.state;
                ((Player.Listener) o).onIsPlayingChanged(PlayerCore.isPlaying(state2));
                return;
            }
        }
    }
}
