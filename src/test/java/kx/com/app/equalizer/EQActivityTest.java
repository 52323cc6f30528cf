/*
 * Tests EQActivity end to end under Robolectric, against an EQService that AppStart.startService
 * builds fresh before each test. The same binder the activity binds to is also held here as an
 * IEqualizerService. Each test presses views, feeds touches, keys, broadcasts or start commands,
 * and advances the main looper with idle so that posted or delayed UI work runs. It then checks
 * both sides: view text and state, the AudioManager, the shadows' records of started activities,
 * services, toasts and dialogs, and the service's private effect objects read by reflection.
 */
package kx.com.app.equalizer;

import static kx.com.app.equalizer.AppStart.launch;
import static kx.com.app.equalizer.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppConfig;
import unnamed.IEqualizerService;
import unnamed.TrackInfo;
import unnamed.VisualizerIndexStore;

import volume.booster.equalizer.music.R;

@RunWith(RobolectricTestRunner.class)
public class EQActivityTest {
    private Application app;
    private ServiceController<EQService> service;
    private IEqualizerService binder;

    @Before
    public void startService() {
        app = RuntimeEnvironment.getApplication();
        // These are statics, not fields of one service instance, so every test sets them again
        // before the service is built.
        EQService.visualizerIndex = 4;
        EQService.presetName = "CUSTOM";
        service = AppStart.startService();
        // Tests drive the service through this AIDL interface, the same one the activity uses, so
        // a change made here reaches the activity as it would from another client.
        binder = IEqualizerService.Stub.asInterface(service.get().onBind(new Intent()));
    }

    private EQActivity start() {
        return launch(AppStart.launcherIntent()).get();
    }

    /**
     * Reads a private field of the service by name; the unchecked cast takes whatever type the
     * caller assigns. A wrong name makes the reflection call throw, and a wrong type throws
     * ClassCastException at the assignment.
     */
    private <T> T serviceField(String name) {
        return ReflectionHelpers.getField(service.get(), name);
    }

    /** Presses a knob at the given point, as a finger would, and lets go. */
    private static void turn(View knob, float x, float y) {
        // One timestamp serves all three events, so the press is a tap at a single point: down, a
        // move to the same point, then up.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            knob.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * Runs main-looper tasks due within the given time, so delayed UI work (such as screen
     * switches and visualizer swaps) finishes before the checks.
     */
    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private PopupWindow popup() {
        // Returns the most recently shown popup. The assertion makes a click that opened no popup
        // fail here rather than with a NullPointerException later.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull(popup);
        return popup;
    }

    @Test
    public void startShowsTheServiceState() throws Exception {
        // These are set through the binder before the activity starts, so the checks below show
        // what the activity reads from the service when it starts.
        binder.setVolume(6);
        binder.setBandLevel(2, -4);
        binder.setReverbPreset(2);
        EQActivity activity = start();
        assertEquals("6", text(activity, R.id.volume_tv));
        assertEquals("-4", text(activity, R.id.bar3_bottom_tv));
        // Bar 1 is not set in this test; the assertion expects its label to read 15.
        assertEquals("15", text(activity, R.id.bar1_bottom_tv));
        assertEquals("Medium Room", text(activity, R.id.reverb));
        assertEquals(activity.getString(R.string.user), text(activity, R.id.preset_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.audio_layout).getVisibility());
    }

