/*
 * Captures HttpArgResult<BeltaRaDetailEntity, Boolean?> at runtime for parsing; its args are a
 * nullable Boolean rather than Int.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.beltara.BeltaRaDetailEntity
import com.prilabex.baselib.net.HttpArgResult

class MusicDetailTypeToken : TypeToken<HttpArgResult<BeltaRaDetailEntity, Boolean?>>()
