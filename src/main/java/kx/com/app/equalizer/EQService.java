/*
 * Runs global audio effects (Equalizer, BassBoost, Virtualizer, PresetReverb on session 0), keeps
 * their settings in fields, saves them to SharedPreferences and mirrors state to four widget
 * providers and an ongoing notification. onCreate loads saved values, raises music volume,
 * registers a receiver for widget commands and switch taps, applies the saved on or off state and
 * starts a thread polling music activity. Requests arrive from bound clients via ServiceBinder,
 * from taps via onStartCommand or the receiver, and from a preference change. onDestroy saves,
 * releases effects, refreshes widgets and lowers volume.
 */
package kx.com.app.equalizer;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import unnamed.AppConfig;
import unnamed.IEqualizerService;

import volume.booster.equalizer.music.R;

public class EQService extends Service implements SharedPreferences.OnSharedPreferenceChangeListener{

    public static final String ACTION_MUSIC_SERVICE = AppConfig.basePackage + ".musicservice";
    public static final String ACTION_CLOSE = AppConfig.basePackage + ".colse";
    public static final String ACTION_EXIT = AppConfig.basePackage + ".exit";
    public static final String ACTION_SOUND_STATE_CHANGE = AppConfig.basePackage + ".sound_state_change";
    public static final String ACTION_UPDATE_UI = AppConfig.basePackage + ".updateui";
    public static final String ACTION_EQ_SWITCH = AppConfig.basePackage + ".eq_switch1";

    /**
     * Effect objects exist only while the EQ is on; turning it off, closing or destroying releases
     * them and sets them to null.
     */
    private Equalizer equalizer;
    private BassBoost bassBoost;
    private Virtualizer virtualizer;
    private PresetReverb presetReverb;
    private AudioManager audioManager;

    private boolean eqEnabled;
    /**
     * Band level limits in millibels, read once in onCreate from a temporary Equalizer; they stay
     * 0 if that creation fails.
     */
    private short minBandLevel;
    private short maxBandLevel;
    /**
     * Five band levels in millibels; ServiceBinder converts to and from decibels by a factor of
     * 100. Stays null when onCreate could not create its Equalizer.
     */
    private int [] bandLevels;
    /**
     * Strength 0 to 1000 as BassBoost uses it; the notification shows a tenth of it as a percent,
     * so 500 reads 50%.
     */
    private short bassStrength;
    /**
     * 0 is PresetReverb.PRESET_NONE; values 1 to 6 pick row preset-1 of presetGains.
     */
    private short reverbPreset;
    private short virtualizerStrength;
    private int maxVolume;
    private int currentVolume;
    /**
     * The binder refers back to the service only weakly, so a client holding it does not by itself
     * keep the service object reachable.
     */
    private final IBinder binder = new ServiceBinder(this);

    /**
     * Singletons from getInstance; every refresh and command update goes through these same
     * objects.
     */
    private EQAppWidgetProvider appWidgetProvider = EQAppWidgetProvider.getInstance();
    private EqSwitchAppWidgetProvider eqSwitchWidgetProvider = EqSwitchAppWidgetProvider.getInstance();
    private EqSwitchAppWidgetProvider2 eqSwitchWidgetProvider2 = EqSwitchAppWidgetProvider2.getInstance();
    private VisualizerAppWidgetProvider visualizerWidgetProvider = VisualizerAppWidgetProvider.getInstance();

    /**
     * Non-null only while shown; setEqualizerEnabled edits and reposts it instead of rebuilding.
     */
    private Notification notification;
    //判断音乐是否在播放的线程，服务销毁时中断
    private Thread musicStateThread;
    /**
     * Set in onCreate; the setters that read enable_notification need it assigned first.
     */
    SharedPreferences preferences;
    NotificationManager notificationManager;
    //开关首次切换时总是开启EQ
    public static boolean firstRun = true;
    /**
     * Saved by saveSettings and reloaded in onCreate under visualizer_index.
     */
    public static int visualizerIndex = 4;
    /**
     * Shown after "EQ:" in the notification text.
     */
    public static String presetName = "CUSTOM";

