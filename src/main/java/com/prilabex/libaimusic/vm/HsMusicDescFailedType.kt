package com.prilabex.libaimusic.vm

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.libaimusic.entities.BeltaRaDescEntity

/**
 * <p>
 * description: 歌曲描述词网络请求结果 解析类型
 **/
internal class HsMusicDescFailedType : TypeToken<HttpArgResult<List<BeltaRaDescEntity>, Int>>()
