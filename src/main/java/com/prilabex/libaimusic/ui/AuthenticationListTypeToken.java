/*
 * Gives Gson the full List<BeltaRaAuthenticationEntity> type, so the activity's intent JSON parses
 * into typed entries.
 */
package com.prilabex.libaimusic.ui;

import com.google.gson.reflect.TypeToken;
import com.prilabex.libaimusic.entities.BeltaRaAuthenticationEntity;

import java.util.List;

class AuthenticationListTypeToken extends TypeToken<List<BeltaRaAuthenticationEntity>> {
}
