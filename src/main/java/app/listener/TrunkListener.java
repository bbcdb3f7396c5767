/*
 * Callback receiving a pair number and an AuthEntity.Trunk.
 */
package app.listener;

import com.prilabex.libaimusic.entities.AuthEntity;

public interface TrunkListener {
    void onTrunkAuth(int pairNumber, AuthEntity.Trunk trunk);
}