    @Test
    public void volumeKnobAndKeysSetTheMusicVolume() throws Exception {
        EQActivity activity = start();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        RotatView knob = activity.findViewById(R.id.myRotatView);
        // straight left of the centre: 90 degrees from the bottom, (90 - 25) / 310 of the turn
        turn(knob, 0, knob.getHeight() / 2f);
        // 65/310 is about 0.21 of the turn, which the test expects to land on music volume 3, with
        // the label showing the same value.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("3", text(activity, R.id.volume_tv));
        // Each volume key press moves the stream by one step: 3 up to 4, then two downs to 2.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals("2", text(activity, R.id.volume_tv));
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void bassAnd3DKnobsSetTheEffectStrengths() throws Exception {
        EQActivity activity = start();
        activity.findViewById(R.id.eq_btn).performClick();
        // Gives the switch to the equalizer screen time to finish before the knobs are touched.
        idle(1000);
        RotatView bass = activity.findViewById(R.id.bassRotatView);
        RotatView virtualizer = activity.findViewById(R.id.virtualizerRotatView);
        // straight up: 180 degrees from the bottom, the middle of the turn
        turn(bass, bass.getWidth() / 2f, 0);
        // BassBoost strength runs from 0 to 1000, so the middle of the turn gives 500.
        assertEquals(500, ((BassBoost) serviceField("bassBoost")).getRoundedStrength());
        turn(virtualizer, virtualizer.getWidth() / 2f, 0);
        assertEquals(500, binder.getVirtualizerStrength());

        binder.setEqualizerEnabled(false);
        // idle(0) runs the UI update posted when the service reports EQ off; without it the knob
        // would still be enabled.
        idle(0);
        assertFalse("a knob doesn't turn while EQ is off", bass.isEnabled());
        turn(bass, 0, bass.getHeight() / 2f);
        // The left-side touch would move the knob to a different strength if it were enabled, so a
        // value still at 500 proves the touch was ignored.
        assertEquals(500, binder.getBassStrength());
    }

    @Test
    public void barsSetTheBandsAndThePresetLabelFollows() throws Exception {
        EQActivity activity = start();
        int[] ids = {R.id.eq_bar1, R.id.eq_bar2, R.id.eq_bar3, R.id.eq_bar4, R.id.eq_bar5};
        ((SeekBar) activity.findViewById(R.id.eq_bar2)).setProgress(5);
        // Progress 5 is level 5 - 15 = -10, shown as -10 and applied as -10 * 100 = -1000
        // millibels. Bar 2 maps to band index 1.
        assertEquals(-1000, ((Equalizer) serviceField("equalizer")).getBandLevel((short) 1));
        assertEquals("-10", text(activity, R.id.bar2_bottom_tv));
        for (int id : ids) {
            ((SeekBar) activity.findViewById(id)).setProgress(15);
        }
        // With every bar at progress 15, every level is 0. Both the label and the static
        // EQService.presetName are expected to read Flat.
        assertEquals("Flat", text(activity, R.id.preset_tv));
        assertEquals("Flat", EQService.presetName);
    }

    @Test
    public void presetListSetsTheBarsAndSavesRenamesAndDeletes() throws Exception {
        EQActivity activity = start();
        // Opens the preset popup; position 9 in its list is expected to be the Rock entry.
        activity.findViewById(R.id.preset_layout).performClick();
        ListView list = popup().getContentView().findViewById(R.id.preset_list);
        // Rock: 5 3 -1 3 5
        list.performItemClick(null, 9, 9);
        assertEquals("Rock", text(activity, R.id.preset_tv));
        // Band indexes here start at 0, so index 2 is Rock's third level (-1) and index 4 its
        // fifth (5).
        assertEquals(-1, binder.getBandLevel(2));
        assertEquals(5, binder.getBandLevel(4));

        ((SeekBar) activity.findViewById(R.id.eq_bar1)).setProgress(0);
        // Bar 1 has just been moved to progress 0, away from Rock, and the save_user button in the
        // reopened popup opens the save dialog.
        activity.findViewById(R.id.preset_layout).performClick();
        popup().getContentView().findViewById(R.id.save_user).performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        // Saving with an empty name is refused with the hint toast. The dialog stays usable, so
        // the same one takes the name on the next try.
        save.findViewById(R.id.save).performClick();
        assertEquals(activity.getString(R.string.enter_preset_name_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) save.findViewById(R.id.rename_etv)).setText("Mine");
        save.findViewById(R.id.save).performClick();
        assertEquals("Mine", text(activity, R.id.preset_tv));

        // saving under a taken name offers to replace it
        ((SeekBar) activity.findViewById(R.id.eq_bar5)).setProgress(0);
        activity.findViewById(R.id.preset_layout).performClick();
        popup().getContentView().findViewById(R.id.save_user).performClick();
        save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.rename_etv)).setText("Mine");
        // The name Mine already exists, so this save opens a second dialog, the replace prompt,
        // which becomes the latest dialog.
        save.findViewById(R.id.save).performClick();
        Dialog replace = ShadowDialog.getLatestDialog();
        replace.findViewById(R.id.replace).performClick();
        assertEquals("Mine", text(activity, R.id.preset_tv));