    //5个频段
    private int[] defaultBandLevels = {1500, 1500, -200, -200, 500};
    //用于预设的Reverb增益值
    private int [][] presetGains = {{-15,   15,    0,  -15,  -15},
                                    {-9,    1,     9,   -6,   -2},
                                    {15,    15,    15, -15,  15},
                                    {-4,    0,     15,   2, -15},
                                    {-3,    0,     15,  15,  15},
                                    {0,    -15,   -12,    7,  -1}};
    //标志是否处于预设状态中
    private boolean presetActive = false;
    //是否有音乐在跑
    private boolean musicActive = false;

    /**
     * Created with the service on its main thread, so refreshRunnable and the receiver's posts run
     * there.
     */
    private Handler handler = new Handler();
    private Runnable refreshRunnable = new Runnable() {
        @Override public void run() {
            // Reposts itself every 88 ms only while the EQ is on and music plays; otherwise this
            // run refreshes once and the loop ends until something posts it again.
            if (eqEnabled && musicActive)
                handler.postDelayed(this, 88);
            // Only the visualizer and main widgets animate, so only they are refreshed here.
            visualizerWidgetProvider.refreshWidgets(EQService.this, null);
            appWidgetProvider.refreshWidgets(EQService.this, null);
        }
    };

    //这个广播接受者接收小部件更新、开关、音乐状态与停止服务的Intent
    private BroadcastReceiver commandReceiver = new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // Widget commands are matched by the command extra first; the action branches run only
            // when no command matches.
            String command = intent.getStringExtra("command");
            // Sent by EQAppWidgetProvider.onUpdate with the ids to update.
            if ("EQappwidgetupdate".equals(command)) {
                int [] appWidgetIds = intent.getIntArrayExtra("appWidgetIds");
                appWidgetProvider.updateWidget(EQService.this, appWidgetIds);
            } else if ("EqSwitchappwidgetupdate".equals(command)) {
                int [] appWidgetIds = intent.getIntArrayExtra("appWidgetIds");
                eqSwitchWidgetProvider.updateWidget(EQService.this, appWidgetIds);
            }else if ("EqSwitchappwidgetupdate2".equals(command)) {
                int [] appWidgetIds = intent.getIntArrayExtra("appWidgetIds");
                eqSwitchWidgetProvider2.updateWidget(EQService.this, appWidgetIds);
            } else if("visualizerappwidgetupdate".equals(command)) {
                int [] appWidgetIds = intent.getIntArrayExtra("appWidgetIds");
                visualizerWidgetProvider.updateWidget(EQService.this, appWidgetIds);
            } else if (ACTION_EQ_SWITCH.equals(intent.getAction())) {
                // The first toggle after onCreate always enables, whatever eqEnabled holds: with a
                // saved on state the first tap keeps it on instead of turning it off.
                if(firstRun){
                    setEqualizerEnabled(true);
                    firstRun = false;
                } else {
                    if (eqEnabled) {
                        setEqualizerEnabled(false);
                    } else {
                        setEqualizerEnabled(true);
                    }
                }
            } else if (ACTION_SOUND_STATE_CHANGE.equals(intent.getAction())) {
                // Sent by the polling thread; posting moves the refresh to the main thread and
                // restarts the animation loop.
                handler.post(refreshRunnable);
            }else if (("coocent.equalizer.service.stop").equals(intent.getAction())) {
                // Announces exit, then releases each effect and nulls its field so later setters
                // skip it.
                getApplicationContext().sendBroadcast(new Intent(EQService.ACTION_EXIT));

                if (equalizer != null) {
                    equalizer.setEnabled(false);
                    equalizer.release();
                    equalizer = null;
                }

                if (bassBoost != null) {
                    bassBoost.setEnabled(false);
                    bassBoost.release();
                    bassBoost = null;
                }

                if (virtualizer != null) {
                    virtualizer.setEnabled(false);
                    virtualizer.release();
                    virtualizer = null;
                }
                if (presetReverb != null) {
                    presetReverb.setEnabled(false);
                    presetReverb.release();
                    presetReverb = null;
                }

                // stopSelf leads to onDestroy, which saves the settings.
                stopSelf();
            }
        }
    };

    //保存设置
    private void saveSettings() {
        // Keys are prefixed with the package name and match those read in onCreate. If bandLevels
        // is null the loop throws before commit and nothing is written.
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(getPackageName() + "is_eq_on", eqEnabled);
            for (int i = 0; i < 5; i++) {
                editor.putInt(getPackageName() + "eq_bar" + i, bandLevels[i]);
                Log.e("Effect", "Effect values Commit" + bandLevels[i]);
            }
            editor.putInt(getPackageName() + "bass", bassStrength);
            editor.putInt(getPackageName() + "reverb_value", reverbPreset);
            editor.putInt(getPackageName() + "virturalizer", virtualizerStrength);
            editor.putInt(getPackageName() + "visualizer_index", visualizerIndex);
            // commit writes synchronously, so the values are stored before onDestroy goes on.
            editor.commit();
            Log.e("commit", "end");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setSystemVolume(int volume) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 8);
        // Refreshes the main widget after every volume change.
        appWidgetProvider.refreshWidgets(this, null);
    }

    //通知栏中显示信息
    private void showNotification(){
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification);
        remoteViews.setImageViewResource(R.id.icon, R.mipmap.ic_launcher);
        remoteViews.setImageViewResource(R.id.eq_switch, eqEnabled ? R.drawable.desktop_1and1_button02_on : R.drawable.desktop_1and1_button02_off);
        // Integer division: bass 500 and virtualizer 750 read "Bass:50% - 3D:75%".
        remoteViews.setTextViewText(R.id.notification_context, "EQ:" + presetName + "\nBass:" + bassStrength /10 + "% - 3D:" + virtualizerStrength /10 + "%");

       Intent close = new Intent(getApplicationContext() , EQService.class);
       Intent onOff = new Intent(getApplicationContext() , EQService.class);
       close.setAction(ACTION_CLOSE);
       onOff.setAction(ACTION_EQ_SWITCH);
       // Both intents target this service with request code 0; their different actions keep the
       // two PendingIntents apart, and taps arrive in onStartCommand.
       PendingIntent closePending = PendingIntent.getService(getApplicationContext(), 0, close, 0);
       PendingIntent onOffPending= PendingIntent.getService(getApplicationContext(), 0, onOff, 0);

        // Below API 11 the close and switch buttons are hidden.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            remoteViews.setViewVisibility(R.id.close, View.GONE);
            remoteViews.setViewVisibility(R.id.eq_switch, View.GONE);
        }
        remoteViews.setOnClickPendingIntent(R.id.close, closePending);
        remoteViews.setOnClickPendingIntent(R.id.eq_switch, onOffPending);

        notification = new Notification();
        notification.contentView = remoteViews;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.icon = R.drawable.state_notify;
        notification.contentIntent = PendingIntent.getActivity(this, 0, new Intent(AppConfig.basePackage + ".EQActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 0);

        // Id 3 is shared with hideNotification and setEqualizerEnabled, which cancel or repost the
        // same notification.
        startForeground(3, notification);
    }

    //通知栏中隐藏信息
    private void hideNotification(){
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(3);
        // Drops the foreground state and the notification; the null field tells
        // setEqualizerEnabled not to repost it.
        stopForeground(true);
        notification = null;
    }

    /**
     * Stores the strength even when no BassBoost exists, so setEqualizerEnabled applies it on the
     * next enable; the short cast truncates values beyond the short range. Then refreshes the main
     * widget and rebuilds the notification if enable_notification is on, which defaults to true.
     */
    public void setBassStrength(int strength) {
        //方便Sharedpreferences保存
        bassStrength = (short) strength;
        //正式有效设置
        if (bassBoost != null) {
            bassBoost.setStrength(bassStrength);
        }
        appWidgetProvider.refreshWidgets(this, null);
        if (preferences.getBoolean("enable_notification", true)) {
            showNotification();
        }
    }

    //频段索引0-4
    public void setBandLevel(int band, int level) {
        //预设状态下先恢复用户保存的各频段值
        if (presetActive) {
            // Leaving preset mode: the saved levels of all five bands go back to the equalizer
            // first, so moving one slider after a preset restores the user curve instead of mixing
            // it with preset gains.
            for (int i = 0; i < 5; i++) {
                if (equalizer != null){
                    try {
                        //这里的int要转为short否则不能使用
                        equalizer.setBandLevel((short) i, (short) bandLevels[i]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            //重新初始化
            presetActive = false;
        }
        //控制频段的增益值不超出最小值与最大值
        if (minBandLevel > level) {
            // Clamp to the device range: with -1500 to 1500, a level of 2000 is stored as 1500 and
            // -1800 as -1500. A band outside 0 to 4 throws here.
            bandLevels[band] = minBandLevel;
        } else if (maxBandLevel < level) {
            bandLevels[band] = maxBandLevel;
        } else {
            bandLevels[band] = level;
        }
        // The value is kept even without an equalizer and applied when the EQ is next enabled.
        if (equalizer != null) {
            try {
                equalizer.setBandLevel((short) band, (short) bandLevels[band]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //设置预设模式参数
    public void setReverbPreset(short preset) {
        // The field is set before anything can fail, so saveSettings keeps the chosen preset even
        // if applying it throws.
        reverbPreset = preset;
        //Reverb不使用的情况
        if (reverbPreset == PresetReverb.PRESET_NONE) {
            if (presetReverb != null) {
                presetReverb.setEnabled(false);
                presetReverb.release();
                presetReverb = null;
            }
            for (int i = 0; i < 5; i++) {
                // presetActive is still true on the first call, so setBandLevel restores all five
                // saved bands before clamping this one.
                setBandLevel(i, bandLevels[i]);
            }
            presetActive = false;
        } else {
            //Reverb使用的情况
            try {
                if (presetReverb == null) {
                    // Priority Integer.MAX_VALUE on session 0, created once and reused while
                    // non-null.
                    presetReverb = new PresetReverb(Integer.MAX_VALUE, 0);
                }
                presetReverb.setPreset(reverbPreset);
                presetReverb.setEnabled(true);
                //按预设设置各频段增益
                for (int i = 0 ; i < 5 ; i++) {
                    // Preset gains are decibels, times 100 for millibels, and bypass bandLevels
                    // and the clamp: preset 2 uses row 1, giving -900, 100, 900, -600, -200. A
                    // preset above 6 or any failure from the effects lands in the catch, which
                    // only shows a toast and leaves presetActive unchanged.
                    equalizer.setBandLevel((short) i, (short)(presetGains[reverbPreset -1][i] *100));
                }
                presetActive = true;
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "The equalizer is occupied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //开启或关闭音效
    public void setEqualizerEnabled(boolean enabled) {
        //切换eq按钮状态
        eqEnabled = enabled;
        //刷新三个小部件
        appWidgetProvider.refreshWidgets(this, null);
        // The flag and widgets change before the effects are built, so on failure the catch calls
        // back with false, which refreshes the widgets again and releases what was created.
        eqSwitchWidgetProvider.refreshWidgets(this, null);
        eqSwitchWidgetProvider2.refreshWidgets(this, null);
        if (eqEnabled) {
            try {
                // Each effect is created only if missing, so enabling twice reuses the running
                // objects and just reapplies the values.
                if (equalizer == null) {
                    equalizer = new Equalizer(0, 0);
                    equalizer.setEnabled(true);
                }
                // Goes through setBandLevel to clamp, and to restore the saved bands if a preset
                // was active.
                for (int i = 0; i < 5; i++) {
                    setBandLevel(i, bandLevels[i]);
                }
                if (bassBoost == null) {
                    bassBoost = new BassBoost(0, 0);
                    bassBoost.setEnabled(true);
                }
                bassBoost.setStrength(bassStrength);

                if (virtualizer == null) {
                    virtualizer = new Virtualizer(0, 0);
                    virtualizer.setEnabled(true);
                }
                virtualizer.setStrength(virtualizerStrength);
                // Without AppConfig.restoreReverb the saved preset stays in the field but is not
                // applied.
                if (AppConfig.restoreReverb) {
                    //使用已保存的Reverb值
                    setReverbPreset(reverbPreset);
                }
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "The equalizer is occupied, you may completely exit some equalizer apps", Toast.LENGTH_LONG).show();
                setEqualizerEnabled(false);
            }
        } else {
            //未处于开启状态
            if (equalizer != null) {
                // Off releases every effect; the stored values remain for the next enable and for
                // saveSettings.
                equalizer.setEnabled(false);
                equalizer.release();
                equalizer = null;
            }
            if (bassBoost != null) {
                bassBoost.setEnabled(false);
                bassBoost.release();
                bassBoost = null;
            }
            if (virtualizer != null) {
                virtualizer.setEnabled(false);
                virtualizer.release();
                virtualizer = null;
            }
            if (presetReverb != null) {
                presetReverb.setEnabled(false);
                presetReverb.release();
                presetReverb = null;
            }
        }

        //同时修改通知栏的状态
        if (notification != null) {
            // Updates the cached notification view and reposts it under id 3, only while it is
            // shown.
            notification.contentView.setImageViewResource(R.id.eq_switch, eqEnabled? R.drawable.desktop_1and1_button02_on : R.drawable.desktop_1and1_button02_off);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(3, notification);
        }

        // Broadcast so any UI registered for ACTION_UPDATE_UI can re-read the state.
        sendBroadcast(new Intent(ACTION_UPDATE_UI));

        // Restarts the widget animation loop, or runs one last refresh when the EQ turned off.
        handler.post(refreshRunnable);

    }

    public boolean isMusicActive() {
        // Written by the polling thread, so it can lag a real change by up to 500 ms.
        return musicActive;
    }

    public void setVirtualizerStrength(int strength) {
        virtualizerStrength = (short) strength;
        if (virtualizer != null) {
            virtualizer.setStrength(virtualizerStrength);
        }
        if (preferences.getBoolean("enable_notification", true)) {
            showNotification();
        }
    }

    public boolean isEnabled() {
        return eqEnabled;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        // Sent before this service registers its own receiver, so it reaches other receivers of
        // this action but not this instance.
        sendBroadcast(new Intent("coocent.equalizer.service.stop"));
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        //系统最大音量值
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        //系统当前音量值
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        //放大音量1.3倍
        int addVolume = (int)(currentVolume * 1.3);
        if(addVolume >= maxVolume){
            // Runs before preferences is set; setSystemVolume only refreshes the widget, which
            // does not read it.
            setSystemVolume(maxVolume);
        } else {
            setSystemVolume(addVolume);
        }
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        //Preferences改变时监听
        preferences.registerOnSharedPreferenceChangeListener(this);

        try {
            // A temporary Equalizer only to read the band range; it is released right after.
            equalizer = new Equalizer(0, 0);
            minBandLevel = equalizer.getBandLevelRange()[0];
            maxBandLevel = equalizer.getBandLevelRange()[1];

            bandLevels = new int[5];
            for (int i = 0; i < 5; i++) {
                // Defaults apply when a key is absent. If the Equalizer constructor throws, none
                // of these run and the fields keep zero or null, so eqEnabled is false.
                bandLevels[i] = preferences.getInt(getPackageName() + "eq_bar" + i, defaultBandLevels[i]);
            }
            eqEnabled = preferences.getBoolean(getPackageName() + "is_eq_on", true);
            bassStrength = (short) preferences.getInt(getPackageName() + "bass", 500);
            reverbPreset = (short) preferences.getInt(getPackageName() + "reverb_value", 0);
            virtualizerStrength = (short) preferences.getInt(getPackageName() + "virturalizer", 500);
            equalizer.release();
            equalizer = null;
            visualizerIndex = preferences.getInt( getPackageName() + "visualizer_index", 4);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "The equalizer is occupied", Toast.LENGTH_SHORT).show();
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_MUSIC_SERVICE);
        filter.addAction("coocent.equalizer.service.stop");
        filter.addAction(ACTION_EQ_SWITCH);
        filter.addAction(ACTION_SOUND_STATE_CHANGE);
        // Registered for the four actions the receiver checks; widget commands arrive with
        // ACTION_MUSIC_SERVICE.
        registerReceiver(commandReceiver, filter);
        // Builds the effects if the saved state is on, or just refreshes widgets and UI if off.
        setEqualizerEnabled(eqEnabled);

        if (preferences.getBoolean("enable_notification", true)) {
            showNotification();
        }

        // Seeded before the thread starts so its first comparison sees the current state.
        musicActive = audioManager.isMusicActive();
        //开启线程不断判断是否音乐在播放
        musicStateThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // Polls every 500 ms; a change updates the field and broadcasts
                        // ACTION_SOUND_STATE_CHANGE, which the receiver turns into a main-thread
                        // refresh. An interrupt, as onDestroy sends, ends the loop through
                        // InterruptedException.
                        Thread.sleep(500);
                        boolean musicActive = audioManager.isMusicActive();
                        if (musicActive != EQService.this.musicActive) {
                            EQService.this.musicActive = musicActive;
                            sendBroadcast(new Intent(ACTION_SOUND_STATE_CHANGE));
                        }
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        musicStateThread.start();
        // Reset on every creation, so the first switch tap after a restart always enables.
        firstRun = true;
    }

    @Override
    public void onDestroy(){
        // Stops incoming commands and preference callbacks before the effects are torn down.
        unregisterReceiver(commandReceiver);
        preferences.unregisterOnSharedPreferenceChangeListener(this);
        musicStateThread.interrupt();
        // Saved while eqEnabled still holds the live state; it is set to false only afterwards, so
        // a saved on state survives.
        saveSettings();
        for (AudioEffect effect : new AudioEffect[] {equalizer, bassBoost, virtualizer, presetReverb}) {
            if (effect != null) {
                effect.release();
            }
        }
        equalizer = null;
        bassBoost = null;
        virtualizer = null;
        presetReverb = null;
        // Set false so the refresh below draws every widget in the off state.
        eqEnabled = false;
        try {
            eqSwitchWidgetProvider.refreshWidgets(this, null);
            eqSwitchWidgetProvider2.refreshWidgets(this, null);
            appWidgetProvider.refreshWidgets(this, null);
            visualizerWidgetProvider.refreshWidgets(this, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Lowers the volume to 80%, truncated: 13 becomes 10 and 15 becomes 12, undoing the 1.3
        // raise for those values.
        setSystemVolume((int) (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 0.8));
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Shows or hides the notification to follow the enable_notification preference.
        if ("enable_notification".equals(key)) {
            if (preferences.getBoolean("enable_notification", true)) {
                showNotification();
            } else {
                hideNotification();
            }
        }
    }

    /**
     * 处理关闭服务与开关EQ的请求
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // All four widgets are refreshed on every start, including a sticky restart where the
        // intent is null.
        appWidgetProvider.refreshWidgets(this, null);
        eqSwitchWidgetProvider.refreshWidgets(this, null);
        eqSwitchWidgetProvider2.refreshWidgets(this, null);
        visualizerWidgetProvider.refreshWidgets(this, null);

        if (intent != null) {
            String action = intent.getAction();
            // Sent by the notification's close button.
            if (ACTION_CLOSE.equals(action)){
                Log.e("onStartCommand", ACTION_CLOSE);
                getApplicationContext().sendBroadcast(new Intent(ACTION_EXIT));

                if (equalizer != null) {
                    equalizer.setEnabled(false);
                    equalizer.release();
                    equalizer = null;
                }

                if (bassBoost != null) {
                    bassBoost.setEnabled(false);
                    bassBoost.release();
                    bassBoost = null;
                }

                if (virtualizer != null) {
                    virtualizer.setEnabled(false);
                    virtualizer.release();
                    virtualizer = null;
                }

                if (presetReverb != null) {
                    presetReverb.setEnabled(false);
                    presetReverb.release();
                    presetReverb = null;
                }

                stopSelf();
            } else if(ACTION_EQ_SWITCH.equals(action)) {
                // Same toggle rule as the receiver, used by notification and widget switch taps.
                if(firstRun){
                    setEqualizerEnabled(true);
                    firstRun = false;
                } else {
                    if (eqEnabled) {
                        setEqualizerEnabled(false);
                    } else {
                        setEqualizerEnabled(true);
                    }
                }
            }
        }
        // START_STICKY makes the system recreate the service after it is killed, calling this with
        // a null intent.
        return START_STICKY;
    }

    /**
     * Binder for IEqualizerService; each call dereferences the weak reference and forwards to the
     * service, converting band levels between decibels and millibels.
     */
    static class ServiceBinder extends IEqualizerService.Stub {
        WeakReference<EQService> serviceRef;

        ServiceBinder(EQService service) {
            serviceRef = new WeakReference<EQService>(service);
        }

        @Override
        public int getMaxVolume() {
            return serviceRef.get().maxVolume;
        }

        @Override
        public void setVolume(int volume) {
            serviceRef.get().setSystemVolume(volume);
        }

        @Override
        public void setBandLevel(int band, int level) {
            // Clients pass decibels: 5 becomes 500 millibels before clamping.
            serviceRef.get().setBandLevel(band, level * 100);
        }

        @Override
        public void setEqualizerEnabled(boolean enabled) {
            serviceRef.get().setEqualizerEnabled(enabled);
        }

        @Override
        public int getVolume() {
            return serviceRef.get().audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }

        @Override
        public int getBandLevel(int band) {
            // Returns 0 while bandLevels is null, which happens when onCreate could not create an
            // Equalizer.
            if (serviceRef == null || serviceRef.get().bandLevels == null)
                return 0;
            // Integer division truncates toward zero: -250 millibels reads -2.
            return (serviceRef.get().bandLevels[band] / 100);
        }

        @Override
        public void setNotificationVisible(boolean show) {
            if (show) {
                serviceRef.get().showNotification();
            } else {
                serviceRef.get().hideNotification();
            }

        }

        @Override
        public int getMinBandLevel() {
            return serviceRef.get().minBandLevel;
        }

        @Override
        public void setBassStrength(int strength) {
            serviceRef.get().setBassStrength(strength);
        }

        @Override
        public int getMaxBandLevel() {
            return serviceRef.get().maxBandLevel;
        }

        @Override
        public void setVirtualizerStrength(int strength) {
            serviceRef.get().setVirtualizerStrength(strength);
        }

        @Override
        public int getBassStrength() {
            return serviceRef.get().bassStrength;
        }

        @Override
        public void setReverbPreset(int preset) {
            serviceRef.get().setReverbPreset((short)preset);
        }

        @Override
        public int getVirtualizerStrength() {
            return serviceRef.get().virtualizerStrength;
        }

        @Override
        public int getReverbPreset() {
            if (serviceRef == null)
                return 0;
            return (int)serviceRef.get().reverbPreset;
        }

        @Override
        public boolean isEqualizerEnabled() {
            return serviceRef.get().eqEnabled;
        }

        //预设名改变时刷新通知栏
        @Override
        public void setPresetChanged(boolean changed) {
            // Rebuilds the notification, when enable_notification is on, so its text shows the
            // current presetName.
            EQService service = serviceRef.get();
            if (service.preferences.getBoolean("enable_notification", true)) {
                service.showNotification();
            }
        }
    }
}
