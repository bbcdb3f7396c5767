/*
 * A named TypeToken subclass keeps the full generic type of a cover-task reply, a ListBean payload
 * with Int args, so it can be parsed at runtime.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.ralnerix.BeltaRaCoverHistoryListEntity
import com.prilabex.baselib.net.HttpArgResult

class CoverSingTaskResultToken : TypeToken<HttpArgResult<BeltaRaCoverHistoryListEntity.ListBean, Int>>()
