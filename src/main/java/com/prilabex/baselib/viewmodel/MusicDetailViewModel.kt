/*
 * Shares a music detail result and a delete result between screens. Each is an HttpArgResult with
 * an Int argument, and the delete payload is untyped.
 */
package com.prilabex.baselib.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.SignedRequestViewModel
import com.prilabex.baselib.entities.aimusicstore.MusicDetailsItem
import com.prilabex.baselib.net.HttpArgResult

/**
 * 音乐详情与删除结果的共享 ViewModel。
 */
class MusicDetailViewModel : SignedRequestViewModel() {

    // detailResult -> 音乐详情；deleteResult -> 删除结果
    @JvmField
    val detailResult = MutableLiveData<HttpArgResult<MusicDetailsItem, Int>>()
    @JvmField
    val deleteResult = MutableLiveData<HttpArgResult<Any, Int>>()
}
