/*
 * Whether attribution succeeds or fails, the stored product, VIP type, channel, auto-renew flag
 * and month count go unchanged to requestAddOrder, so an order is requested either way.
 */
package com.prilabex.baselib.viewmodel

import com.prilabex.baselib.utils.AttributionManager

class VipPayCallback(
    val viewModel: VipPayViewModel,
    val vipType: Int,
    val months: Int,
    val productId: String,
    val payChannel: String,
    val autoRenew: Boolean
) : AttributionManager.AttributionListener {
    override fun onSuccess() {
        viewModel.requestAddOrder(productId, vipType, payChannel, autoRenew, months)
    }

    override fun onFailure() {
        viewModel.requestAddOrder(productId, vipType, payChannel, autoRenew, months)
    }
}
