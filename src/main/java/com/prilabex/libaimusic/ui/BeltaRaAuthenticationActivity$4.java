package com.prilabex.libaimusic.ui;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * A subclass keeps the HashMap<String, String> type argument, which erasure would drop, so Gson
 * can read it.
 */
class BeltaRaAuthenticationActivity$4 extends TypeToken<HashMap<String, String>> {
}