        // long press: a taken name is refused, then rename, then delete
        activity.findViewById(R.id.preset_layout).performClick();
        list = popup().getContentView().findViewById(R.id.preset_list);
        // Position 10 is the first entry after the ten built-in ones, which here is the one saved
        // user preset. The count check further down (11 before the delete, 10 after) bears this
        // out.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 10, 10);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.rename_etv)).setText("Rock");
        edit.findViewById(R.id.save).performClick();
        // Renaming to the taken name Rock is refused with a toast, and the same edit dialog is
        // reused for the next name.
        assertEquals(activity.getString(R.string.toast_isHavePreset), ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.rename_etv)).setText("Ours");
        edit.findViewById(R.id.save).performClick();
        assertEquals("Ours", text(activity, R.id.preset_tv));

        activity.findViewById(R.id.preset_layout).performClick();
        list = popup().getContentView().findViewById(R.id.preset_list);
        assertEquals(11, list.getAdapter().getCount());
        list.getOnItemLongClickListener().onItemLongClick(list, null, 10, 10);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        // After the delete, the label falls back to the user string and the list shrinks back to
        // the ten built-in entries.
        assertEquals(activity.getString(R.string.user), text(activity, R.id.preset_tv));
        activity.findViewById(R.id.preset_layout).performClick();
        assertEquals(10, ((ListView) popup().getContentView().findViewById(R.id.preset_list)).getAdapter().getCount());
    }

    @Test
    public void reverbListSetsThePresetAndItsLastEntryTurnsItOff() throws Exception {
        EQActivity activity = start();
        // The reverb popup reuses the preset_list id for its list.
        activity.findViewById(R.id.reverb).performClick();
        ListView list = popup().getContentView().findViewById(R.id.preset_list);
        list.performItemClick(null, 3, 3);
        // List position 3 is expected to select reverb preset 4, shown as Medium Hall.
        assertEquals(4, binder.getReverbPreset());
        assertEquals("Medium Hall", text(activity, R.id.reverb));
        assertEquals(-400, ((Equalizer) serviceField("equalizer")).getBandLevel((short) 0));
        // Position 6 is the last entry; choosing it sets preset 0 and the service's presetReverb
        // field to null.
        list.performItemClick(null, 6, 6);
        assertEquals(0, binder.getReverbPreset());
        assertEquals(null, serviceField("presetReverb"));
    }

    @Test
    public void eqSwitchFromAppAndNotificationIsMirrored() throws Exception {
        EQActivity activity = start();
        ImageView eqButton = activity.findViewById(R.id.eq_off_on_btn);
        eqButton.performClick();
        // Lets the activity apply the switched-off state it is told about, so that the button
        // image and the disabled bars can be checked.
        idle(0);
        assertFalse(binder.isEqualizerEnabled());
        assertEquals(R.drawable.eq_off, shadowOf(eqButton.getDrawable()).getCreatedFromResId());
        assertFalse(activity.findViewById(R.id.eq_bar1).isEnabled());

        EQService.firstRun = false;
        // Delivers ACTION_EQ_SWITCH as a start command to the same service instance (flags 0,
        // start id 1). This is the path a notification action takes, and here it turns EQ back on.
        service.withIntent(new Intent(EQService.ACTION_EQ_SWITCH)).startCommand(0, 1);
        idle(0);
        assertTrue(binder.isEqualizerEnabled());
        assertEquals(R.drawable.eq_on, shadowOf(eqButton.getDrawable()).getCreatedFromResId());
        assertTrue(activity.findViewById(R.id.eq_bar1).isEnabled());
    }

    @Test
    public void eqAndBackButtonsFlipTheScreens() throws Exception {
        EQActivity activity = start();
        activity.findViewById(R.id.eq_btn).performClick();
        idle(1000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.equalizer_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.audio_layout).getVisibility());
        activity.findViewById(R.id.back_btn).performClick();
        idle(1000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.audio_layout).getVisibility());
    }

    @Test
    public void startScreenFollowsTheActionAndTheSettings() {
        // Launch actions are built from AppConfig.basePackage. The Bass action opens on the
        // equalizer screen, and the plain EQActivity action, the one the notification sends, opens
        // on the audio screen while the settings are unset.
        EQActivity bass = launch(new Intent(AppConfig.basePackage + ".EQActivity.Bass").setPackage(app.getPackageName())).get();
        assertEquals(View.VISIBLE, bass.findViewById(R.id.equalizer_layout).getVisibility());
        EQActivity notification = launch(new Intent(AppConfig.basePackage + ".EQActivity").setPackage(app.getPackageName())).get();
        assertEquals(View.VISIBLE, notification.findViewById(R.id.audio_layout).getVisibility());

        // commit writes synchronously, so the next launches already see both flags. The Volume
        // action still opens the audio screen with both flags set.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("start_equalizer_first", true).putBoolean("start_equalizer_from_notification", true).commit();
        assertEquals(View.VISIBLE, start().findViewById(R.id.equalizer_layout).getVisibility());
        notification = launch(new Intent(AppConfig.basePackage + ".EQActivity").setPackage(app.getPackageName())).get();
        assertEquals(View.VISIBLE, notification.findViewById(R.id.equalizer_layout).getVisibility());
        EQActivity volume = launch(new Intent(AppConfig.basePackage + ".EQActivity.Volume").setPackage(app.getPackageName())).get();
        assertEquals(View.VISIBLE, volume.findViewById(R.id.audio_layout).getVisibility());
    }

    @Test
    public void visualizerControlsStepTheSlots() throws Exception {
        EQService.visualizerIndex = 3;
        EQActivity activity = start();
        android.view.ViewGroup container = activity.findViewById(R.id.visualizerView2);
        // next_visualizer steps the slot from 3 to 4 at once, and the new index is saved under the
        // package name plus visualizer_index.
        activity.findViewById(R.id.next_visualizer).performClick();
        assertEquals(4, EQService.visualizerIndex);
        // The swap of the visualizer view is delayed, so the container is checked only after 600
        // ms have run.
        idle(600);
        assertEquals(1, container.getChildCount());
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(app).getInt(app.getPackageName() + "visualizer_index", -1));
        // Five backward steps from 4 go 3, 2, 1, 0 and then wrap to 9.
        for (int step = 0; step < 5; step++) {
            activity.findViewById(R.id.prev_visualizer).performClick();
            idle(600);
        }
        assertEquals("back from slot 0 wraps to 9", 9, EQService.visualizerIndex);
        assertEquals(1, container.getChildCount());

        activity.findViewById(R.id.moreVisualBtn).performClick();
        // The full-screen visualizer is started for a result and is passed the current slot, 9.
        Intent fullScreen = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(9, fullScreen.getIntExtra("VISUALIZER_INDEX", -1));
        // The activity takes the slot chosen in the full-screen screen from this static, not from
        // the result intent, so it is set before the result is delivered.
        VisualizerIndexStore.index = 0;
        shadowOf(activity).receiveResult(fullScreen, android.app.Activity.RESULT_OK, null);
        idle(600);
        assertEquals(0, EQService.visualizerIndex);
        assertEquals("slot 9's released provider is gone", 0, container.getChildCount());
    }

    @Test
    public void notificationCloseStopsTheServiceAndTheApp() {
        EQActivity activity = start();
        // ACTION_CLOSE as a start command is expected to make the service stop itself and, once
        // the main looper runs, to finish the bound activity.
        service.withIntent(new Intent(EQService.ACTION_CLOSE)).startCommand(0, 1);
        idle(0);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mediaButtonsAndTrackBroadcast() throws Exception {
        EQActivity activity = start();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // nothing plays: the buttons open the music player
        activity.findViewById(R.id.playbtn).performClick();
        assertEquals("android.intent.action.MUSIC_PLAYER", shadowOf(activity).getNextStartedActivity().getAction());

        // This broadcast reports the track as a TrackInfo extra along with the player's package.
        // The empty artist is expected to display as unknow.
        app.sendBroadcast(new Intent("net.coocent.eq8.receive.action")
                .putExtra("music", new TrackInfo("Song", "")).putExtra("packageName", "player"));
        idle(0);
        assertEquals("Song", text(activity, R.id.track_name));
        assertEquals("unknow", text(activity, R.id.track_artist));
        activity.findViewById(R.id.playbtn).performClick();
        activity.findViewById(R.id.next).performClick();
        activity.findViewById(R.id.prev).performClick();
        // Each button sends a down and an up event, so each key code appears twice: 85 play/pause,
        // 87 next, 88 previous.
        int[] codes = shadowOf(audio).getDispatchedMediaKeyEvents().stream().mapToInt(KeyEvent::getKeyCode).toArray();
        assertEquals("[85, 85, 87, 87, 88, 88]", java.util.Arrays.toString(codes));
    }

    @Test
    public void playerButtonOpensAPlayerOrSaysThereIsNone() {
        EQActivity activity = start();
        activity.findViewById(R.id.play).performClick();
        assertEquals("android.intent.action.MUSIC_PLAYER", shadowOf(activity).getNextStartedActivity().getAction());
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves, which drives the button down its toast path.
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.play).performClick();
        assertEquals(activity.getString(R.string.can_not_open_musicplayer), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsTakeEffect() throws Exception {
        EQActivity activity = start();
        activity.findViewById(R.id.settings_btn).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Builds the real settings screen from the intent the activity started. Its preference
        // changes take effect on the running activity and service without a restart.
        SettingsActivity screen = org.robolectric.Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        assertNotNull(screen.findPreference("enable_notification"));

        android.preference.CheckBoxPreference reverb = (android.preference.CheckBoxPreference) screen.findPreference("enable_reverb");
        reverb.setChecked(false);
        assertEquals(View.GONE, activity.findViewById(R.id.reverb).getVisibility());
        android.preference.CheckBoxPreference notification = (android.preference.CheckBoxPreference) screen.findPreference("enable_notification");
        notification.setChecked(false);
        // Turning the notification preference off is expected to take the service out of the
        // foreground.
        assertTrue(shadowOf(service.get()).isForegroundStopped());

        android.preference.CheckBoxPreference vibration = (android.preference.CheckBoxPreference) screen.findPreference("enable_vibration");
        // With vibration off, toggling EQ must not vibrate; after vibration is turned back on, the
        // next toggle must.
        vibration.setChecked(false);
        activity.findViewById(R.id.eq_off_on_btn).performClick();
        assertFalse(shadowOf((android.os.Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        vibration.setChecked(true);
        activity.findViewById(R.id.eq_off_on_btn).performClick();
        assertTrue(shadowOf((android.os.Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        ((android.preference.CheckBoxPreference) screen.findPreference("auto_start_on_boot")).setChecked(true);
        // The boot preference sets the static EQActivity.autoStartOnBoot. The BootReceiver is
        // expected to start EQService when the boot broadcast arrives.
        assertTrue(EQActivity.autoStartOnBoot);
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(EQService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void backOrCloseAsksThenExitsAndLongCloseStopsTheService() {
        EQActivity beneath = start();
        // the notification opens a second main screen on top
        ActivityController<EQActivity> controller = launch(new Intent(AppConfig.basePackage + ".EQActivity").setPackage(app.getPackageName()));
        EQActivity activity = controller.get();
        // On the top activity, Back shows a confirm dialog instead of finishing, and only its
        // positive button finishes the activity.
        activity.onBackPressed();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
        // Tears the top activity down so that the activity underneath is the one left for the
        // close-button checks.
        controller.pause().stop().destroy();

        activity = beneath;
        activity.findViewById(R.id.close_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A plain click only shows the confirm dialog. A long click sends EQService an
        // ACTION_CLOSE start intent and finishes the activity.
        activity.findViewById(R.id.close_btn).performLongClick();
        Intent stop = shadowOf(app).getNextStartedService();
        // Service starts from earlier in the test are still queued, so they are skipped until the
        // ACTION_CLOSE intent turns up.
        while (stop != null && !EQService.ACTION_CLOSE.equals(stop.getAction())) {
            stop = shadowOf(app).getNextStartedService();
        }
        assertNotNull(stop);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsNeverFillAndTheGiftScreenOpens() {
        EQActivity activity = start();
        idle(100);
        // After 100 ms the ad container is expected to hold exactly one child.
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.adview)).getChildCount());
        // The promotion icon is expected to start GiftActivity.
        activity.findViewById(R.id.promotion_icon).performClick();
        assertEquals(net.coocent.android.xmlparser.GiftActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
