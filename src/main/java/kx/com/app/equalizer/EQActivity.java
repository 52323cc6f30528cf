/*
 * Runs the main screen of an audio effects app, which has two faces that a flip animation swaps:
 * audio controls (volume, bass and virtualizer knobs, transport buttons) and an equalizer (five
 * band sliders, presets, reverb). The activity starts and binds to EQService, and the
 * IEqualizerService interface holds the effect state. onServiceConnected copies that state into
 * the widgets, and the widget listeners write each change back. The service's broadcasts make
 * serviceStateReceiver redraw the enabled or disabled look. A visualizer area steps through ten
 * slots, drawn by renderers or by a provider view. Interstitial ads can hold back a button's
 * action until the ad closes.
 */
package kx.com.app.equalizer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kx.com.app.equalizer.visualizer.VisualizerView;

import net.coocent.android.xmlparser.GiftActivity;
import net.coocent.tool.visualizer.OpenGLVisualizerSensorManager;
import net.coocent.tool.visualizer.VisualViewProvider;
import net.coocent.tool.visualizer.VisualizerBassBoosterActivity;

import unnamed.Analytics;
import unnamed.PresetDatabase;
import unnamed.ServiceBinder;
import unnamed.ClickThrottle;
import unnamed.IEqualizerService;
import unnamed.PresetItem;
import unnamed.FlipAnimation;
import unnamed.AppConfig;
import unnamed.PresetAdapter;
import unnamed.TrackInfo;
import unnamed.LineRenderer;
import unnamed.BarRenderer;
import unnamed.WaveRenderer;
import unnamed.DualRenderer;
import unnamed.OnAdFinishedListener;
import unnamed.GiftItem;
import unnamed.GiftListener;
import unnamed.AdManager;
import unnamed.ThemeHelper;
import unnamed.VisualizerIndexStore;

import volume.booster.equalizer.music.R;

/**
 * The activity is its own click listener for the fixed buttons wired in initViews, its own
 * listener for changes to the default preferences, and its own receiver of onAdFinished; newer
 * platform calls are guarded by SDK_INT checks against KITKAT and LOLLIPOP.
 */
@SuppressLint("NewApi")
public class EQActivity extends Activity implements OnSharedPreferenceChangeListener, OnClickListener, OnAdFinishedListener
{
	/**
	 * Static, so the values that onCreate and onSharedPreferenceChanged read from preferences can
	 * be reached without an activity instance; reverbEnabled decides whether the reverb views are
	 * shown.
	 */
	public static boolean reverbEnabled = true;
	public static boolean autoStartOnBoot = false;
	/**
	 * Transport keys that dispatchMediaKey turns into a matching down/up KeyEvent pair.
	 */
	public enum MediaKey
	{
		NEXT, PLAY_PAUSE, PREVIOUS, STOP
	}

	/**
	 * Timer made by startHideTimer; only the newest one runs, and when it finishes it hides
	 * visualizerBg, the cover shown while a visualizer slot is being switched.
	 */
	HideTimer hideTimer;
	private View mainLayout; //cả 2 màn hình là của layout này
	private View audioLayout; //màn hình điều khiển âm thanh
	private View equalizerLayout; //màn hình equalizer

	private View eqButton; //nút chuyển sang màn hình equalizer
	private View backButton; //nút quay về màn hình điều khiển âm thanh
	private View closeButton; //dùng để đóng equalizer bass
	private View settingsButton; //nút mở màn hình setting
	private View moreVisualButton; //nút để mở màn hình visualizer

	private ImageView eqOnOffButton; //nút bật /tắt  equalizer

	private View presetLayout; //màn hình preset
	private TextView presetText; //tên preset
	private TextView volumeText; //thể sự thay đổi của âm lượng
	private ListView presetListView; //danh sách các preset
	private ListView reverbPresetListView; //danh sách chế độ reverb
	private String[] reverbPresets; //array chứa các chế độ reverb
	private TextView saveUserText; //lưu chế độ preset đang dùng
	private TextView reverbText; //tên chế độ reverb đang dùng


	/**
	 * Opened in onCreate; it both supplies presetList and stores presets added, renamed, replaced
	 * or deleted through the popup dialogs.
	 */
	private PresetDatabase presetDatabase; //cấu trúc database của preset
	/**
	 * Loaded in onCreate before the service is bound, because onServiceConnected and every slider
	 * change scan it for a preset whose five band values all match; showPresetPopup loads it again
	 * each time it opens.
	 */
	private List<PresetItem> presetList; //danh sách preset

	private VisualizerView visualizerView; //khung hiển thị visuaizer

	private AudioManager audioManager;

	private PopupWindow presetPopup; //bảng danh sách preset
	private PopupWindow reverbPopup;	//bảng danh sách reverb

	private TrackInfo trackInfo;
	private AlertDialog infoDialog;
	private TextView dismissButton;
	private TextView getProButton;
	/**
	 * Returned by ServiceBinder.bindToService in onCreate; a null handle finishes the activity,
	 * and onDestroy passes it back to unbind.
	 */
	private ServiceBinder.ServiceHandle serviceHandle;
	/**
	 * The five band sliders have range 0..30 once the service connects, and progress is band level
	 * plus 15, so level -4 shows as progress 11 and level +15 as the full bar.
	 */
	private SeekBar eqBar1; //anh em equalizer
	private SeekBar eqBar2;
	private SeekBar eqBar3;
	private SeekBar eqBar4;
	private SeekBar eqBar5;

	/**
	 * Labels under the sliders showing each band level as signed text such as "-4"; the save and
	 * replace dialogs parse these labels back to integers to build a preset.
	 */
	private TextView bar1Text;
	private TextView bar2Text;
	private TextView bar3Text;
	private TextView bar4Text;
	private TextView bar5Text;


	//các nút xử lý âm thanh
	private RotatView bassRotatView;
	private RotatView virtualizerRotatView;
	private RotatView volumeRotatView;
	private RotatView volumeThumbRotatView;
	private ImageView playButton; //nút play pause
	private ImageView prevButton; //nút lùi lại bài trước
	private ImageView nextButton; //nút tiến lên bài tiếp theo


	/**
	 * Each arc is drawn to the same degree as its knob, so the coloured sweep follows the knob
	 * while the background arcs stay at a full 360.
	 */
	ArcProgressView bassArc; //đường tròn biểu hiện tiến trình của bass
	ArcProgressView bassArcBg; //nền đường tròn tiến trình của bass
	ArcProgressView virtualizerArc; //đường tròn biểu hiện tiến trình của virtualizer
	ArcProgressView virtualizerArcBg; //nền đường tròn tiến trình của virtualizer
	ArcProgressView volumeArc; //đường tròn biểu hiện tiến trìnhcủa volume

	Vibrator vibrator; // rung máy
	/**
	 * Last volume step written to or read from the service; the volume knob listener compares its
	 * new step to it so setVolume, vibration and the label change only when the step changes.
	 */
	float volumeLevel; //mức độ âm lượng
	/**
	 * Knob position in 17 steps, from strength / 1000 × 17 truncated; a strength of 500 gives step
	 * 8, and each step change makes the knob listener vibrate once.
	 */
	int bassLevel; //mức độ của âm bass
	int virtualizerLevel; //Mức độ của virtualizer
	/**
	 * True while the volume knob sits at or below its start degree; while true the thumb uses the
	 * empty spot drawable.
	 */
	boolean volumeMuted; //âm luojgnj có tắt chưa

	ImageView playerButton; //nút mở trình phát nhạc

	SharedPreferences prefs;
	LinearLayout adContainer;
	InterstitialAd interstitialAd;

	RelativeLayout visualizerContainer;
	FrameLayout visualizerBg;

	VisualViewProvider visualProvider;
	/**
	 * True when the current band values match no saved preset and the label reads "user"; it
	 * decides whether the preset popup offers the save row.
	 */
	boolean userPresetActive = false;

	/**
	 * Null until onServiceConnected and again after onServiceDisconnected; the receivers, sliders
	 * and knob listeners check it before calling.
	 */
	private IEqualizerService serviceInterface = null;
	/**
	 * When true, slider changes still go to the service but the scan that renames the preset label
	 * is skipped.
	 */
	boolean suppressPresetSync = false; //bỏ qua việc thay đổi tên preset
	private boolean vibrationEnabled = false; //true nếu rung được bật
	/**
	 * Read in onCreate and kept current by onSharedPreferenceChanged; onServiceConnected uses both
	 * flags to choose which face is shown first.
	 */
	private boolean startFromNotification = false; //tùy chỉnh start=notification
	private boolean startEqualizerFirst = false;
	/**
	 * Set by onAdFinished so that closing the interstitial shown during exit calls
	 * AdManager.exitApp instead of only running the pending action.
	 */
	boolean showAdOnReturn = false;
	/**
	 * Button whose action waits for an interstitial to close; the ad listeners then run
	 * animateSwitch for eqButton or backButton, or open settings for settingsButton, and clear it.
	 */
	View pendingAdTarget = null;
	/**
	 * Becomes true as the last step of onServiceConnected and false in onDestroy; slider
	 * forwarding and every vibration wait for it, so filling the widgets from the service neither
	 * echoes values back nor buzzes.
	 */
	private boolean serviceReady = false; //start service đã ready hay ch
	/**
	 * Set by checkMusicInactive when no music was playing as the screen opened; the close button's
	 * long press then sends play/pause if music is playing by that time.
	 */
	private boolean resumeMusicOnExit = false;
	boolean adShownOnResult = false;
	/**
	 * True while a VisualViewProvider view fills visualizerContainer (slots 4 to 9); false for
	 * slots 0 to 3, which draw with renderers inside visualizerView.
	 */
	private boolean visualizerInViewMode = false; //đang chạy visualizerView
	/**
	 * Provider type last passed to startVisualizer, not the slot number; animateSwitch rebuilds
	 * the provider with this type after a flip.
	 */
	private int visualizerIndex = 4; // vị trí hiện tại của visualizer
	private String musicPackageName = ""; //tên ackage của music đang phát
	private boolean isPlaying = false; //trạng thái hiện tại của nạh pause hay play

	/**
	 * While true, updateControls follows AudioManager.isMusicActive; once track info has arrived
	 * it is false and the transport buttons always send media keys.
	 */
	private boolean showControls = true;

