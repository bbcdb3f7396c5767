/*
 * Handles WeChat SDK login callbacks. Each incoming intent is passed to the shared API object in
 * WeChatLoginUtils, which calls onResp. A successful authorization posts its code to
 * WeChatLoginUtils.loginResult, and a failed one shows a toast. The activity closes after every
 * response.
 */
package com.prilabex.echoaiyjcq.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.prilabex.baselib.utils.WeChatLoginUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			WeChatLoginUtils.api.handleIntent(getIntent(), this);
		} catch (Exception ex) {
			ex.printStackTrace();
			// If the SDK cannot handle the intent, the activity closes here.
			finish();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Storing the new intent keeps getIntent pointing at the latest one.
		setIntent(intent);
		WeChatLoginUtils.api.handleIntent(intent, this);

	}


	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {
		// 1: 授权登录回调
		if (resp.getType() == 1) {
			SendAuth.Resp authResp = ((SendAuth.Resp) resp);
			if (authResp.errCode == 0) {
				String code = authResp.code;
				Log.d("wdc", "requestAccessToken_code=" + code);
				WeChatLoginUtils.loginResult.postValue(code);
			} else {
				Toast.makeText(WXEntryActivity.this, "微信登录失败", Toast.LENGTH_SHORT).show();
			}
		}
		finish();
	}
}
