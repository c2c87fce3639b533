// Stand-in for the Aliyun player UI module's ShowMoreView: the "more" panel with speed choice and
// brightness and volume sliders, built in code.
package com.aliyun.player.alivcplayerexpand.view.more;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

public class ShowMoreView extends LinearLayout {
    /** Speed button ids are looked up by these names, so a host's checks against its own R.id match. */
    private static final String[] SPEED_IDS = {"rb_speed_normal", "rb_speed_onequartern", "rb_speed_onehalf", "rb_speed_twice"};
    private static final String[] SPEED_TEXTS = {"1.0x", "1.25x", "1.5x", "2.0x"};

    private final RadioGroup speedGroup;
    private final SeekBar lightBar;
    private final SeekBar voiceBar;
    private OnDownloadButtonClickListener onDownloadButtonClickListener;
    private OnSpeedCheckedChangedListener onSpeedCheckedChangedListener;
    private OnLightSeekChangeListener onLightSeekChangeListener;
    private OnVoiceSeekChangeListener onVoiceSeekChangeListener;

    public ShowMoreView(Context context, AliyunShowMoreValue moreValue) {
        super(context);
        setOrientation(VERTICAL);
        speedGroup = new RadioGroup(context);
        speedGroup.setOrientation(HORIZONTAL);
        SpeedValue[] speeds = SpeedValue.values();
        for (int i = 0; i < speeds.length; i++) {
            RadioButton button = new RadioButton(context);
            int id = getResources().getIdentifier(SPEED_IDS[i], "id", context.getPackageName());
            // If the app has no id of that name, a generated id is used, which no R.id check can
            // match; in the module the ids come from its own layout.
            button.setId(id != 0 ? id : View.generateViewId());
            button.setText(SPEED_TEXTS[i]);
            speedGroup.addView(button);
            if (moreValue != null && moreValue.getSpeed() == speeds[i]) {
                speedGroup.check(button.getId());
            }
        }
        speedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (onSpeedCheckedChangedListener != null) {
                    onSpeedCheckedChangedListener.onSpeedChanged(group, checkedId);
                }
            }
        });
        addView(speedGroup);
        lightBar = new SeekBar(context);
        lightBar.setMax(255);
        addView(lightBar);
        voiceBar = new SeekBar(context);
        voiceBar.setMax(100);
        if (moreValue != null) {
            voiceBar.setProgress(moreValue.getVolume());
        }
        addView(voiceBar);
        lightBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onLightSeekChangeListener != null) {
                    onLightSeekChangeListener.onProgress(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onLightSeekChangeListener != null) {
                    onLightSeekChangeListener.onStart(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onLightSeekChangeListener != null) {
                    onLightSeekChangeListener.onStop(seekBar);
                }
            }
        });
        voiceBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onVoiceSeekChangeListener != null) {
                    onVoiceSeekChangeListener.onProgress(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onVoiceSeekChangeListener != null) {
                    onVoiceSeekChangeListener.onStart(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onVoiceSeekChangeListener != null) {
                    onVoiceSeekChangeListener.onStop(seekBar);
                }
            }
        });
    }

    /** Brightness on the 0..255 scale. */
    public void setBrightness(int brightness) {
        lightBar.setProgress(brightness);
    }

    /** Volume from 0 to 1. */
    public void setVoiceVolume(float volume) {
        voiceBar.setProgress((int) (volume * 100));
    }

    /**
     * This stub builds no download button, so the listener is kept but never called; the module's
     * panel calls it from its download button.
     */
    public void setOnDownloadButtonClickListener(OnDownloadButtonClickListener listener) {
        this.onDownloadButtonClickListener = listener;
    }

    public void setOnSpeedCheckedChangedListener(OnSpeedCheckedChangedListener listener) {
        this.onSpeedCheckedChangedListener = listener;
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener listener) {
        this.onLightSeekChangeListener = listener;
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener listener) {
        this.onVoiceSeekChangeListener = listener;
    }

    public interface OnDownloadButtonClickListener {
        void onDownloadClick();
    }

    public interface OnSpeedCheckedChangedListener {
        void onSpeedChanged(RadioGroup group, int checkedId);
    }

    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }
}
