/*
 * Observer for the authentication list query. It hides the loading view first. On code 1 it shows
 * either the empty state or the filled list. On any other code it toasts the server message. The
 * args field carries a Boolean that asks for the first item to be submitted right after loading.
 */
package com.prilabex.libaimusic.ui;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prilabex.baselib.net.HttpArgResult;
import com.prilabex.libaimusic.entities.BeltaRaAuthenticationEntity;

import java.util.List;

public record AuthListObserver(BeltaRaAuthenticationActivity activity) implements Observer {

    @Override
    public void onChanged(Object o) {
        HttpArgResult dataResult = (HttpArgResult) o;
        activity.hideLoading();
        // A null result leaves the loading view hidden and changes nothing else.
        if (dataResult == null) {
            return;
        }
        if (dataResult.code == 1) {
            List<BeltaRaAuthenticationEntity> list = (List<BeltaRaAuthenticationEntity>) dataResult.result;
            // A null list is treated the same as an empty one.
            if (list == null || list.isEmpty()) {
                activity.selectModeButton.setVisibility(View.GONE);
                activity.cancelSelectButton.setVisibility(View.GONE);
                activity.emptyGroup.setVisibility(View.VISIBLE);
                activity.listGroup.setVisibility(View.GONE);
            } else {
                activity.selectModeButton.setVisibility(View.VISIBLE);
                activity.cancelSelectButton.setVisibility(View.GONE);
                activity.listGroup.setVisibility(View.VISIBLE);
                activity.emptyGroup.setVisibility(View.GONE);
                activity.adapter.setItems(list);
                // The first item is submitted only after the adapter already holds the new list.
                if ((Boolean) dataResult.args) {//是否需要在查询后直接提交第一条数据
                    activity.submitAuthentication(list.get(0));
                }
            }
        } else {
            Toast.makeText(activity, dataResult.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
