/*
 * Runs when the delete dialog is confirmed. It joins the ids marked true in the adapter's checked
 * map into a comma list and posts them to the delete endpoint with the encrypted param and app
 * code. DeleteAuthCallback handles the reply.
 */
package com.prilabex.libaimusic.ui;

import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.net.BackendUrl;
import com.prilabex.baselib.pop.PopDeleteRemind;
import com.prilabex.baselib.utils.AttributionManager;
import com.prilabex.libaimusic.mgr.BeltaRaCopyrightManager;

import okhttp3.FormBody;

// 把选中的授权信息ID用逗号拼接后请求删除
public record DeleteAuthConfirmCallback(BeltaRaAuthenticationActivity activity) implements PopDeleteRemind.ConfirmListener {

    @Override
    public void onConfirm() {
        StringBuilder builder = new StringBuilder();
        for (Integer id : activity.adapter.checkedStates.keySet()) {
            Boolean checked = activity.adapter.checkedStates.get(id);
            // A null entry counts as unchecked. For {3=true, 5=false, 9=true} the builder yields
            // "3,9," in the map's iteration order.
            if (checked == null || !checked) {
                continue;
            }
            builder.append(id);
            builder.append(",");
        }
        String message = builder.toString();
        // The substring drops the trailing comma. With nothing checked the string is empty, and
        // no request is sent.
        if (message.isEmpty()) {
            return;
        }
        DataService.postEnqueue(
                BackendUrl.url("https://api.service.example").concat("/papp/del_authentication"), new FormBody.Builder().add("param", AttributionManager.buildEncryptedAcsParams())
                        .add("appCode", "echoaimusic").add("ids", message.substring(0, message.length() - 1)).build(), new BeltaRaCopyrightManager.DeleteAuthCallback(activity));
    }
}
