/*
 * Captures HttpArgResult<Boolean?, Int> as a runtime type so a reply can be parsed with its
 * generics.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.net.HttpArgResult

class MusicBornVideoTypeToken : TypeToken<HttpArgResult<Boolean?, Int>>()
