/*
 * Overlay control panel for a live audio stream, with a play/stop button and a volume bar tied to
 * the music stream. Playback starts through PlayUtil with the URL given to setLiveStream.
 * bindPlayService connects to PlayService so that its play-state callback can swap the button
 * between play and stop, and unbindPlayService must follow an earlier bind. The panel hides itself
 * ten seconds after the last touch, and that timer is reset on each touch and by switchVisibility.
 * The volume bar and the button are set up in onFinishInflate, which the code-only constructor
 * also calls.
 */
package com.quarero.tinber.view;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.quarero.tinber.R;
import com.quarero.tinber.play.OnPlayStateChangedListener;
import com.quarero.tinber.play.PlayService;
import com.quarero.tinber.play.PlayUtil;

public class PlayController extends FrameLayout {

	private static final int MSG_AUTO_HIDE = 1;
	private static final int AUTO_HIDE_MS = 10 * 1000;

	ImageView playIv;
	AudioManager mAudioManager;

	PlayService.PlayBinder mPlayBinder;
	private String mLiveStreamUrl;

	private SeekBar mSeekBar;

	/**
	 * Only MSG_AUTO_HIDE is ever posted here, so any message that arrives hides the panel.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			setVisibility(GONE);
			return true;
		}
	});

	public PlayController(Context context) {
		this(context, null);
		// No layout inflater calls onFinishInflate for a view created in code.
		onFinishInflate();
	}

	public PlayController(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PlayController(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		inflate(context, R.layout.play_controller, this);
	}

	private void initSeekBar() {
		mSeekBar = (SeekBar) findViewById(R.id.play_controller_volume_bar);
		// The bar's range mirrors the music stream's range, so progress is the volume index
		// itself; for example, max 15 and current 7 gives a bar at 7 of 15.
		int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		mSeekBar.setMax(max);
		int progress = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		mSeekBar.setProgress(progress);
		mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Only drags by the user change the volume. The setProgress calls in onKeyDown and
				// switchVisibility just keep the bar in step and do not write the volume back.
				if (fromUser) {
					mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
							progress,
							AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
				}
			}
		});
	}

	private boolean isVisible() {
		return getVisibility() == VISIBLE;
	}

	final void playLiveStream() {
		if (!TextUtils.isEmpty(mLiveStreamUrl)) {
			PlayUtil.play(getContext(), mLiveStreamUrl);
		}
	}

	public void bindPlayService() {
		getContext().bindService(new Intent(getContext(), PlayService.class),
				connection, Context.BIND_AUTO_CREATE);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A finger down cancels the pending hide, and the matching up or cancel schedules it
			// again, so the panel stays while in use and hides ten seconds after the last touch.
			mHandler.removeMessages(MSG_AUTO_HIDE);
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mHandler.sendEmptyMessageDelayed(MSG_AUTO_HIDE, AUTO_HIDE_MS);
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// The panel must be focusable so that the volume keys reach onKeyDown once setVisibility
		// requests focus.
		setFocusable(true);
		setFocusableInTouchMode(true);

		mAudioManager = (AudioManager) getContext()
				.getSystemService(Context.AUDIO_SERVICE);

		initSeekBar();

		playIv = (ImageView) findViewById(R.id.play_controller_play_iv);
		playIv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				playLiveStream();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
				|| keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			// Predicts the level after the key press and moves the bar to it, while the key is
			// still passed to super. With the volume at 0, down gives -1, which the bar clamps to
			// 0.
			int newVolume = mAudioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);
			if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
				--newVolume;
			} else {
				++newVolume;
			}
			mSeekBar.setProgress(newVolume);
		}
		return super.onKeyDown(keyCode, event);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Consumes every touch so that it does not fall through to views behind the panel.
		return true;
	}

	public void setLiveStream(String url) {
		mLiveStreamUrl = url;

		// Setting the URL starts playback at once; a null or empty URL plays nothing.
		playLiveStream();
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		if (visibility == VISIBLE) {
			requestFocus();
			startAnimation(AnimationUtils.loadAnimation(getContext(),
					R.anim.play_controller_enter));
		} else {
			startAnimation(AnimationUtils.loadAnimation(getContext(),
					R.anim.play_controller_exit));
		}
	}

	public void switchVisibility() {
		if (isVisible()) {
			mHandler.removeMessages(MSG_AUTO_HIDE);
			setVisibility(GONE);
		} else {
			// Showing the panel schedules the auto-hide and refreshes the bar, since the volume
			// may have changed by other means while the panel was hidden.
			mHandler.sendEmptyMessageDelayed(MSG_AUTO_HIDE, AUTO_HIDE_MS);
			setVisibility(VISIBLE);
			int progress = mAudioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);
			mSeekBar.setProgress(progress);
		}
	}

	public void unbindPlayService() {
		getContext().unbindService(connection);
	}

	private ServiceConnection connection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			mPlayBinder = (PlayService.PlayBinder) service;
			mPlayBinder
					.setOnPlayStateChangedListener(new OnPlayStateChangedListener() {
						@Override
						public void onPlayStateChanged(boolean isPlaying) {
							// Each state change replaces the button's click handler: while
							// playing, a click stops playback; otherwise it restarts the stored
							// stream.
							if (isPlaying) {
								playIv.setImageResource(R.drawable.selector_pause);
								playIv.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										PlayUtil.stop(getContext());
									}
								});
							} else {
								playIv.setImageResource(R.drawable.selector_play);
								playIv.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										playLiveStream();
									}
								});
							}
						}
					});
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			mPlayBinder.removeOnPlayStateChangedListener();
		}
	};
}
