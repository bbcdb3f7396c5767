/*
 * Posts a sale-list reply into BeltaRaStoreCreateVModel.saleSongs exactly as getSaleSongsList's
 * own callback does, with null on failure or an unparsable body. Replies through this callback and
 * first-page replies therefore arrive on the same field and are told apart only by their content.
 */
package com.prilabex.baselib.viewmodel

import com.google.gson.reflect.TypeToken
import com.prilabex.baselib.entities.aimusicstore.SaleMusicItemEntity
import com.prilabex.baselib.net.HttpArgResult
import com.prilabex.baselib.net.RequestCallback

class SaleSongsNextMoreListCallback(vModel: BeltaRaStoreCreateVModel) : RequestCallback() {
    private val mViewModel: BeltaRaStoreCreateVModel = vModel


    override fun onFailed(error: String?) {
        mViewModel.saleSongs.k(null)
    }

    override fun onSuccess(response: String) {
        val typeToken =
            object : TypeToken<HttpArgResult<SaleMusicItemEntity, Int>>() {}.type
        val result: HttpArgResult<SaleMusicItemEntity, Int>?
        result = mViewModel.signer.fromJson(response, typeToken)
        if (result == null) {
            mViewModel.saleSongs.k(null)
            return
        }
        mViewModel.saleSongs.k(result)
    }


}
