package com.prilabex.echoaiyjcq.vm;

import androidx.lifecycle.e0_2;

/**
 * Declares no members. Everything comes from its superclass.
 */
public final class AppViewModel extends e0_2 {
}