	/**
	 * Registered in registerReceivers and unregistered and nulled in onDestroy; it fills the track
	 * name and artist and records the play state sent by a player.
	 */
	BroadcastReceiver musicReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				String action = intent.getAction();
				if ("net.coocent.eq8.receive.action".equals(action)) {
					// A parcelable TrackInfo under "music" plus the sender's package name; a
					// missing track shows a short toast and leaves the labels as they were.
					final TrackInfo trackInfo = intent.getParcelableExtra("music");
					musicPackageName = intent.getStringExtra("packageName");

					if (trackInfo != null) {
						EQActivity.this.trackInfo = trackInfo;
						((TextView)findViewById(R.id.track_name)).setText(trackInfo.getTitle() != null && !trackInfo.getTitle().isEmpty()? trackInfo.getTitle(): "unknow");
						((TextView)findViewById(R.id.track_artist)).setText(trackInfo.getArtist() != null && !trackInfo.getArtist().isEmpty() ? trackInfo.getArtist() : "unknow");
						// Clearing showControls before updateControls hides playerButton and
						// points the transport buttons at the media-key listeners, since a player
						// has identified itself.
						showControls = false;
						Log.e("musicstatus", "broadcastReceiver");
						updateControls();
					} else {
						Toast.makeText(EQActivity.this, "获取歌曲信息失败！", Toast.LENGTH_SHORT).show();
					}
				}
				else if("music.volume.equalizer.bassbooster.virtualizerBASSBOOSTV2_PLYAER_STATUS_ACTION".equals(action))
				{
					// The broadcast's "isPlaying" extra, false when absent, is stored; the branch
					// after it does nothing yet.
					isPlaying = intent.getBooleanExtra("isPlaying", false);
					if(isPlaying)
					{

					}
				}
			}
		}
	};

	/**
	 * Attached to the first interstitial by loadExitAd; on close it finishes the exit flow or runs
	 * the held-back action, and on a load failure it loads the fallback unit instead.
	 */
	AdListener exitAdListener = new AdListener() {

		public void onAdClosed() {
			super.onAdClosed();
			// Exit takes priority: with showAdOnReturn set the app exits through AdManager before
			// any pending action is considered.
			if (showAdOnReturn) {
				showAdOnReturn = false;
				AdManager.exitApp();
			}
			// Only the flip buttons and the settings button are ever stored as pending targets;
			// other ad shows store null, so closing them triggers nothing further.
			if (pendingAdTarget == eqButton || pendingAdTarget == backButton) {
				animateSwitch(pendingAdTarget);
				pendingAdTarget = null;
			} else if (pendingAdTarget == settingsButton) {
				EQActivity.this.startActivityForResult(new Intent(EQActivity.this, SettingsActivity.class), 209);
				pendingAdTarget = null;
			}
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			super.onAdFailedToLoad(errorCode);
			// loadBackAd replaces interstitialAd with a new one whose listener has no failure
			// handler, so a second failure ends the reloading.
			loadBackAd();
		}
	};

	/**
	 * Same close handling as exitAdListener, used for the fallback interstitial.
	 */
	AdListener backAdListener = new AdListener() {

		public void onAdClosed() {
			super.onAdClosed();
			if (showAdOnReturn) {
				showAdOnReturn = false;
				AdManager.exitApp();
			}
			if (pendingAdTarget == eqButton || pendingAdTarget == backButton) {
				animateSwitch(pendingAdTarget);
				pendingAdTarget = null;
			} else if (pendingAdTarget == settingsButton) {
				EQActivity.this.startActivityForResult(new Intent(EQActivity.this, SettingsActivity.class), 209);
				pendingAdTarget = null;
			}
		}
	};
	private AdListener adFailedListener = new AdListener() {//if the top banner fails, show the other banner
		public void onAdFailedToLoad(int errorCode) {
			super.onAdFailedToLoad(errorCode);
			showBottomBanner();
		}
	};
	/**
	 * Used by setControlListeners(0) when no music is active, so all three transport buttons open
	 * a music player instead of sending keys.
	 */
	private final View.OnClickListener musicPlayerClick = new View.OnClickListener() {
		public void onClick(View v) {
			// Starts whichever app handles the platform's music player action.
			final Intent intent = new Intent("android.intent.action.MUSIC_PLAYER");
			EQActivity.this.startActivity(intent);
		}
	};

	private final View.OnClickListener playPauseClick = new View.OnClickListener() {

		public void onClick(View v) {
			dispatchMediaKey(MediaKey.PLAY_PAUSE);
		}
	};

	private final View.OnClickListener prevClick = new View.OnClickListener() {
		public void onClick(View v) {
			dispatchMediaKey(MediaKey.PREVIOUS);
		}
	};
	private final View.OnClickListener nextClick = new View.OnClickListener() {
		public void onClick(View v) {
			dispatchMediaKey(MediaKey.NEXT);
		}
	};

	/**
	 * Direction of the last visualizer step; changeVisualizer and the delayed runnables for slots
	 * 5 and 8 read it to decide which neighbour to fall back to.
	 */
	private boolean nextVisualizer = true;
	/**
	 * Cancels the pending hide of moreVisualButton, then ignores taps that
	 * ClickThrottle.isFastClick(500) reports as too quick, so the slot advances at most once per
	 * throttle window.
	 */
	private final View.OnClickListener nextVisualizerClick = new View.OnClickListener() {
		public void onClick(View v) {
			controlsHandler.removeMessages(1);
			if (!ClickThrottle.isFastClick(500)) {
				nextVisualizer = true;
				EQActivity.this.changeVisualizer(v);
			}
		}
	};

	private final View.OnClickListener prevVisualizerClick = new View.OnClickListener() {
		public void onClick(View v) {
			controlsHandler.removeMessages(1);
			if (!ClickThrottle.isFastClick(500)) {
				nextVisualizer = false;
				EQActivity.this.changeVisualizer(v);
			}
		}
	};

	/**
	 * Fills every widget from the bound service, picks the starting face and draws the saved
	 * visualizer slot; serviceReady is set only at the end.
	 */
	private ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			serviceInterface = IEqualizerService.Stub.asInterface(service);
			try {
				// Tells the service the activity has connected at least once.
				EQService.firstRun = false;
				// The background arcs are drawn as full circles so the coloured arcs on top show
				// progress against them.
				bassArcBg.setDegree(360.0F);
				virtualizerArcBg.setDegree(360.0F);
				// Range 0..30 covers band levels -15..+15 once the offset of 15 is added.
				eqBar1.setMax(30);
				eqBar2.setMax(30);
				eqBar3.setMax(30);
				eqBar4.setMax(30);
				eqBar5.setMax(30);
				// Because serviceReady is still false, the slider listener only updates the labels
				// for these calls; a service level of -3 becomes progress 12 and label "-3".
				eqBar1.setProgress(serviceInterface.getBandLevel(0) + 15);
				eqBar2.setProgress(serviceInterface.getBandLevel(1) + 15);
				eqBar3.setProgress(serviceInterface.getBandLevel(2) + 15);
				eqBar4.setProgress(serviceInterface.getBandLevel(3) + 15);
				eqBar5.setProgress(serviceInterface.getBandLevel(4) + 15);
				// Each preset that does not match sets the label to "user" before the next is
				// tried; a match overwrites it and stops the loop. With three presets and a match
				// at index 1, the label goes "user" then that preset's name; with no match it ends
				// as "user" with userPresetActive true; with an empty list the label is left
				// untouched.
				for (int i = 0; i < presetList.size(); i++) {
					if (serviceInterface.getBandLevel(0) == presetList.get(i).getBand1() && serviceInterface.getBandLevel(1) == presetList.get(i).getBand2() && serviceInterface.getBandLevel(2) == presetList.get(i).getBand3() && serviceInterface.getBandLevel(3) == presetList.get(i).getBand4() && serviceInterface.getBandLevel(4) == presetList.get(i).getBand5()) {
						presetText.setText(presetList.get(i).getName());
						EQService.presetName = presetList.get(i).getName();
                        if(serviceInterface != null)
					      serviceInterface.setPresetChanged(true);
						userPresetActive = false; //ko phải user preset
						break;
					}
					presetText.setText(R.string.user);
					EQService.presetName = getString(R.string.user);
                    if(serviceInterface != null)
					   serviceInterface.setPresetChanged(true);
					userPresetActive = true;
				}
				// The service numbers reverb 0..6 while the list is ordered differently: service
				// value n from 1 to 6 is list entry n-1, and service value 0 is the last entry,
				// index 6. showReverbPopup applies the inverse mapping.
				switch (serviceInterface.getReverbPreset()) {
					case 0:
						reverbText.setText(reverbPresets[6]);
						break;
					case 1:
						reverbText.setText(reverbPresets[0]);
						break;
					case 2:
						reverbText.setText(reverbPresets[1]);
						break;
					case 3:
						reverbText.setText(reverbPresets[2]);
						break;
					case 4:
						reverbText.setText(reverbPresets[3]);
						break;
					case 5:
						reverbText.setText(reverbPresets[4]);
						break;
					case 6:
						reverbText.setText(reverbPresets[5]);
						break;
				}
				// Knob angle is startDegree plus the volume's share of degreeRange; with a maximum
				// of 15 and volume 5, the knob, thumb and arc all sit a third of the way along the
				// range.
				final float currentVolume = serviceInterface.getVolume();
				if (currentVolume > 0.0F) {
					volumeRotatView.setRotatDrawableResource(R.drawable.volume);
					volumeThumbRotatView.setRotatDrawableResource(R.drawable.volume_spot);
					volumeRotatView.setDegree(currentVolume / serviceInterface.getMaxVolume() * volumeRotatView.degreeRange + volumeRotatView.startDegree);
					volumeThumbRotatView.setDegree(currentVolume / serviceInterface.getMaxVolume() * volumeRotatView.degreeRange + volumeRotatView.startDegree);
					volumeArc.setDegree(currentVolume / serviceInterface.getMaxVolume() * volumeRotatView.degreeRange + volumeRotatView.startDegree);
					volumeMuted = false;
				} else {
					// At zero the knob shows the off drawable at its start degree and the thumb
					// the empty spot; the arc is not redrawn in this branch.
					volumeRotatView.setRotatDrawableResource(R.drawable.volume_off);
					volumeRotatView.setDegree(volumeRotatView.startDegree);
					volumeThumbRotatView.setRotatDrawableResource(R.drawable.volume_spot_null);
					volumeMuted = true;
				}
				volumeText.setText("" + (int) currentVolume);
				volumeLevel = currentVolume;
				// Bass strength runs 0..1000; 500 puts the knob and arc halfway along degreeRange
				// and sets bassLevel to step 8 of 17.
				final float currentBass = serviceInterface.getBassStrength();
				if (currentBass > 0.0F) {
					bassRotatView.setRotatDrawableResource(R.drawable.bass);
				} else {
					bassRotatView.setRotatDrawableResource(R.drawable.bass_off);
				}
				bassRotatView.setDegree(currentBass / 1000.0F * bassRotatView.degreeRange + bassRotatView.startDegree);
				bassArc.setDegree(currentBass / 1000.0F * bassRotatView.degreeRange + bassRotatView.startDegree);
				bassLevel = (int) (currentBass / 1000 * 17);
				// The virtualizer uses the same 0..1000 scale and 17-step count as bass, and
				// shares the bass drawables.
				final float currentVirtualizer = serviceInterface.getVirtualizerStrength();
				if (currentVirtualizer > 0.0F) {
					virtualizerRotatView.setRotatDrawableResource(R.drawable.bass);
				} else {
					virtualizerRotatView.setRotatDrawableResource(R.drawable.bass_off);
				}
				virtualizerRotatView.setDegree(currentVirtualizer / 1000.0F * virtualizerRotatView.degreeRange + virtualizerRotatView.startDegree);
				virtualizerArc.setDegree(currentVirtualizer / 1000.0F * virtualizerRotatView.degreeRange + virtualizerRotatView.startDegree);
				virtualizerLevel = (int) (currentVirtualizer / 1000 * 17);
                // The reverb row and its label are shown or removed together according to the
                // static flag read from preferences.
                if(reverbEnabled) {
                    findViewById(R.id.reverb).setVisibility(View.VISIBLE);
                    reverbText.setVisibility(View.VISIBLE);
                }
                else
                {
                    findViewById(R.id.reverb).setVisibility(View.GONE);
                    reverbText.setVisibility(View.GONE);
                }
				// When enabled, labels and knobs are lit and made clickable; the sliders are left
				// in whatever enabled state they already have.
				if (serviceInterface.isEqualizerEnabled()) {
					presetText.setEnabled(true);
					reverbText.setEnabled(true);
					presetLayout.setEnabled(true);
					eqOnOffButton.setImageResource(R.drawable.eq_on);
					virtualizerRotatView.setEnabled(true);
					bassRotatView.setEnabled(true);
					presetText.setTextColor(Color.rgb(244, 244, 244));
					reverbText.setTextColor(Color.rgb(244, 244, 244));
					bar1Text.setTextColor(Color.rgb(255, 255, 255));
					bar2Text.setTextColor(Color.rgb(255, 255, 255));
					bar3Text.setTextColor(Color.rgb(255, 255, 255));
					bar4Text.setTextColor(Color.rgb(255, 255, 255));
					bar5Text.setTextColor(Color.rgb(255, 255, 255));
					bassArc.setImageResource(R.drawable.progress_bar_bg_on);
					virtualizerArc.setImageResource(R.drawable.progress_bar_bg_on);
				} else {
					eqBar1.setEnabled(false);
					eqBar2.setEnabled(false);
					eqBar3.setEnabled(false);
					eqBar4.setEnabled(false);
					eqBar5.setEnabled(false);
					presetText.setEnabled(false);
					reverbText.setEnabled(false);
					presetLayout.setEnabled(false);
					eqOnOffButton.setImageResource(R.drawable.eq_off);
					virtualizerRotatView.setEnabled(false);
					bassRotatView.setEnabled(false);
					bar1Text.setTextColor(Color.argb(128, 255, 255, 255));
					bar2Text.setTextColor(Color.argb(128, 255, 255, 255));
					bar3Text.setTextColor(Color.argb(128, 255, 255, 255));
					bar4Text.setTextColor(Color.argb(128, 255, 255, 255));
					bar5Text.setTextColor(Color.argb(128, 255, 255, 255));
					presetText.setTextColor(Color.rgb(99, 99, 99));
					reverbText.setTextColor(Color.rgb(99, 99, 99));
					bassArc.setImageResource(R.drawable.progress_bar_bg_off);
					virtualizerArc.setImageResource(R.drawable.progress_bar_bg_off);
				}
				// The launch action picks the face: the plain ".EQActivity" action follows the
				// notification preference, ".Volume" opens the audio face, ".Bass" the equalizer,
				// and any other action (such as a launcher start) follows startEqualizerFirst.
				final String extraIntent = getIntent().getAction();
				if ((AppConfig.basePackage + ".EQActivity").equals(extraIntent)) {
					if (startFromNotification) {
						equalizerLayout.setVisibility(View.VISIBLE);
						audioLayout.setVisibility(View.GONE);
					} else {
						equalizerLayout.setVisibility(View.GONE);
						audioLayout.setVisibility(View.VISIBLE);
					}
				} else if ((AppConfig.basePackage + ".EQActivity.Volume").equals(extraIntent)) {
					equalizerLayout.setVisibility(View.GONE);
					audioLayout.setVisibility(View.VISIBLE);
				} else if ((AppConfig.basePackage + ".EQActivity.Bass").equals(extraIntent)) {
					equalizerLayout.setVisibility(View.VISIBLE);
					audioLayout.setVisibility(View.GONE);
				} else {
					if (startEqualizerFirst) {
						equalizerLayout.setVisibility(View.VISIBLE);
						audioLayout.setVisibility(View.GONE);
					} else {
						equalizerLayout.setVisibility(View.GONE);
						audioLayout.setVisibility(View.VISIBLE);
					}
				}
				// A null view makes changeVisualizer redraw the saved slot without stepping;
				// serviceReady is set last so none of the widget updates above reached the service
				// or vibrated.
				visualizerView.link(0);
				EQActivity.this.changeVisualizer(null);
				serviceReady = true;
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			// Clearing the interface makes the receivers and listeners skip their service calls
			// until a new connection.
			serviceInterface = null;
		}
	};

	/**
	 * Registered in onCreate and unregistered in onDestroy; it reacts to the service's exit,
	 * sound-state and redraw broadcasts.
	 */
	private BroadcastReceiver serviceStateReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(EQService.ACTION_EXIT)) {
				finish();
			} else if (intent.getAction().equals(EQService.ACTION_SOUND_STATE_CHANGE)) {
				// When music becomes active the open-player button is hidden, the transport
				// listeners are refreshed and the 03 selector is shown; otherwise the 02 selector
				// is shown. Nothing happens before initViews has set playerButton.
				if (playerButton != null) {
					if (audioManager.isMusicActive()) {
						playerButton.setVisibility(View.GONE);
						EQActivity.this.updateControls();
						playButton.setImageResource(R.drawable.playback_control_button03_selector);
						return;
					}
					playButton.setImageResource(R.drawable.playback_control_button02_selector);
					return;
				}
			} else if (intent.getAction().equals(EQService.ACTION_UPDATE_UI) && serviceInterface != null) {
				try {
					if (serviceInterface.isEqualizerEnabled()) {
						eqBar1.setEnabled(true);
						eqBar2.setEnabled(true);
						eqBar3.setEnabled(true);
						eqBar4.setEnabled(true);
						eqBar5.setEnabled(true);
						presetLayout.setEnabled(true);
						presetText.setEnabled(true);
						presetText.setTextColor(Color.rgb(244, 244, 244));
						reverbText.setEnabled(true);
						reverbText.setTextColor(Color.rgb(244, 244, 244));
						bar1Text.setTextColor(Color.rgb(255, 255, 255));
						bar2Text.setTextColor(Color.rgb(255, 255, 255));
						bar3Text.setTextColor(Color.rgb(255, 255, 255));
						bar4Text.setTextColor(Color.rgb(255, 255, 255));
						bar5Text.setTextColor(Color.rgb(255, 255, 255));
						eqOnOffButton.setImageResource(R.drawable.eq_on);
						virtualizerRotatView.setEnabled(true);
						bassRotatView.setEnabled(true);
						// Knob drawables switch back to the lit image only when their strength is
						// above zero, so a knob at zero keeps its off image while the effect is
						// enabled.
						if (serviceInterface.getVirtualizerStrength() > 0) {
							virtualizerRotatView.setRotatDrawableResource(R.drawable.bass);
						}
						virtualizerArc.setImageResource(R.drawable.progress_bar_bg_on);
						if (serviceInterface.getBassStrength() > 0) {
							bassRotatView.setRotatDrawableResource(R.drawable.bass);
						}
						bassArc.setImageResource(R.drawable.progress_bar_bg_on);
						return;
					}
					// Disabling dims the same widgets the enabled branch lights and also forces
					// both knobs to the off drawable whatever their strength.
					eqBar1.setEnabled(false);
					eqBar2.setEnabled(false);
					eqBar3.setEnabled(false);
					eqBar4.setEnabled(false);
					eqBar5.setEnabled(false);
					presetText.setEnabled(false);
					presetLayout.setEnabled(false);
					presetText.setTextColor(Color.rgb(99, 99, 99));
					reverbText.setEnabled(false);
					reverbText.setTextColor(Color.rgb(99, 99, 99));
					eqOnOffButton.setImageResource(R.drawable.eq_off);
					virtualizerRotatView.setEnabled(false);
					bassRotatView.setEnabled(false);
					virtualizerRotatView.setRotatDrawableResource(R.drawable.bass_off);
					bassRotatView.setRotatDrawableResource(R.drawable.bass_off);
					bassArc.setImageResource(R.drawable.progress_bar_bg_off);
					virtualizerArc.setImageResource(R.drawable.progress_bar_bg_off);
					bar1Text.setTextColor(Color.argb(128, 255, 255, 255));
					bar2Text.setTextColor(Color.argb(128, 255, 255, 255));
					bar3Text.setTextColor(Color.argb(128, 255, 255, 255));
					bar4Text.setTextColor(Color.argb(128, 255, 255, 255));
					bar5Text.setTextColor(Color.argb(128, 255, 255, 255));
					return;
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * Main-thread handler for the delayed provider switches; changeVisualizer replaces it for most
	 * slots, slot 4 posts to the current one, and onDestroy clears its queue.
	 */
	Handler hideHandler = new Handler();

	/**
	 * Shows or hides the button that opens a music player.
	 */
	private void setPlayVisibility(int visibility) {

		playerButton.setVisibility(visibility);
	}

	/**
	 * Only the finish matters: it hides the cover that hides a visualizer switch; ticks every
	 * second do nothing.
	 */
	class HideTimer extends CountDownTimer {
		public HideTimer(long secTotal, long secInterval) {
			super(secTotal, secInterval);
		}

		@Override
		public void onFinish() {
			visualizerBg.setVisibility(View.INVISIBLE);
		}

		@Override
		public void onTick(long timeInt) {
		}
	}

	/**
	 * A new call cancels the running timer, so the cover stays up for the full delay after the
	 * latest switch; two switches 300 ms apart with 700 ms each hide the cover 700 ms after the
	 * second.
	 */
	private void startHideTimer(long millSec)
	{
		// The first call makes a timer only so that the cancel below always has one to act on.
		if(hideTimer == null)
			hideTimer = new HideTimer(millSec, 1000L);
		hideTimer.cancel();
		hideTimer = null;
		hideTimer = new HideTimer(millSec, 1000L);
		hideTimer.start();
	}

	//anim di chuyển màn hình equalizer và audio
	private void animateSwitch(View view)
	{
		final Handler handler = new Handler();
		if (this.visualizerInViewMode)
		{
			// With a provider view present, the container is hidden, the cover stays for 100 ms,
			// and after 50 ms the provider is released and visualizerView is fetched again and
			// linked to session 0.
			if (this.visualizerContainer.getChildCount() > 0)
			{
				visualizerBg.setVisibility(View.VISIBLE);
				visualizerContainer.setVisibility(View.INVISIBLE);
				startHideTimer(100L);
				handler.postDelayed(new Runnable()
				{
					public void run()
					{
						EQActivity.this.visualizerContainer.setVisibility(View.VISIBLE);
						if (EQActivity.this.visualProvider != null)
						{
							EQActivity.this.visualProvider.release();
							EQActivity.this.visualProvider = null;
							EQActivity.this.visualizerContainer.removeAllViews();
						}
						EQActivity.this.visualizerView = ((VisualizerView)EQActivity.this.findViewById(R.id.visualizer));
						EQActivity.this.visualizerView.link(0);
					}
				}, 50L);
			}
			else
			{
				// With the container empty, the provider is rebuilt after 800 ms using the last
				// provider type and visualizerView's size; the 1000 ms cover hides the rebuild.
				visualizerContainer.setVisibility(View.INVISIBLE);
				visualizerBg.setVisibility(View.VISIBLE);
				startHideTimer(1000L);

				handler.postDelayed(new Runnable()
				{
					public void run()
					{
						visualizerContainer.removeAllViews();
						if (visualProvider != null)
						{
							visualProvider.release();
							visualProvider = null;
						}
						if (visualizerView != null) {
							visualizerView.release();
						}
						visualProvider = new VisualViewProvider(EQActivity.this, 0, visualizerView.getWidth(), visualizerView.getHeight());
						visualizerContainer.addView(visualProvider.setType(visualizerIndex).build());
						visualProvider.start();
						visualizerContainer.setVisibility(View.VISIBLE);
					}
				}, 800L);
			}
		}
		else if ((this.visualizerContainer != null) && (this.visualizerContainer.getChildCount() > 0))
		{
			this.visualizerContainer.removeAllViews();
		}
		float centerX;
		float centerY;
		// The flip pivots on the centre of mainLayout; eqButton flips forward to the equalizer
		// face and backButton flips back.
		if (view == this.eqButton)
		{
			centerX = this.mainLayout.getWidth() / 2.0F;
			centerY = this.mainLayout.getHeight() / 2.0F;
			FlipAnimation anim = new FlipAnimation(centerX, centerY, true);
			anim.setFlipListener(new FlipAnimation.FlipListener()
			{
				public void onProgress(float f) {
					// Faces swap once the flip passes halfway, when the layout is edge-on; every
					// later progress report repeats the same visibility values.
					if (f > 0.5F) {
						EQActivity.this.audioLayout.setVisibility(View.GONE);
						EQActivity.this.equalizerLayout.setVisibility(View.VISIBLE);
					}
				}
			});
			// Keeps the end transform applied after the animation finishes.
			anim.setFillAfter(true);
			this.mainLayout.startAnimation(anim);
		}
		else if (view == this.backButton)
		{
			centerX = this.mainLayout.getWidth() / 2.0F;
			centerY = this.mainLayout.getHeight() / 2.0F;
			FlipAnimation anim = new FlipAnimation(centerX, centerY, false);
			anim.setFlipListener(new FlipAnimation.FlipListener()
			{
				public void onProgress(float f) {
					if (f > 0.5F) {
						EQActivity.this.audioLayout.setVisibility(View.VISIBLE);
						EQActivity.this.equalizerLayout.setVisibility(View.GONE);
					}
				}
			});
			anim.setFillAfter(true);
			this.mainLayout.startAnimation(anim);
		}
	}

	/**
	 * Sends the key to whichever player the system gives media keys to, rather than to a chosen
	 * app.
	 */
	private void dispatchMediaKey(MediaKey key) {
		// Sends a key down then a key up with the same uptime stamp.
		final Context context = getApplicationContext();
		// One uptime stamp serves as both down time and event time for the pair.
		long currentTime = SystemClock.uptimeMillis();
		KeyEvent keyDown = null;
		KeyEvent keyUp = null;
		switch (key) {
			case PLAY_PAUSE:
				keyDown = new KeyEvent(currentTime, currentTime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, 0);
				keyUp = new KeyEvent(currentTime, currentTime, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, 0);
				break;
			case NEXT:
				keyDown = new KeyEvent(currentTime, currentTime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT, 0);
				keyUp = new KeyEvent(currentTime, currentTime, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT, 0);
				break;

			case PREVIOUS:
				keyDown = new KeyEvent(currentTime, currentTime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS, 0);
				keyUp = new KeyEvent(currentTime, currentTime, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS, 0);
				break;

			case STOP:
				keyDown = new KeyEvent(currentTime, currentTime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_STOP, 0);
				keyUp = new KeyEvent(currentTime, currentTime, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_STOP, 0);
		}
		// From KITKAT on, AudioManager can dispatch media keys directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			final AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			manager.dispatchMediaKeyEvent(keyDown);
			manager.dispatchMediaKeyEvent(keyUp);
		} else {
			// older platforms: reach the hidden audio service through reflection
			try {
				// The hidden ServiceManager.checkService("audio") binder is wrapped with
				// IAudioService.Stub.asInterface and its dispatchMediaKeyEvent is invoked for the
				// down and then the up event; any failure is printed and no key is sent.
				final Method checkService = Class.forName("android.os.ServiceManager").getDeclaredMethod("checkService", new Class[]{String.class});
				final IBinder iBinder = (IBinder) checkService.invoke(null, new Object[]{"audio"});
				final Method asInterface = Class.forName("android.media.IAudioService$Stub").getDeclaredMethod("asInterface", new Class[]{IBinder.class});
				Object audioService = asInterface.invoke(null, new Object[]{iBinder});

				Class.forName("android.media.IAudioService").getDeclaredMethod("dispatchMediaKeyEvent", new Class[]{KeyEvent.class})
						.invoke(audioService, new Object[]{keyDown});
				Class.forName("android.media.IAudioService").getDeclaredMethod("dispatchMediaKeyEvent", new Class[]{KeyEvent.class})
						.invoke(audioService, new Object[]{keyUp});
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Masks the size bits of screenLayout: normal is 2 and returns false, large is 3 and xlarge is
	 * 4 and return true.
	 */
	public static boolean isLargeScreen(Context context)
	{
		// Large and xlarge screens.
		return (Configuration.SCREENLAYOUT_SIZE_MASK & context.getResources().getConfiguration().screenLayout) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * With key 1 the three buttons send play/pause, previous and next keys; any other value makes
	 * all three open a music player.
	 */
	private void setControlListeners(int key)
	{
		playButton.setOnClickListener(key == 1 ? playPauseClick : musicPlayerClick);
		prevButton.setOnClickListener(key == 1 ? prevClick : musicPlayerClick);
		nextButton.setOnClickListener(key == 1 ? nextClick : musicPlayerClick);
	}

	/**
	 * Called last in onCreate because updateControls needs the buttons that initViews looks up.
	 */
	private void registerReceivers() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("net.coocent.eq8.receive.action");
		filter.addAction("music.volume.equalizer.bassbooster.virtualizerBASSBOOSTV2_PLYAER_STATUS_ACTION");
		registerReceiver(musicReceiver, filter);
		updateControls();
		checkMusicInactive();
	}

	/**
	 * Takes a provider type, not a slot: clears visualizerView's renderers, builds a provider view
	 * sized like visualizerView, stretches it to fill the container, replaces any old child and
	 * starts it. A null visualizerView throws at the first call, and the catch then leaves nothing
	 * built.
	 */
	private void startVisualizer(int index)
	{
		try
		{
			visualizerView.clearRenderers();
			visualizerView.release();
			visualizerInViewMode = true;
			if (visualProvider != null)
			{
				visualProvider.release();
				visualProvider = null;
			}

			// The provider is built for audio session 0, the same session visualizerView links to.
			visualProvider = new VisualViewProvider(this, 0,
					visualizerView == null ? 0: visualizerView.getWidth(),
					visualizerView != null ? visualizerView.getHeight() : 0);
			View visualView = visualProvider.setType(index).build();
			ViewGroup.LayoutParams params = visualView.getLayoutParams();
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			params.height = ViewGroup.LayoutParams.MATCH_PARENT;
			visualView.setLayoutParams(params);
			if ((visualizerContainer != null) && (visualizerContainer.getChildCount() > 0)) {
				visualizerContainer.removeAllViews();
			}
			visualizerContainer.addView(visualView);
			visualProvider.start();
			visualizerContainer.setVisibility(View.VISIBLE);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Records at startup that no music was playing, for the close button's long press.
	 */
	private void checkMusicInactive()
	{
		if ((audioManager != null) && (!audioManager.isMusicActive())) {
			resumeMusicOnExit = true;
		}
	}

	/**
	 * With showControls true, playing music gives media-key buttons and hides the open-player
	 * button, while silence routes the buttons to the player and shows it; with showControls false
	 * the media-key wiring is forced.
	 */
	private void updateControls()
	{
		if (showControls)
		{
			if ((audioManager != null) && (audioManager.isMusicActive()))
			{
				setControlListeners(1);
				setPlayVisibility(View.GONE);
			}
			else
			{
				setControlListeners(0);
				setPlayVisibility(View.VISIBLE);
			}
		} else {
			setControlListeners(1);
			setPlayVisibility(View.GONE);
		}
	}

	/**
	 * Skipped entirely when AdManager reports the user as ad-free; otherwise loads the top banner
	 * and the exit interstitial.
	 */
	private void initAds()
	{
		if (!AdManager.isAdFree(this)) {
			MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
			showTopBanner();
			loadExitAd();
		}
	}

	/**
	 * Each load replaces interstitialAd, so only the newest interstitial is shown by the click
	 * handlers.
	 */
	private void loadExitAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest request = new AdRequest.Builder().build();
		interstitialAd.loadAd(request);
		interstitialAd.setAdListener(exitAdListener);
	}

	/**
	 * Fallback interstitial, loaded after the exit interstitial fails.
	 */
	private void loadBackAd() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_FALLBACK_INTERSTITIAL_AD_UNIT_ID");
		AdRequest request = new AdRequest.Builder().build();
		interstitialAd.loadAd(request);
		interstitialAd.setAdListener(backAdListener);
	}

	/**
	 * Clears the container and inserts a new smart banner; if it fails, adFailedListener puts the
	 * fallback banner in the same container.
	 */
	private void showTopBanner() {
		AdView adView = new AdView(this);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.SMART_BANNER);
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);
		adContainer = (LinearLayout)findViewById(R.id.adview);
		adContainer.removeAllViews();
		adContainer.addView(adView);
		adView.setAdListener(adFailedListener);
	}

	/**
	 * No listener is attached, so a failed fallback banner is not replaced further; the container
	 * is looked up if the top banner never set it.
	 */
	private void showBottomBanner() {
		AdView adView = new AdView(this);
		adView.setAdUnitId("YOUR_FALLBACK_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.SMART_BANNER);
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);
		if (adContainer == null) {
			adContainer = (LinearLayout)findViewById(R.id.adview);
		}
		adContainer.removeAllViews();
		adContainer.addView(adView);
	}

	//load các lựa chọn reverb cho người dùng
	private List<Map<String, String>> buildPresetData() {
		List<Map<String, String>> data = new ArrayList<Map<String, String>>();
		for (int i = 0; i < reverbPresets.length; i++) {
			Map<String, String> item = new HashMap<String, String>();
			item.put("title", reverbPresets[i]);
			data.add(item);
		}
		return data;
	}

	/**
	 * Builds a reverb list whose item click sets the label and sends the mapped preset to the
	 * service; the popup window itself is created once, at reverbText's width at that time, and
	 * reused.
	 */
	private void showReverbPopup() {
		View contentView = getLayoutInflater().inflate(R.layout.preset_list_layout, null);
		reverbPresetListView = (ListView)contentView.findViewById(R.id.preset_list);
		SimpleAdapter adapter = new SimpleAdapter(this, buildPresetData(), R.layout.reverb_item, new String[]{"title"}, new int[]{R.id.preset_name});
		reverbPresetListView.setAdapter(adapter);
		reverbPresetListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Vibration waits for the service so it matches the other controls.
				if ((vibrationEnabled) && serviceReady) {
					vibrator.vibrate(new long[] { 0L, 20L }, -1);
				}
				// The label shows the chosen name before the service call, even if that call
				// fails.
				reverbText.setText(reverbPresets[position]);
				if (reverbPopup.isShowing()) {
					reverbPopup.dismiss();
				}
				// List position p is sent as service preset p+1, except the last position 6, which
				// is sent as 0; choosing position 2 sends 3, the inverse of the mapping in
				// onServiceConnected.
				switch (position) {
					case 0: {
						try {
							serviceInterface.setReverbPreset(1);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
					break;
					case 1: {
						try {
							serviceInterface.setReverbPreset(2);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
					break;
					case 2: {
						try {
							serviceInterface.setReverbPreset(3);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
					break;
					case 3: {
						try {
							serviceInterface.setReverbPreset(4);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
					break;
					case 4: {
						try {
							serviceInterface.setReverbPreset(5);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
					break;
					case 5: {
						try {
							serviceInterface.setReverbPreset(6);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
					break;
					case 6: {
						try {
							serviceInterface.setReverbPreset(0);
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
					break;
				}
			}
		});
		if (reverbPopup == null) {
			reverbPopup = new PopupWindow(contentView, reverbText.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
			reverbPopup.setOutsideTouchable(true);
			reverbPopup.setBackgroundDrawable(new BitmapDrawable());
			reverbPopup.setFocusable(true);
			reverbPopup.setAnimationStyle(R.style.popwin_anim_style);
		}
	}

	//cửa sổ hiển thị preset
	private void showPresetPopup() {
		presetPopup = null;
		presetList = presetDatabase.getPresets();
		View contentView = getLayoutInflater().inflate(R.layout.preset_list_layout, null);
		presetListView = (ListView)contentView.findViewById(R.id.preset_list);
		saveUserText = (TextView)contentView.findViewById(R.id.save_user);
		// The save row asks for a name and stores the five current band labels as a new preset.
		saveUserText.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (presetPopup.isShowing()) {
					presetPopup.dismiss();
				}
				final Dialog saveDialog = new Dialog(EQActivity.this);
				// The dialog is shown first so its window exists before the background and content
				// are replaced.
				saveDialog.show();
				saveDialog.setCanceledOnTouchOutside(false);
				Window window = saveDialog.getWindow();
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				View contentView = LayoutInflater.from(EQActivity.this).inflate(R.layout.save_preset, null);
				window.setContentView(contentView);
				final EditText nameInput = (EditText)contentView.findViewById(R.id.rename_etv);
				nameInput.requestFocus();
				final InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				// Forces the soft keyboard up for the name field; each exit path hides it again.
				inputManager.showSoftInput(nameInput, InputMethodManager.SHOW_FORCED);
				inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
				contentView.findViewById(R.id.save)
						.setOnClickListener(new OnClickListener() {
							public void onClick(View v) {
								PresetItem preset;
								// An empty name only shows the hint toast and keeps the dialog
								// open.
								if (!nameInput.getText().toString().equals("")) {
									preset = new PresetItem();
									preset.setName(nameInput.getText().toString());
									// Bands come from the slider labels, which hold levels
									// -15..+15, not slider progress.
									preset.setBand1(Integer.parseInt(bar1Text.getText().toString()));
									preset.setBand2(Integer.parseInt(bar2Text.getText().toString()));
									preset.setBand3(Integer.parseInt(bar3Text.getText().toString()));
									preset.setBand4(Integer.parseInt(bar4Text.getText().toString()));
									preset.setBand5(Integer.parseInt(bar5Text.getText().toString()));
									try {
										// If addPreset throws, the replace dialog below is offered
										// instead of closing.
										presetDatabase.addPreset(preset);
										presetText.setText(nameInput.getText().toString());
										EQService.presetName = nameInput.getText().toString();
										if(serviceInterface != null)
											serviceInterface.setPresetChanged(true);
										// The label now names the saved preset, so the save row is
										// no longer offered.
										userPresetActive = false;
										InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
										if (inputManager.isActive()) {
											inputManager.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
										}
										saveDialog.dismiss();
									}
									catch (Exception exception) {
										// a preset with this name already exists: offer to replace it
										final Dialog dialog = new Dialog(EQActivity.this);
										dialog.show();
										dialog.setCanceledOnTouchOutside(false);
										Window window = dialog.getWindow();
										window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
										View contentView = LayoutInflater.from(EQActivity.this).inflate(R.layout.replace_preset, null);
										window.setContentView(contentView);
										final View replaceButton = contentView.findViewById(R.id.replace);
										replaceButton.setOnClickListener(new OnClickListener() {
											public void onClick(View v) {
												PresetItem preset = new PresetItem();
												preset.setName(nameInput.getText().toString());
												preset.setBand1(Integer.parseInt(bar1Text.getText().toString()));
												preset.setBand2(Integer.parseInt(bar2Text.getText().toString()));
												preset.setBand3(Integer.parseInt(bar3Text.getText().toString()));
												preset.setBand4(Integer.parseInt(bar4Text.getText().toString()));
												preset.setBand5(Integer.parseInt(bar5Text.getText().toString()));
												// Overwrites the stored preset under the same name
												// with the current band values.
												presetDatabase.updatePreset(preset, nameInput.getText().toString());
												presetText.setText(nameInput.getText().toString());
												EQService.presetName = nameInput.getText().toString();
												try {
													if(serviceInterface != null)
														serviceInterface.setPresetChanged(true);
												} catch (RemoteException remoteException) {
												}
												userPresetActive = false;
												InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
												if (inputManager.isActive()) {
													inputManager.hideSoftInputFromWindow(replaceButton.getWindowToken(), 0);
												}
												dialog.dismiss();
												// Both dialogs close, since the replace completed
												// the save.
												saveDialog.dismiss();
											}
										});
										contentView.findViewById(R.id.cancel)
												.setOnClickListener(new OnClickListener() {
													public void onClick(View v) {
														dialog.cancel();
													}
												});
										// Returning leaves the save dialog open behind the replace
										// dialog, so cancelling the replace returns to the name
										// field.
										return;
									}
								} else {
									Toast.makeText(EQActivity.this,
											EQActivity.this.getString(R.string.enter_preset_name_hint), Toast.LENGTH_SHORT)
											.show();
								}
							}
						});
				contentView.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						if (inputManager.isActive()) {
							inputManager.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
						}
						saveDialog.dismiss();
					}
				});
			}
		});
		// The save row is offered only while the sliders match no saved preset.
		if (userPresetActive) {
			saveUserText.setVisibility(View.VISIBLE);
		} else {
			saveUserText.setVisibility(View.GONE);
		}
		PresetAdapter adapter = new PresetAdapter(EQActivity.this, presetList);
		presetListView.setAdapter(adapter);
		presetListView.setOnItemClickListener(new OnItemClickListener() {
			// The label and service flag change first, then the sliders are set in order; each
			// setProgress that changes a value runs the slider listener, which writes that band
			// and rescans, so the label may read "user" midway and ends on the preset once the
			// last changed band lands. A preset equal to the current values fires no listener and
			// keeps the label set here.
			public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
				presetText.setText(presetList.get(index).getName());
				EQService.presetName = presetList.get(index).getName();
				userPresetActive = false;
				if (presetPopup.isShowing()) {
					presetPopup.dismiss();
				}
				try {
					if(serviceInterface != null)
						serviceInterface.setPresetChanged(true);
					SeekBar[] listEq = new SeekBar[]{eqBar1, eqBar2, eqBar3, eqBar4, eqBar5};
					listEq[0].setProgress(presetList.get(index).getBand1()+15);
					listEq[1].setProgress(presetList.get(index).getBand2()+15);
					listEq[2].setProgress(presetList.get(index).getBand3()+15);
					listEq[3].setProgress(presetList.get(index).getBand4()+15);
					listEq[4].setProgress(presetList.get(index).getBand5()+15);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});
		// A long press opens a dialog to rename or delete that preset, prefilled with its name.
		presetListView.setOnItemLongClickListener(new OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent, View view, final int index, long id) {
				if (vibrationEnabled) {
					vibrator.vibrate(new long[]{0L, 30L}, -1);
				}
				if (presetPopup.isShowing()) {
					presetPopup.dismiss();
				}
				final Dialog editDialog = new Dialog(EQActivity.this);
				editDialog.show();
				editDialog.setCanceledOnTouchOutside(false);
				Window window = editDialog.getWindow();
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				View viewLayout = LayoutInflater.from(EQActivity.this).inflate(R.layout.edit_preset, null);
				window.setContentView(viewLayout);
				final EditText editInput = (EditText) viewLayout.findViewById(R.id.rename_etv);
				editInput.setText(presetList.get(index).getName());
				editInput.requestFocus();
				final InputMethodManager inputManager = (InputMethodManager) EQActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(editInput, InputMethodManager.SHOW_FORCED);
				inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
				viewLayout.findViewById(R.id.delete)
						.setOnClickListener(new OnClickListener() {
							public void onClick(View v) {
								// Deleting the preset shown in the label turns the label back to
								// "user" and offers saving again.
								presetDatabase.deletePreset(presetList.get(index));
								if (presetText.getText().equals(presetList.get(index).getName())) {
									presetText.setText(R.string.user);
									EQService.presetName = getString(R.string.user);
									if(serviceInterface != null)
										try {
											serviceInterface.setPresetChanged(true);
										} catch (RemoteException remoteException) {
										}
									userPresetActive = true;
								}
								InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
								if (inputManager.isActive()) {
									inputManager.hideSoftInputFromWindow(editInput.getWindowToken(), 0);
								}
								editDialog.dismiss();
							}
						});
				viewLayout.findViewById(R.id.save).setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if (!editInput.getText().toString().equals("")) {
							try {
								// Renames the stored preset; a database error whose message starts
								// with "UNIQUE" means the name is taken, which shows a toast and
								// keeps the dialog open.
								presetDatabase.updatePreset(presetList.get(index), editInput.getText().toString());
								if (presetText.getText().equals(presetList.get(index).getName())) {
									presetText.setText(editInput.getText().toString());
									EQService.presetName = editInput.getText().toString();
									if(serviceInterface != null)
										serviceInterface.setPresetChanged(true);
									userPresetActive = false;
								}
								InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
								if (inputManager.isActive()) {
									inputManager.hideSoftInputFromWindow(editInput.getWindowToken(), 0);
								}
								editDialog.dismiss();
							} catch (Exception exception) {
								if (exception.getMessage().startsWith("UNIQUE")) {
									Toast.makeText(EQActivity.this, EQActivity.this.getString(R.string.toast_isHavePreset), Toast.LENGTH_SHORT).show();
								}
							}
							return;
						}
						Toast.makeText(EQActivity.this, EQActivity.this.getString(R.string.enter_preset_name_hint), Toast.LENGTH_SHORT).show();
					}
				});
				return false;
			}
		});
		// The width matches presetLayout.
		presetPopup = new PopupWindow(contentView, presetLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
		presetPopup.setOutsideTouchable(true);
		presetPopup.setBackgroundDrawable(new BitmapDrawable());
		presetPopup.setFocusable(true);
		presetPopup.setAnimationStyle(R.style.popwin_anim_style);
	}

	/**
	 * Looks up every widget and wires its listeners; it must run after setContentView and before
	 * the service connects, since onServiceConnected writes into these fields.
	 */
	public void initViews()
	{
		vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		mainLayout = findViewById(R.id.main_layout);
		audioLayout = findViewById(R.id.audio_layout);
		equalizerLayout = findViewById(R.id.equalizer_layout);
		playerButton = (ImageView)findViewById(R.id.play);
		playerButton.setOnClickListener(this);
		moreVisualButton = findViewById(R.id.moreVisualBtn);
		moreVisualButton.setOnClickListener(this);
		eqButton = findViewById(R.id.eq_btn);
		eqButton.setOnClickListener(this);
		settingsButton = findViewById(R.id.settings_btn);
		settingsButton.setOnClickListener(this);
		closeButton = findViewById(R.id.close_btn);
		closeButton.setOnClickListener(this);
		// A long press stops the service through ACTION_CLOSE, sends play/pause when music is
		// playing but was not at startup, and finishes the activity.
		closeButton.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				startService(new Intent(EQActivity.this, EQService.class).setAction(EQService.ACTION_CLOSE));
				if (vibrationEnabled && serviceReady) {
					vibrator.vibrate(new long[]{0L, 30L}, -1);
				}
				Toast.makeText(EQActivity.this, "EQ Bass has stoped.", Toast.LENGTH_SHORT).show();
				if ((audioManager != null) && (audioManager.isMusicActive()) && (resumeMusicOnExit)) {
					dispatchMediaKey(MediaKey.PLAY_PAUSE);
				}
				EQActivity.this.finish();
				return false;
			}
		});
		visualizerView = ((VisualizerView)findViewById(R.id.visualizer));
		visualizerContainer = ((RelativeLayout)findViewById(R.id.visualizerView2));
		visualizerBg = ((FrameLayout)findViewById(R.id.visualizerView_bg));
		backButton = findViewById(R.id.back_btn);
		backButton.setOnClickListener(this);
		presetLayout = findViewById(R.id.preset_layout);
		presetText = ((TextView)findViewById(R.id.preset_tv));
		presetLayout.setOnClickListener(this);
		reverbText = ((TextView)findViewById(R.id.reverb));
		reverbText.setOnClickListener(this);
		reverbPresets = getResources().getStringArray(R.array.reverb_valune);
		volumeText = ((TextView)findViewById(R.id.volume_tv));
		eqOnOffButton = ((ImageView)findViewById(R.id.eq_off_on_btn));
		eqOnOffButton.setOnClickListener(this);
		volumeRotatView = ((RotatView)findViewById(R.id.myRotatView));
		volumeRotatView.setArc(25);
		volumeRotatView.setRotatDrawableResource(R.drawable.volume_on);
		volumeThumbRotatView = ((RotatView)findViewById(R.id.Thumb_RotatView));
		volumeThumbRotatView.setArc(25);
		volumeThumbRotatView.setRotatDrawableResource(R.drawable.volume_spot);
		// The thumb takes no touches; it only mirrors the volume knob.
		volumeThumbRotatView.setEnabled(false);
		volumeArc = ((ArcProgressView)findViewById(R.id.volume_level));
		volumeArc.setImageResource(R.drawable.volume_level);
		bassRotatView = ((RotatView)findViewById(R.id.bassRotatView));
		bassRotatView.setArc(52);
		bassArc = ((ArcProgressView)findViewById(R.id.bassboot_level));
		bassArcBg = ((ArcProgressView)findViewById(R.id.bassboot_level_bg));
		bassArcBg.setImageResource(R.drawable.progress_bar_bg);
		virtualizerRotatView = ((RotatView)findViewById(R.id.virtualizerRotatView));
		virtualizerRotatView.setArc(52);
		visualizerContainer = ((RelativeLayout)findViewById(R.id.visualizerView2));
		visualizerBg = ((FrameLayout)findViewById(R.id.visualizerView_bg));
		ProgressBar progressBar = (ProgressBar)findViewById(R.id.progress);
		// Progress tint lists exist from LOLLIPOP on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			progressBar.setProgressTintList(ColorStateList.valueOf(Color.WHITE));
		}
		// A tap on either visualizer surface toggles the button that opens the full-screen
		// visualizer.
		visualizerView.setOnClickListener(visualizerClick);
		visualizerContainer.setOnClickListener(visualizerClick);
		findViewById(R.id.prev_visualizer).setOnClickListener(prevVisualizerClick);
		findViewById(R.id.next_visualizer).setOnClickListener(nextVisualizerClick);
		virtualizerArc = ((ArcProgressView)findViewById(R.id.virtualizer_level));
		virtualizerArcBg = ((ArcProgressView)findViewById(R.id.virtualizer_level_bg));
		virtualizerArcBg.setImageResource(R.drawable.progress_bar_bg);
		eqBar1 = ((SeekBar)findViewById(R.id.eq_bar1));
		eqBar2 = ((SeekBar)findViewById(R.id.eq_bar2));
		eqBar3 = ((SeekBar)findViewById(R.id.eq_bar3));
		eqBar4 = ((SeekBar)findViewById(R.id.eq_bar4));
		eqBar5 = ((SeekBar)findViewById(R.id.eq_bar5));
		bar1Text = ((TextView)findViewById(R.id.bar1_bottom_tv));
		bar2Text = ((TextView)findViewById(R.id.bar2_bottom_tv));
		bar3Text = ((TextView)findViewById(R.id.bar3_bottom_tv));
		bar4Text = ((TextView)findViewById(R.id.bar4_bottom_tv));
		bar5Text = ((TextView)findViewById(R.id.bar5_bottom_tv));
		// Turning the bass knob writes the strength to the service and moves the arc; vibration
		// marks each of 17 steps.
		bassRotatView.setOnChangeListener(new RotatView.OnChangeListener() {
			public void onChange(float step) {
				try {
					// If getDeta_degree returns 0.5, the step is 8 and the strength sent below is
					// 500.
					int lvl = (int) (17.0F * bassRotatView.getDeta_degree());
					if (bassLevel != lvl) {
						if ((vibrationEnabled) && (serviceReady)) {
							vibrator.vibrate(new long[] { 0L, 15L }, -1);
						}
						bassLevel = lvl;
					}
					if (serviceInterface != null) {
						serviceInterface.setBassStrength((int) (1000.0F * bassRotatView.getDeta_degree()));
					}
					// The arc follows the knob's raw degree, not the scaled strength.
					bassArc.setDegree(bassRotatView.getDegree());
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});
		// Turning the volume knob sends a step only when it differs from the last one, then moves
		// the thumb and arc to the reported degree.
		volumeRotatView.setOnChangeListener(new RotatView.OnChangeListener() {
			public void onChange(float step) {
				try {
					if(serviceInterface != null)
					{
						// The step is the service's maximum scaled by getDeta_degree; with a
						// maximum of 15 and 0.4 that is step 6.
						int lvl = (int) (serviceInterface.getMaxVolume() * volumeRotatView.getDeta_degree());
						if (volumeLevel != lvl) {
							serviceInterface.setVolume(lvl);
							if ((vibrationEnabled) && (serviceReady)) {
								vibrator.vibrate(new long[] { 0L, 15L }, -1);
							}
							volumeText.setText("" + lvl);
							volumeLevel = lvl;
						}
						// Leaving the start position while muted restores the thumb drawable.
						if ((step > 0.0F) && (volumeMuted)) {
							volumeThumbRotatView.setRotatDrawableResource(R.drawable.volume_spot);
							volumeMuted = false;
						}
						volumeThumbRotatView.setDegree(step);
						volumeThumbRotatView.postInvalidate();
						volumeArc.setDegree(step);
					}
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});
		// Same step and strength scaling as the bass knob, written to the virtualizer.
		virtualizerRotatView.setOnChangeListener(new RotatView.OnChangeListener() {
			public void onChange(float step) {
				try {
					int lvl = (int) (17.0F * virtualizerRotatView.getDeta_degree());
					if (virtualizerLevel != lvl) {
						if ((vibrationEnabled) && (serviceReady)) {
							vibrator.vibrate(new long[] { 0L, 15L }, -1);
						}
						virtualizerLevel = lvl;
					}
					if (serviceInterface != null) {
						serviceInterface.setVirtualizerStrength((int) (1000.0F * virtualizerRotatView.getDeta_degree()));
					}
					virtualizerArc.setDegree(virtualizerRotatView.getDegree());
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});
		// Touch listeners only swap drawables and return false, so RotatView still receives the
		// drag.
		volumeRotatView.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN: {
						volumeRotatView.setRotatDrawableResource(R.drawable.volume_on);
					} break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL: {
						// Released at or below the start degree, the knob shows off and muted; any
						// higher position shows the normal images.
						if (volumeRotatView.getDegree() <= volumeRotatView.startDegree) {
							volumeRotatView.setRotatDrawableResource(R.drawable.volume_off);
							volumeThumbRotatView.setRotatDrawableResource(R.drawable.volume_spot_null);
							volumeMuted = true;
						} else {
							volumeRotatView.setRotatDrawableResource(R.drawable.volume);
							volumeThumbRotatView.setRotatDrawableResource(R.drawable.volume_spot);
							volumeMuted = false;
						}
					}
				}
				return false;
			}
		});
		bassRotatView.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN: {
						bassRotatView.setRotatDrawableResource(R.drawable.bass_on);
					} break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL: {
						// Bass and virtualizer knobs test against zero degrees rather than
						// startDegree.
						if (bassRotatView.getDegree() <= 0.0F) {
							bassRotatView.setRotatDrawableResource(R.drawable.bass_off);
						} else {
							bassRotatView.setRotatDrawableResource(R.drawable.bass);
						}
					}
				}
				return false;
			}
		});
		virtualizerRotatView.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN: {
						virtualizerRotatView.setRotatDrawableResource(R.drawable.bass_on);
					} break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL: {
						if (virtualizerRotatView.getDegree() <= 0.0F) {
							virtualizerRotatView.setRotatDrawableResource(R.drawable.bass_off);
						} else {
							virtualizerRotatView.setRotatDrawableResource(R.drawable.bass);
						}
					}
				}
				return false;
			}
		});
		// One listener per slider; band captures the loop index so each listener writes its own
		// band 0..4.
		final SeekBar[] seekBars = { eqBar1, eqBar2, eqBar3, eqBar4, eqBar5 };
		final TextView[] labels = { bar1Text, bar2Text, bar3Text, bar4Text, bar5Text };
		for (int i = 0; i < seekBars.length; i++) {
			final int band = i;
			seekBars[i].setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
					try {
						// Progress 20 becomes band level +5; before serviceReady nothing reaches
						// the service.
						if ((serviceInterface != null) && (serviceReady)) {
							serviceInterface.setBandLevel(band, progress - 15);
                            // Same scan as in onServiceConnected: each non-matching preset sets
                            // "user", a full match on all five bands sets that name and stops.
                            if(!suppressPresetSync) {
                                for (int i = 0; i < presetList.size(); i++) {
                                    if ((serviceInterface.getBandLevel(0) == presetList.get(i).getBand1()) && (serviceInterface.getBandLevel(1) == presetList.get(i).getBand2()) && (serviceInterface.getBandLevel(2) == presetList.get(i).getBand3()) && (serviceInterface.getBandLevel(3) == presetList.get(i).getBand4()) && (serviceInterface.getBandLevel(4) == presetList.get(i).getBand5())) {
                                        presetText.setText(presetList.get(i).getName());
                                        EQService.presetName = presetList.get(i).getName();
                                        if (serviceInterface != null) {
                                            serviceInterface.setPresetChanged(true);
                                        }
                                        userPresetActive = false;
                                        break;
                                    }
                                    presetText.setText(R.string.user);
                                    EQService.presetName = getString(R.string.user);
                                    if (serviceInterface != null) {
                                        serviceInterface.setPresetChanged(true);
                                    }
                                    userPresetActive = true;
                                }
                            }
						}
						// The label updates even before the service is ready, which is how the
						// first fill from the service shows the levels.
						labels[band].setText("" + (progress - 15));
						if ((vibrationEnabled) && (serviceReady)) {
							vibrator.vibrate(new long[] { 0L, 15L }, -1);
						}
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				public void onStartTrackingTouch(SeekBar seekBar) {}
				public void onStopTrackingTouch(SeekBar seekBar) {}
			});
		}
		playButton = (ImageView)findViewById(R.id.playbtn);
		prevButton = (ImageView)findViewById(R.id.prev);
		nextButton = (ImageView)findViewById(R.id.next);
		setControlListeners(1);
	}

	/**
	 * Marks the exit flow, then shows the interstitial if one is loaded and ads are on, leaving
	 * exitAdListener to exit on close; otherwise the activity finishes at once.
	 */
	@Override
	public void onAdFinished()
	{
		showAdOnReturn = true;
		if ((interstitialAd != null) && (interstitialAd.isLoaded()))
		{
			if (!AdManager.isAdFree(this)) {
				interstitialAd.show();
			} else {
				finish();
			}
		}
		else {
			finish();
		}
	}

	//thay đổi visualizer
	public void changeVisualizer(View view)
	{
		if (visualizerView != null)
		{
			if ((view != null) && (nextVisualizer)) {
				// Wraps forward over ten slots: 9 becomes 10 % 10 = 0.
				EQService.visualizerIndex = (++EQService.visualizerIndex % 10);
			} else if ((view != null) && (!nextVisualizer)) {
				// Java's % keeps the sign, so stepping back from 0 gives -1, which the next line
				// turns into 9.
				EQService.visualizerIndex = ( --EQService.visualizerIndex % 10);
				EQService.visualizerIndex = (EQService.visualizerIndex < 0 ? EQService.visualizerIndex + 10 : EQService.visualizerIndex);
			}
			// Stores the slot under the package name plus "visualizer_index"; commit writes
			// synchronously.
			if (prefs != null) {
				//lưu thông tin visualizer đang active
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt(getPackageName() + "visualizer_index", EQService.visualizerIndex);
				editor.commit();
			}
			// A one-element array lets the delayed runnables for slots 5 and 8 clear the sensor
			// manager; its isCapable decides whether the sensor-driven provider type can be used.
			final OpenGLVisualizerSensorManager[] sensorManager = new OpenGLVisualizerSensorManager[1];
			sensorManager[0] = new OpenGLVisualizerSensorManager(this, false);
			switch (EQService.visualizerIndex)
			{
				case 0:
					if (!nextVisualizer)
					{
						visualizerInViewMode = false;
						// A provider's view is still here when the full-screen visualizer returns
						// slot 0 after a step back.
						visualizerContainer.removeAllViews();
					} else {
						// Arriving forward from slot 9 means a provider view is still in use, so
						// it is hidden and released before the renderer view is shown again.
						visualizerContainer.setVisibility(View.INVISIBLE);
						visualizerView.setVisibility(View.VISIBLE);
						if (visualProvider != null) {
							visualProvider.release();
						}
					}
					// Slot 0 links session 0 again and draws with the line renderer.
					visualizerInViewMode = false;
					visualizerView.link(0);
					visualizerView.clearRenderers();
					applyLineVisualizer();
					break;
				// Slots 1 and 2 drop any provider views and use the bar and dual renderers.
				case 1:
					visualizerContainer.removeAllViews();
					visualizerInViewMode = false;
					visualizerView.clearRenderers();
					applyBarVisualizer();
					break;
				case 2:
					visualizerContainer.removeAllViews();
					visualizerInViewMode = false;
					visualizerView.clearRenderers();
					applyDualVisualizer();
					break;
				case 3:
					// Stepping back from slot 4 means a provider is running, so visualizerView is
					// restored and relinked and the provider's views are removed after 500 ms
					// under the cover; stepping forward from slot 2 removes them at once. Slot 3
					// then draws with the wave renderer.
					if (!nextVisualizer)
					{
						visualizerContainer.setVisibility(View.INVISIBLE);
						visualizerView.setVisibility(View.VISIBLE);
						if (visualProvider != null)
						{
							visualProvider.release();
							visualProvider = null;
						}
						visualizerView.link(0);
					}
					if (!nextVisualizer) {
						visualizerBg.setVisibility(View.VISIBLE);
						startHideTimer(700L);
						hideHandler = new Handler();
						hideHandler.postDelayed(new Runnable() {
							public void run() {
								visualizerContainer.removeAllViews();
							}
						}, 500L);
					} else {
						visualizerContainer.removeAllViews();
					}
					visualizerInViewMode = false;
					visualizerView.clearRenderers();
					applyWaveVisualizer();
					break;
				// Slot 4 starts provider type 1; this slot posts to the existing hideHandler
				// instead of making a new one.
				case 4:
					visualizerContainer.setVisibility(View.INVISIBLE);
					visualizerBg.setVisibility(View.VISIBLE);
					startHideTimer(700L);
					hideHandler.postDelayed(new Runnable() {
						public void run() {
							startVisualizer(1);
							visualizerIndex = 1;
						}
					}, 500L);
					break;
				// Slot 5 wants provider type 4, which needs the sensor manager to be capable.
				case 5:
					visualizerContainer.setVisibility(View.INVISIBLE);
					visualizerBg.setVisibility(View.VISIBLE);
					startHideTimer(700L);
					hideHandler = new Handler();
					hideHandler.postDelayed(new Runnable() {
						public void run() {
							if (sensorManager[0] != null) {
								// Without that capability the slot is skipped: going forward it
								// starts type 0 and moves the slot to 6, which uses type 0; going
								// back it starts type 1 and moves to 4, which uses type 1.
								if (!sensorManager[0].isCapable) {
									sensorManager[0] = null;
									if (nextVisualizer) {
										EQActivity.this.startVisualizer(0);
										EQActivity.this.visualizerIndex = 0;
										EQService.visualizerIndex++;
									} else {
										EQActivity.this.startVisualizer(1);
										EQActivity.this.visualizerIndex = 1;
										EQService.visualizerIndex--;
									}
								} else {
									EQActivity.this.startVisualizer(4);
									EQActivity.this.visualizerIndex = 4;
								}
							}
						}
					}, 500L);
					break;
				// Slots 6 and 7 start provider types 0 and 3.
				case 6:
					visualizerContainer.setVisibility(View.INVISIBLE);
					visualizerBg.setVisibility(View.VISIBLE);
					startHideTimer(700L);
					hideHandler = new Handler();
					hideHandler.postDelayed(new Runnable() {
						public void run() {
							startVisualizer(0);
							visualizerIndex = 0;
						}
					}, 500L);
					break;
				case 7:
					visualizerContainer.setVisibility(View.INVISIBLE);
					visualizerBg.setVisibility(View.VISIBLE);
					startHideTimer(700L);
					hideHandler = new Handler();
					hideHandler.postDelayed(new Runnable() {
						public void run() {
							startVisualizer(3);
							visualizerIndex = 3;
						}
					}, 500L);
					break;
				// Slot 8 wants provider type 6 under the same capability check as slot 5.
				case 8:
					visualizerContainer.setVisibility(View.INVISIBLE);
					visualizerBg.setVisibility(View.VISIBLE);
					startHideTimer(700L);
					hideHandler = new Handler();
					hideHandler.postDelayed(new Runnable() {
						public void run() {
							if (sensorManager[0] != null) {
								// Without the capability the slot is skipped: forward starts type
								// 2 and moves to slot 9, which uses type 2; back starts type 3 and
								// moves to slot 7, which uses type 3.
								if (!sensorManager[0].isCapable) {
									sensorManager[0] = null;
									if (nextVisualizer) {
										EQActivity.this.startVisualizer(2);
										EQActivity.this.visualizerIndex = 2;
										EQService.visualizerIndex++;
									} else {
										EQActivity.this.startVisualizer(3);
										EQActivity.this.visualizerIndex = 3;
										EQService.visualizerIndex--;
									}
								} else {
									EQActivity.this.startVisualizer(6);
									EQActivity.this.visualizerIndex = 6;
								}
							}
						}
					}, 500L);
					break;
				case 9:
					// Stepping back from slot 0 leaves renderers in visualizerView, so they and
					// any provider are released before slot 9 starts provider type 2.
					if (!nextVisualizer)
					{
						if (visualizerView != null) {
							visualizerView.clearRenderers();
							visualizerView.release();
						}
						if (visualProvider != null)
						{
							visualProvider.release();
							visualProvider = null;
						}
						if (visualizerContainer != null) {
							visualizerContainer.removeAllViews();
						}
					}
					visualizerContainer.setVisibility(View.INVISIBLE);
					visualizerBg.setVisibility(View.VISIBLE);
					startHideTimer(700L);
					hideHandler = new Handler();
					hideHandler.postDelayed(new Runnable() {
						public void run() {
							startVisualizer(2);
							visualizerIndex = 2;
						}
					}, 500L);
					break;
			}
		}
	}

	/**
	 * Request 101 returns from the full-screen visualizer with its chosen slot; request 209
	 * returns from settings.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 101) {
			// The stored index is brought into 0..9: -3 becomes 7, and 12 becomes 12 % 10 = 2.
			VisualizerIndexStore.index = VisualizerIndexStore.index < 0 ? VisualizerIndexStore.index + 10 : VisualizerIndexStore.index;
			EQService.visualizerIndex = VisualizerIndexStore.index;
			EQService.visualizerIndex %= 10;
			adShownOnResult = true;
			// Shown with a null pending target, so closing the ad runs no further action.
			if (interstitialAd != null && interstitialAd.isLoaded() && !AdManager.isAdFree(this)) {
				interstitialAd.show();
				pendingAdTarget = null;
			}
			// visualizerView was released and nulled before the visualizer activity started, so it
			// is fetched and linked again before the chosen slot is drawn.
			if (visualizerView != null) {
				visualizerView.release();
				visualizerView = null;
			}
			if (visualProvider != null) {
				visualProvider.release();
				visualProvider = null;
			}
			visualizerView = (VisualizerView) findViewById(R.id.visualizer);
			visualizerView.link(0);
			changeVisualizer(null);
			// The fresh views need the tap listener that toggles moreVisualButton.
			visualizerView.setOnClickListener(visualizerClick);
			visualizerContainer.setOnClickListener(visualizerClick);
		}
		// After settings, a user who has become ad-free loses the banner container.
		if (requestCode == 209 && adContainer != null && AdManager.isAdFree(this)) {
			adContainer.removeAllViews();
			adContainer.setVisibility(View.GONE);
		}
	}

	@Override
	public void onBackPressed()
	{
		// Back does not finish directly; it goes through the exit dialog, which can end in
		// onAdFinished.
		AdManager.showExitDialog(true);
	}

	/**
	 * Dispatches clicks for the buttons wired with this as listener; flip and settings actions may
	 * wait for an interstitial through pendingAdTarget.
	 */
	@Override
	public void onClick(View view)
	{
		// Starts true and becomes false when the effect is currently on, so the eq button sends
		// the opposite state.
		boolean isEnable = true;
		if (view == dismissButton) {
			infoDialog.cancel();
		} else if (view == getProButton) {
			try {
				// Tries the store app's launch intent with a market URI; if it throws, for example
				// because the store app is absent and the intent is null, a plain VIEW intent for
				// the same URI is started.
				Uri marketUri = Uri.parse("market://details?id=com.example.promoapp");
				Intent marketIntent = getPackageManager().getLaunchIntentForPackage("com.android.vending");
				marketIntent.setAction(Intent.ACTION_VIEW);
				marketIntent.setData(marketUri);
				startActivity(marketIntent);
			} catch (Exception e) {
				Uri uri = Uri.parse("market://details?id=" + "com.example.promoapp");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(goToMarket);
			}
			Analytics.logEvent(this, "getpay");
		} else if (view == eqButton) {
			// When an interstitial is ready and ads are on, the flip waits for the ad to close;
			// otherwise it runs at once.
			if ((interstitialAd != null) && (interstitialAd.isLoaded()) && (!AdManager.isAdFree(this))) {
				interstitialAd.show();
				pendingAdTarget = eqButton;
			} else {
				animateSwitch(eqButton);
			}
		} else if (view == settingsButton) {
			if ((interstitialAd != null) && (interstitialAd.isLoaded()) && (!AdManager.isAdFree(this))) {
				interstitialAd.show();
				pendingAdTarget = settingsButton;
			} else {
				startActivityForResult(new Intent(this, SettingsActivity.class), 209);
			}
		} else if (view == closeButton) {
			// The close button's short press goes through the exit dialog like back; the long
			// press stops the service.
			AdManager.showExitDialog(true);
		} else if (view == backButton) {
			if ((interstitialAd != null) && (interstitialAd.isLoaded()) && (!AdManager.isAdFree(this))) {
				interstitialAd.show();
				pendingAdTarget = backButton;
			} else {
				animateSwitch(backButton);
			}
		} else if (view == moreVisualButton) {
			// The full-screen visualizer needs the audio output, so both local visualizers are
			// released first; it receives session 0 and the current slot and returns through
			// request 101.
			if (visualizerView != null) {
				visualizerView.release();
				visualizerView = null;
			}
			if ((visualizerContainer != null) && (visualProvider != null)) {
				visualProvider.release();
				visualProvider = null;
			}
			Intent intent = new Intent(this, VisualizerBassBoosterActivity.class);
			intent.putExtra("AUDIOSESSION_ID", 0);
			intent.putExtra("VISUALIZER_INDEX", EQService.visualizerIndex);
			startActivityForResult(intent, 101);
		} else if (view == eqOnOffButton) {
			// The ad is shown with no pending action, and the toggle below still runs immediately.
			if ((interstitialAd != null) && (interstitialAd.isLoaded()) && (!AdManager.isAdFree(this))) {
				interstitialAd.show();
				pendingAdTarget = null;
			}
			try {
				if ((vibrationEnabled) && (serviceReady)) {
					vibrator.vibrate(new long[] { 0L, 30L }, -1);
				}
				boolean enabled = serviceInterface.isEqualizerEnabled();
				if (enabled) {
					isEnable = false;
				}
				// Only the service state is flipped here; serviceStateReceiver redraws the widgets
				// on ACTION_UPDATE_UI.
				serviceInterface.setEqualizerEnabled(isEnable);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} else if (view == presetLayout) {
			// showPresetPopup always builds a new popup, so this branch opens it below the label.
			showPresetPopup();
			if (presetPopup.isShowing())
				presetPopup.dismiss();
			else
				presetPopup.showAsDropDown(presetText, 0, 0);
		} else if (view == reverbText) {
			// The reverb popup is reused, so this toggles it.
			showReverbPopup();
			if (reverbPopup.isShowing())
				reverbPopup.dismiss();
			else
				reverbPopup.showAsDropDown(reverbText, 0, 0);
		} else if (view == playerButton) {
			// A missing music player shows a toast instead of crashing.
			try {
				startActivity(new Intent("android.intent.action.MUSIC_PLAYER"));
			} catch (Exception e) {
				Toast.makeText(this, R.string.can_not_open_musicplayer, Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Starts the service, sets up the window, layout, receivers and preferences, wires the views,
	 * then binds to the service; the widgets get their values only once the binding connects.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Starting the service before binding keeps it running after onDestroy unbinds.
		startService(new Intent(this, EQService.class));
		super.onCreate(savedInstanceState);
		// Must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The translucent bars suit older platforms; on LOLLIPOP and later they are cleared below.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		ThemeHelper.apply(this);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		// Large and xlarge screens follow the sensor; all others are locked to portrait.
		if (isLargeScreen(this)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			// On API 21+ the translucent flags are cleared again and replaced by transparent bars.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
			window.setNavigationBarColor(Color.TRANSPARENT);
		}
		// Needed before initViews and registerReceivers, which check whether music is active.
		audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		setContentView(R.layout.main_layout);
		IntentFilter filter = new IntentFilter();
		filter.addAction(EQService.ACTION_EXIT);
		filter.addAction(EQService.ACTION_SOUND_STATE_CHANGE);
		filter.addAction(EQService.ACTION_UPDATE_UI);
		registerReceiver(serviceStateReceiver, filter);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefs.registerOnSharedPreferenceChangeListener(this);
		//lấy các thuộc tính
		startEqualizerFirst = prefs.getBoolean("start_equalizer_first", false);
		startFromNotification = prefs.getBoolean("start_equalizer_from_notification", false);
		vibrationEnabled = prefs.getBoolean("enable_vibration", true);
		autoStartOnBoot = prefs.getBoolean("auto_start_on_boot", false);
		reverbEnabled = prefs.getBoolean("enable_reverb", true);
		// Runs after setContentView, because it looks up views in the layout just set.
		initViews();
		presetDatabase = new PresetDatabase(this);
		// Loaded before binding so onServiceConnected can match band values against it.
		presetList = presetDatabase.getPresets();
		if (audioManager.isMusicActive()) {
			playButton.setImageResource(R.drawable.playback_control_button03_selector);
		} else {
			playButton.setImageResource(R.drawable.playback_control_button02_selector);
		}
		serviceHandle = ServiceBinder.bindToService(this, serviceConnection);
		// Without a handle there is no service to control, so the screen closes.
		if (serviceHandle == null) {
			finish();
		}
		// Non-premium builds load gift items, enable the promotion icon and start ads; premium
		// builds hide the icon.
		if (!AppConfig.isPremium) {
			AdManager.loadGifts(new GiftListener() {
				@Override
				public void onGiftsLoaded(ArrayList<GiftItem> gifts) {
					AdManager.setGifts(gifts);
					AdManager.refreshGifts();
				}
			}, this, "mediagift.xml");
			AdManager.initialize();
			AdManager.setEnabled(true);
			findViewById(R.id.promotion_icon).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(EQActivity.this, GiftActivity.class));
				}
			});
			initAds();
		} else {
			AdManager.loadGifts(null, this, "mediagift.xml");
			findViewById(R.id.promotion_icon).setVisibility(View.GONE);
		}
		AdManager.start();
		// Last, because updateControls needs the buttons looked up in initViews.
		registerReceivers();
	}

	/**
	 * Stops service traffic, cancels delayed visualizer work, frees both visualizers, then unbinds
	 * and unregisters.
	 */
	@Override
	public void onDestroy() {
		serviceReady = false;
		// A slot switch of the last half second builds no provider after this.
		hideHandler.removeCallbacksAndMessages(null);
		if (visualizerView != null) {
			visualizerView.release();
		}
		if (visualProvider != null) {
			visualProvider.release();
			visualProvider = null;
		}
		ServiceBinder.unbindFromService(serviceHandle);
		unregisterReceiver(serviceStateReceiver);
		// musicReceiver is nulled after unregistering so a second pass does not unregister it
		// again.
		if (musicReceiver != null) {
			unregisterReceiver(musicReceiver);
			musicReceiver = null;
		}
		AdManager.release();
		super.onDestroy();
	}

	/**
	 * Volume keys change the service's volume step and move the knob instead of the system volume;
	 * returning true consumes them.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_VOLUME_UP: {
				Log.e("onKeyDown", "==KEYCODE_VOLUME_UP");
				increaseVolume();
			} return true;
			case KeyEvent.KEYCODE_VOLUME_DOWN: {
				Log.e("onKeyDown", "==KEYCODE_VOLUME_DOWN");
				decreaseVolume();
			} return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Raises the step by one up to the service maximum; with maximum 15, volume 14 becomes 15 and
	 * the knob moves to the end of its range, while at 15 nothing changes. Any exception,
	 * including a null serviceInterface before connection, leaves everything unchanged.
	 */
	private void increaseVolume() {
		try {
			int volumeCurr = serviceInterface.getVolume();
			if (volumeCurr + 1 <= serviceInterface.getMaxVolume()) {
				volumeCurr++;
				serviceInterface.setVolume(volumeCurr);

				volumeRotatView.setDegree(volumeCurr * 1.0f / serviceInterface.getMaxVolume() * volumeRotatView.degreeRange + volumeRotatView.startDegree);
				volumeRotatView.invalidate();
				volumeThumbRotatView.setDegree(volumeCurr * 1.0f / serviceInterface.getMaxVolume() * volumeRotatView.degreeRange + volumeRotatView.startDegree);
				volumeThumbRotatView.invalidate();
				volumeArc.setDegree(volumeCurr * 1.0f / serviceInterface.getMaxVolume() * volumeRotatView.degreeRange + volumeRotatView.startDegree);

				volumeText.setText("" + volumeCurr);
				volumeLevel = volumeCurr;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Lowers the step by one down to 0 and moves the knob, thumb and arc to match; at 0 nothing
	 * changes.
	 */
	private void decreaseVolume() {
		try {
			int volumeCurr = serviceInterface.getVolume();
			if (volumeCurr - 1 >= 0) {
				volumeCurr--;
				serviceInterface.setVolume(volumeCurr);

				volumeRotatView.setDegree(volumeCurr * 1.0f / serviceInterface.getMaxVolume() * volumeRotatView.degreeRange + volumeRotatView.startDegree);
				volumeRotatView.invalidate();
				volumeThumbRotatView.setDegree(volumeCurr * 1.0f / serviceInterface.getMaxVolume() * volumeRotatView.degreeRange + volumeRotatView.startDegree);
				volumeThumbRotatView.invalidate();
				volumeArc.setDegree(volumeCurr * 1.0f / serviceInterface.getMaxVolume() * volumeRotatView.degreeRange + volumeRotatView.startDegree);

				volumeText.setText("" + volumeCurr);
				volumeLevel = volumeCurr;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Only acts while the open-player button is hidden: a hidden moreVisualButton is shown and
	 * hidden again after 4 s, a visible one is hidden at once.
	 */
	private View.OnClickListener visualizerClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (playerButton.getVisibility() == View.GONE) {
				if (moreVisualButton.getVisibility() == View.GONE) {
					controlsHandler.removeMessages(1);
					controlsHandler.sendEmptyMessage(2);
					controlsHandler.sendEmptyMessageDelayed(1, 4000);
				}
				else
					controlsHandler.sendEmptyMessageDelayed(1, 0);
			}
		}
	};

	// message 1 hides the visualizer button, message 2 shows it
	private Handler controlsHandler = new Handler() {
		// Created on the main thread as a field, so its messages run on the UI thread where the
		// button is animated.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					Animation animation = AnimationUtils.loadAnimation(EQActivity.this, R.anim.top_out);
					moreVisualButton.startAnimation(animation);
					moreVisualButton.setVisibility(View.GONE);
					break;
				case 2:
					moreVisualButton.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(EQActivity.this, R.anim.top_in);
					moreVisualButton.startAnimation(anim);
					break;
			}
		}
	};

	/**
	 * Pause and resume are both reported to Analytics.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		Analytics.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdManager.onResume();
		Analytics.onResume(this);
		// When music is playing on return, moreVisualButton is shown for 4 s.
		if (playerButton != null) {
			if (audioManager.isMusicActive()) {
				playButton.setImageResource(R.drawable.playback_control_button03_selector);
				controlsHandler.removeMessages(1);
				controlsHandler.sendEmptyMessage(2);
				controlsHandler.sendEmptyMessageDelayed(1, 4000);
			}
			else
				playButton.setImageResource(R.drawable.playback_control_button02_selector);
		}
	}

	/**
	 * Keeps the cached flags in step with the settings screen; only the reverb key touches views.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		if ("enable_vibration".equals(key)) {
			vibrationEnabled = this.prefs.getBoolean("enable_vibration", true);
		} else if ("start_equalizer_from_notification".equals(key)) {
			startFromNotification = this.prefs.getBoolean("start_equalizer_from_notification", false);
		} else if ("start_equalizer_first".equals(key)) {
			startEqualizerFirst = this.prefs.getBoolean("start_equalizer_first", false);
		} else if ("auto_start_on_boot".equals(key)) {
			autoStartOnBoot = this.prefs.getBoolean("auto_start_on_boot", false);
		} else if ("enable_reverb".equals(key)) {
			try {
				// Here a missing key reads as false, while onCreate treats it as true.
				reverbEnabled = this.prefs.getBoolean("enable_reverb", false);
				if(reverbEnabled)
				{
					findViewById(R.id.reverb).setVisibility(View.VISIBLE);
					reverbText.setVisibility(View.VISIBLE);
				}
				else
				{
					findViewById(R.id.reverb).setVisibility(View.GONE);
					reverbText.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Slot 0: a thin cyan line renderer, added after changeVisualizer has cleared the view's
	 * renderers.
	 */
	private void applyLineVisualizer() {
		Paint paint = new Paint();
		paint.setStrokeWidth(3.0F);
		paint.setAntiAlias(true);
		paint.setColor(Color.rgb(0, 252, 255));
		LineRenderer renderer = new LineRenderer(3, paint, true);
		visualizerView.addRenderer(renderer);
	}

	/**
	 * Slot 1: a bar renderer whose LIGHTEN transfer mode lightens where bars overlap.
	 */
	private void applyBarVisualizer() {
		Paint paint = new Paint();
		paint.setStrokeWidth(8.0F);
		paint.setAntiAlias(true);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
		paint.setColor(Color.argb(255, 0, 234, 255));
		BarRenderer renderer = new BarRenderer(paint, 32, true);
		visualizerView.addRenderer(renderer);
	}

	/**
	 * Slot 3: a pink wave renderer.
	 */
	private void applyWaveVisualizer() {
		Paint paint = new Paint();
		paint.setStrokeWidth(3.0F);
		paint.setAntiAlias(true);
		paint.setColor(Color.argb(255, 222, 92, 143));
		WaveRenderer renderer = new WaveRenderer(paint, true);
		visualizerView.addRenderer(renderer);
	}

	/**
	 * Slot 2: a translucent fill paint combined with a brighter, wider line paint.
	 */
	private void applyDualVisualizer() {
		Paint paint = new Paint();
		paint.setStrokeWidth(1.0F);
		paint.setAntiAlias(true);
		paint.setColor(Color.argb(88, 0, 128, 255));
		Paint linePaint = new Paint();
		linePaint.setStrokeWidth(5.0F);
		linePaint.setAntiAlias(true);
		linePaint.setColor(Color.argb(188, 255, 255, 255));
		DualRenderer renderer = new DualRenderer(paint, linePaint, true);
		visualizerView.addRenderer(renderer);
	}
}
