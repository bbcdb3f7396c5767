/*
 * Collects three credit names, for the word-author, music-author and singer roles, each with a
 * Chinese and an English field. The submit button enables once every role has at least one
 * non-empty field. Submitting packs all six texts into a JSON map and starts
 * BeltaRaAuthenticationActivity for a result, passing the music id along. This page finishes when
 * that activity returns RESULT_OK. initData attaches watchers to the EditText fields assigned in
 * initView, so it relies on initView having run first.
 */
package com.prilabex.libaimusic.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilabex.baselib.base.BaseBindVmActivity;
import com.prilabex.baselib.net.DataService;
import com.prilabex.baselib.utils.ChineseOnlyFilter;
import com.prilabex.baselib.utils.InputFilterChain;
import com.prilabex.baselib.utils.LetterBlockFilter;
import com.prilabex.libaimusic.databinding.ActivityBeltaRaAuthUserInfoBinding;

import app.core.AppBootstrap;
import app.core.EmptyTextWatcher;

import app.pay2.DeviceHelper;

import java.util.HashMap;

public class BeltaRaAuthUserInfoActivity extends BaseBindVmActivity<ActivityBeltaRaAuthUserInfoBinding> {

    public static final int DEFAULT_VALUE = 0;

    public ImageView backButton;
    public TextView submitButton;
    public EditText cnWordAuthInput;
    public EditText enWordAuthInput;
    public EditText cnMusicAuthInput;
    public EditText enMusicAuthInput;
    public EditText cnSingerInput;
    public EditText enSingerInput;
    /**
     * Read from the intent with a default of 0 and forwarded unchanged.
     */
    public int musicId;
    /**
     * Both maps use keys 0, 1 and 2 for the same roles, so updateSubmitState can look up a Chinese
     * and English pair by one key.
     */
    public HashMap<Integer, EditText> cnFields;
    public HashMap<Integer, EditText> enFields;

    @Override
    public final void initData() {
        musicId = getIntent().getIntExtra("KEY_MUSIC_ID", 0);

        // Every field's watcher re-evaluates the button, so edits in either language can enable or
        // disable it.
        cnWordAuthInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState(BeltaRaAuthUserInfoActivity.this);
            }
        });

        cnMusicAuthInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState(BeltaRaAuthUserInfoActivity.this);
            }
        });

        cnSingerInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState(BeltaRaAuthUserInfoActivity.this);
            }
        });

        enWordAuthInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState(BeltaRaAuthUserInfoActivity.this);
            }
        });

        enMusicAuthInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState(BeltaRaAuthUserInfoActivity.this);
            }
        });

        enSingerInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState(BeltaRaAuthUserInfoActivity.this);
            }
        });
    }

    @Override
    public final void initView() {
        backButton = binding.imgPageClose;
        cnWordAuthInput = binding.etCnAuth;
        enWordAuthInput = binding.etEnAuth;
        cnMusicAuthInput = binding.etMusicCnAuth;
        enMusicAuthInput = binding.etMusicEnAuth;
        cnSingerInput = binding.etCnSinger;
        enSingerInput = binding.etEnSinger;
        submitButton = binding.tvStartAuth;

        cnFields = new HashMap<>();
        cnFields.put(0, cnWordAuthInput);
        cnFields.put(1, cnMusicAuthInput);
        cnFields.put(2, cnSingerInput);

        enFields = new HashMap<>();
        enFields.put(0, enWordAuthInput);
        enFields.put(1, enMusicAuthInput);
        enFields.put(2, enSingerInput);

        // 中文输入框的输入过滤
        for(int key : cnFields.keySet()) {
            EditText editText = cnFields.get(key);
            InputFilterChain cnFilterChain = new InputFilterChain();
            cnFilterChain.filters.add(new ChineseOnlyFilter(cnFilterChain));
            cnFilterChain.addLengthFilter(10);
            cnFilterChain.apply(editText);
        }

        // 英文输入框的输入过滤
        for(int key : enFields.keySet()) {
            EditText editText = enFields.get(key);
            InputFilterChain enFilterChain = new InputFilterChain();
            enFilterChain.filters.add(new LetterBlockFilter());
            enFilterChain.addLengthFilter(20);
            enFilterChain.apply(editText);
        }

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public final void releaseResources() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == backButton) {
            finish();
        } else if (v == submitButton) {

            int id = musicId;

            // The six texts are passed on as a JSON object keyed by role and language. Empty
            // fields are included as empty strings.
            HashMap<String, String> map = new HashMap<>();
            map.put("KEY_CN_WORD_AUTH", cnWordAuthInput.getText().toString());
            map.put("KEY_EN_WORD_AUTH", enWordAuthInput.getText().toString());
            map.put("KEY_CN_MUSIC_AUTH", cnMusicAuthInput.getText().toString());
            map.put("KEY_EN_MUSIC_AUTH", enMusicAuthInput.getText().toString());
            map.put("KEY_CN_SINGER", cnSingerInput.getText().toString());
            map.put("KEY_EN_SINGER", enSingerInput.getText().toString());
            String json = DataService.getGson().toJson(map);

            DeviceHelper.logInfo("获取认证需要的创作者信息 json = " + json);

            Activity activity = AppBootstrap.getCurrentActivity();
            Intent intent = new Intent(activity, BeltaRaAuthenticationActivity.class);
            intent.putExtra("KEY_MUSIC_ID", id);
            intent.putExtra("KEY_BUNDLE_DATA",json);
            // The request code here must match the one checked in onActivityResult.
            activity.startActivityForResult(intent,12161918);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK for this request code closes the page. Cancelling the next screen
        // leaves the entered names in place.
        if (resultCode == RESULT_OK &&
            requestCode == 12161918) {
            finish();
        }
    }

    /**
     * A role passes if either of its fields has text; the first role with both fields empty
     * disables submit. For example, an empty Chinese word-author with English "Tom" passes that
     * role, but both singer fields empty disables the button.
     */
    public static void updateSubmitState(BeltaRaAuthUserInfoActivity instance) {
        boolean isFinished = true;
        for(int key : instance.cnFields.keySet()) {
            EditText cnEditText = instance.cnFields.get(key);
            EditText enEditText = instance.enFields.get(key);
            String cnContent = cnEditText.getText().toString();
            String enContent = enEditText.getText().toString();
            if (!TextUtils.isEmpty(cnContent) || !TextUtils.isEmpty(enContent)) {
                // 两个输入框中任意一个输入框有内容即可
                continue;
            }
            isFinished = false;
            break;
        }
        instance.submitButton.setEnabled(isFinished);
    }
}
