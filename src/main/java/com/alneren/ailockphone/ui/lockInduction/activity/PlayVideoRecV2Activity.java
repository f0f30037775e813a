/*
 * Plays a recording through LibVLC into a TextureView, with its own play/pause button, seek bar
 * and time label. initView wires the listeners, creates the LibVLC instance and its player, sets
 * the media and starts playback. The surface listener attaches VLC's video output once the texture
 * exists, and player events keep the isPlaying flag and the progress display in step. onDestroy
 * stops and releases the player and then the library.
 */
package com.alneren.ailockphone.ui.lockInduction.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.SeekBar;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.databinding.ActivityVlcPlayerBinding;

import java.util.ArrayList;

import statusbar.StatusBarUtil;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

public class PlayVideoRecV2Activity extends BaseActivity<BasePresenter, BaseModel, ActivityVlcPlayerBinding> {

    private static final String EXTRAS_REC_FILE_PATH = "EXTRAS_REC_FILE_PATH";
    private static final String TAG = PlayVideoRecV2Activity.class.getSimpleName();
    /**
     * Created in initView and released in onDestroy; the player is built from this instance.
     */
    private LibVLC libVLC;
    private MediaPlayer mediaPlayer;
    /**
     * Mirrors the player state; togglePlayPause flips it, and the Playing, Paused and EndReached
     * events overwrite it.
     */
    private boolean isPlaying = false;
    /**
     * Records which of toFullscreen and toPortrait toggleFullscreen applied last.
     */
    private boolean isFullscreen = false;

    /**
     * Truncates to whole seconds and does not wrap minutes into hours: 125000 ms gives "02:05",
     * and 3725000 ms gives "62:05".
     */
    private String formatTime(long millis) {
        int seconds = (int) (millis / 1000);
        int minutes = seconds / 60;
        seconds = seconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Only a path is passed; the title is always the generic event-recording text.
     */
    public static void startAction(Context context, String recFilePath) {
        Intent intent = new Intent(context, PlayVideoRecV2Activity.class);
        intent.putExtra(EXTRAS_REC_FILE_PATH, recFilePath);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView() {
        StatusBarUtil.setStatusBar(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());
        Intent intent = getIntent();
        mBinding.ntb.setTitleText("事件录像");

        String recFilePath = intent.getStringExtra(EXTRAS_REC_FILE_PATH);
        // Same percent-encoding as the VideoView screen, so a space becomes "%20" and existing "%"
        // escapes stay as they are.
        String encodedPathStr = Uri.encode(recFilePath, "@#&=*+-_.,:!?()/~'%");

        // 视频按钮
        mBinding.btnPlayPause.setOnClickListener(v -> togglePlayPause());

        // 视频视窗
        mBinding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Requires mediaPlayer to be assigned by the time the texture becomes available;
                // it hands VLC the surface and its size, then attaches the output.
                mediaPlayer.getVLCVout().setVideoSurface(surface);
                mediaPlayer.getVLCVout().setWindowSize(width, height);
                mediaPlayer.getVLCVout().attachViews();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                mediaPlayer.getVLCVout().setWindowSize(width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself once VLC
                // has detached.
                mediaPlayer.getVLCVout().detachViews();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });

        // 播放时间跳转
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // updateProgress calls setProgress, which fires this callback with fromUser false;
                // without the check every progress update would seek the player.
                if (fromUser) {
                    // Progress is in milliseconds because updateProgress sets the bar's max to the
                    // media length in milliseconds.
                    mediaPlayer.setTime(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // 初始化 LibVLC 播放器配置
        ArrayList<String> options = new ArrayList<>();
        // Skips the decoder's loop filter on all frames, which lowers decoding cost at some cost
        // in picture quality.
        options.add("--avcodec-skiploopfilter=all");

        // 初始化 LibVLC 播放器
        libVLC = new LibVLC(this, options);

        // 设置 libVLC 到 MediaPlayer 播放器
        mediaPlayer = new MediaPlayer(libVLC);

        // 视频交互逻辑
        mediaPlayer.setEventListener(event -> {
            switch (event.type) {
                case MediaPlayer.Event.Playing:
                    isPlaying = true;
                    break;
                case MediaPlayer.Event.Paused:
                    isPlaying = false;
                    break;
                case MediaPlayer.Event.EndReached:
                    // 播放结束重置为播放状态
                    mediaPlayer.stop();
                    isPlaying = false;
                    mBinding.btnPlayPause.setImageResource(R.drawable.ic_play);
                    break;
                case MediaPlayer.Event.TimeChanged:
                    updateProgress();
                    break;
            }
        });

        // 设置数据源
        Media media = new Media(libVLC, Uri.parse(encodedPathStr));
        mediaPlayer.setMedia(media);
        mediaPlayer.play();

        // 初始状态为播放中
        isPlaying = true;
        mBinding.btnPlayPause.setImageResource(R.drawable.ic_pause);
    }

    private void toggleFullscreen() {
        if (isFullscreen) {
            toPortrait();
        } else {
            toFullscreen();
        }
        isFullscreen = !isFullscreen;
    }

    // 设置视频为全屏模式
    private void toFullscreen() {
        // Hides both the navigation bar and the status bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN
        );
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    // 退出全屏模式
    private void toPortrait() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
    }

    // 播放 - 暂停
    private void togglePlayPause() {
        // Decides from the local flag, not by asking the player, so it relies on the event
        // listener keeping the flag accurate.
        if (isPlaying) {
            mediaPlayer.pause();
            mBinding.btnPlayPause.setImageResource(R.drawable.ic_play);
        } else {
            mediaPlayer.play();
            mBinding.btnPlayPause.setImageResource(R.drawable.ic_pause);
        }
        isPlaying = !isPlaying;
    }

    // 更新播放器进度条与时间状态显示
    private void updateProgress() {
        long currentTime = mediaPlayer.getTime();
        long duration = mediaPlayer.getLength();
        // The length stays 0 until the media reports one, so the bar and label are left alone
        // until then; the int casts hold as long as the length fits in an int number of
        // milliseconds.
        if (duration > 0) {
            mBinding.seekBar.setMax((int) duration);
            mBinding.seekBar.setProgress((int) currentTime);
            mBinding.tvTime.setText(formatTime(currentTime) + "/" + formatTime(duration));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and released before the LibVLC instance it was created from.
        mediaPlayer.stop();
        mediaPlayer.release();
        libVLC.release();
    }


    @Override
    protected ActivityVlcPlayerBinding getViewBinding() {
        return ActivityVlcPlayerBinding.inflate(getLayoutInflater());
    }

}
