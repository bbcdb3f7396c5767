/*
 * Combines a SeekBar with an "mm:ss/mm:ss" label for audio playback. The owner sets the duration,
 * then pushes positions through setProgressByPosition. These updates are ignored while the user is
 * dragging. User drags seek the listener's MediaPlayer directly.
 */
package com.prilabex.libaicoversing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prilabex.libaicoversing.RalneRixVoiceHandleActivity;
import com.prilabex.libaicoversing.R;


import java.util.Locale;

public class PlayAudioSeekBar extends RelativeLayout {
    
    /**
     * Has no methods. The registered object must be a RalneRixVoiceHandleActivity, because the
     * progress callback casts to it to reach its mediaPlayer.
     */
    public interface SeekChangeListener {
    }
    
    /**
     * With max 0, the label reads 00:00/00:00 until setDuration supplies a real length.
     */
    private static final int DEFAULT_MAX = 0;
    private static final int DEFAULT_PROGRESS = 0;
    public SeekBar seekBar;
    public TextView progressText;
    /**
     * True between touch start and stop. setProgressByPosition skips updates meanwhile, so
     * playback ticks don't pull the thumb away from the user's finger.
     */
    public boolean isTracking = false;
    public SeekChangeListener seekChangeListener;//自定义接口向外提供
    
    public PlayAudioSeekBar(Context context) {
        super(context);
        initView(context);
    }
    
    public PlayAudioSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    public PlayAudioSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.custom_audio_play_seekbar, this, true);
        seekBar = findViewById(R.id.seekbar);
        progressText = findViewById(R.id.progress_text);
        
        // 设置初始进度和最大值
        seekBar.setMax(DEFAULT_MAX);
        seekBar.setProgress(DEFAULT_PROGRESS);
        updateProgressText();
        
        // 设置 SeekBar 的监听器以更新文本
        seekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateProgressText();
                // Programmatic setProgress also triggers this callback, with fromUser false.
                // Checking the flag keeps playback-driven updates from seeking the player back
                // onto itself.
                if (fromUser) {
                    if (seekChangeListener != null) {
                        // 用户拖动时跳转播放位置
                        ((RalneRixVoiceHandleActivity) seekChangeListener).mediaPlayer.seekTo(progress);
                    }
                }
            }
            
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTracking = true;
            }
            
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isTracking = false;
            }
        });
    }
    
    // 更新时间文本的逻辑放在一个公共方法中
    public final void updateProgressText() {
        int currentProgress = seekBar.getProgress();
        int maxProgress = seekBar.getMax();
        String currentTime = formatTime(currentProgress);
        String totalTime = formatTime(maxProgress);
        progressText.setText(currentTime + "/" + totalTime);
    }
    
    /**
     * Example: 125500 ms gives 125 s, so 5 s and 2 min, which is "02:05". Minutes are not wrapped
     * into hours, so 3720000 ms shows "62:00".
     */
    public static String formatTime(int millis) {
        int seconds = (millis / 1000) % 60;
        int minutes = millis / (1000 * 60);
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
    
    /**
     * Duration is in milliseconds, the same unit as the progress values and MediaPlayer.seekTo.
     */
    public void setDuration(int duration) {
        seekBar.setMax(duration);
        updateProgressText();
    }
    
    public void setOnSeekChangeListener(SeekChangeListener seekChangeListener) {
        this.seekChangeListener = seekChangeListener;
    }
    
    public void setProgressByPosition(int position) {
        if (!isTracking) {
            seekBar.setProgress(position);
            updateProgressText();
        }
    }
}
