/*
 * Drives EQService under Robolectric through its IEqualizerService binder and its start intents,
 * then reads the results back from the service's effect objects (fetched by reflection), the music
 * stream volume, the foreground notification's text, the drawables of home-screen widgets and a
 * second service created after a destroy. Each test gets a freshly created service from
 * startService, with the static preset name reset to "CUSTOM". The band assertions expect an
 * Equalizer whose level range is -1500..1500 millibels, as ShadowPhoneEqualizer reports.
 * EQService.presetName, firstRun and visualizerIndex are static fields, so tests set them
 * explicitly before they matter.
 */
package kx.com.app.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import org.robolectric.RuntimeEnvironment;

import unnamed.IEqualizerService;

import volume.booster.equalizer.music.R;

@RunWith(RobolectricTestRunner.class)
public class EQServiceTest {
    /**
     * Kept so tests can send start intents, read shadows and call destroy on the same service
     * instance.
     */
    private ServiceController<EQService> controller;
    /**
     * Obtained from a direct onBind call rather than a bindService round trip, so every binder
     * call runs synchronously on the test thread.
     */
    private IEqualizerService binder;

    @Before
    public void startService() {
        // Set before create because the notification test changes this static to "Rock", and the
        // notification text starts with it.
        EQService.presetName = "CUSTOM";
        // Only create() runs, so onStartCommand is never called here; tests that need start
        // commands send them through controller.withIntent.
        controller = Robolectric.buildService(EQService.class).create();
        binder = IEqualizerService.Stub.asInterface(controller.get().onBind(new Intent()));
    }

    /** The service's live effect of that type (Robolectric's effect list misses SDK 35's). */
    private <T extends AudioEffect> T effect(Class<T> type) {
        // Turns the class's simple name into a field name by lowering its first letter: Equalizer
        // gives "equalizer", BassBoost "bassBoost" and PresetReverb "presetReverb". A released
        // effect leaves that field null, which several tests assert.
        String field = Character.toLowerCase(type.getSimpleName().charAt(0)) + type.getSimpleName().substring(1);
        return type.cast(ReflectionHelpers.getField(controller.get(), field));
    }

    /**
     * Returns the resource id the ImageView's drawable was inflated from, so widget tests can
     * compare it with R.drawable ids.
     */
    static int imageOf(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void binderCallsReachTheAudioEffects() throws Exception {
        // Binder levels are in units of 100 millibels: 5 becomes 500 on the equalizer, while 20
        // would be 2000 and is clamped to the 1500 maximum.
        binder.setBandLevel(0, 5);
        binder.setBandLevel(4, 20);
        binder.setBassStrength(600);
        binder.setVirtualizerStrength(300);
        assertEquals(500, effect(Equalizer.class).getBandLevel((short) 0));
        assertEquals("clamped to the phone's range", 1500, effect(Equalizer.class).getBandLevel((short) 4));
        // The getter reads the clamped effect level back, 1500 / 100 = 15, not the 20 that was
        // requested.
        assertEquals(15, binder.getBandLevel(4));
        assertEquals(600, effect(BassBoost.class).getRoundedStrength());
        assertEquals(300, effect(Virtualizer.class).getRoundedStrength());

        // Disabling releases the Equalizer, leaving its field null. Enabling builds a new one that
        // gets band 0's saved 500 again.
        binder.setEqualizerEnabled(false);
        assertFalse(binder.isEqualizerEnabled());
        assertNull(effect(Equalizer.class));
        binder.setEqualizerEnabled(true);
        assertTrue(effect(Equalizer.class).getEnabled());
        assertEquals(500, effect(Equalizer.class).getBandLevel((short) 0));
    }

    @Test
    public void reverbPresetSetsItsBandGainsAndNoneRestoresTheBands() throws Exception {
        // Preset 2 is PRESET_MEDIUMROOM, and choosing it also overwrites the band gains, so band 0
        // reads -900.
        binder.setReverbPreset(2);
        assertEquals(PresetReverb.PRESET_MEDIUMROOM, effect(PresetReverb.class).getPreset());
        assertEquals(-900, effect(Equalizer.class).getBandLevel((short) 0));
        // PRESET_NONE releases the reverb and puts back the band level that the preset replaced,
        // 1500 on band 0 here.
        binder.setReverbPreset(PresetReverb.PRESET_NONE);
        assertNull(effect(PresetReverb.class));
        assertEquals(1500, effect(Equalizer.class).getBandLevel((short) 0));

        // EQ off silences the reverb too, and on brings it back
        binder.setReverbPreset(2);
        // The reverb is released together with the equalizer and is rebuilt with the same preset
        // when the equalizer comes back on.
        binder.setEqualizerEnabled(false);
        assertNull(effect(PresetReverb.class));
        binder.setEqualizerEnabled(true);
        assertEquals(PresetReverb.PRESET_MEDIUMROOM, effect(PresetReverb.class).getPreset());

        // the first bar move after a reverb restores the saved bands and keeps the new level
        binder.setBandLevel(1, -3);
        assertEquals(-300, effect(Equalizer.class).getBandLevel((short) 1));
        assertEquals(-3, binder.getBandLevel(1));
        assertEquals(1500, effect(Equalizer.class).getBandLevel((short) 0));
    }

    @Test
    public void volumeGoesToTheMusicStream() throws Exception {
        // The level lands on STREAM_MUSIC, and getVolume reads that stream back.
        binder.setVolume(4);
        AudioManager audio = (AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(4, binder.getVolume());
    }

    @Test
    public void notificationShowsPresetBassAnd3D() throws Exception {
        // Strengths are on a 0..1000 scale and are shown as tenths: 500 is shown as 50% and 300 as
        // 30%.
        binder.setBassStrength(500);
        binder.setVirtualizerStrength(300);
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        // The RemoteViews are inflated into a throwaway parent so that the TextView's text can be
        // read.
        View view = notification.contentView.apply(controller.get(), new FrameLayout(controller.get()));
        assertEquals("EQ:CUSTOM\nBass:50% - 3D:30%",
                ((TextView) view.findViewById(R.id.notification_context)).getText().toString());

        EQService.presetName = "Rock";
        // The service reads the static preset name again when it is told that the preset changed,
        // and rebuilds the notification.
        binder.setPresetChanged(true);
        notification = shadowOf(controller.get()).getLastForegroundNotification();
        view = notification.contentView.apply(controller.get(), new FrameLayout(controller.get()));
        assertTrue(((TextView) view.findViewById(R.id.notification_context)).getText().toString().startsWith("EQ:Rock\n"));

        // with the setting off, nothing brings it back
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit().putBoolean("enable_notification", false).commit();
        binder.setEqualizerEnabled(false);
        binder.setBassStrength(600);
        binder.setVirtualizerStrength(600);
        binder.setPresetChanged(true);
        assertNull(shadowOf(controller.get()).getLastForegroundNotification());
        NotificationManager manager = (NotificationManager) controller.get().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void notificationSwitchTogglesAndCloseStopsTheService() throws Exception {
        // Cleared before the start intents so that these commands run with firstRun false.
        EQService.firstRun = false;
        // Each ACTION_EQ_SWITCH flips the enabled state: start id 1 turns it off from on, and id 2
        // turns it back on. The ids are kept distinct, as real start ids are.
        controller.withIntent(new Intent(EQService.ACTION_EQ_SWITCH)).startCommand(0, 1);
        assertFalse(binder.isEqualizerEnabled());
        controller.withIntent(new Intent(EQService.ACTION_EQ_SWITCH)).startCommand(0, 2);
        assertTrue(binder.isEqualizerEnabled());

        // ACTION_CLOSE makes the service stop itself, which the shadow records.
        controller.withIntent(new Intent(EQService.ACTION_CLOSE)).startCommand(0, 3);
        // EQActivityTest sees the app close on the ACTION_EXIT this sends
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void aStopByTheSystemReleasesTheEffectsTheSettingListenerAndThePoller() throws Exception {
        // A reverb preset is set first so that all four effects exist before destroy.
        binder.setReverbPreset(2);
        AudioEffect[] effects = {effect(Equalizer.class), effect(BassBoost.class), effect(Virtualizer.class), effect(PresetReverb.class)};
        // Read before destroy, because after destroy only this reference remains to check that the
        // polling thread ends.
        Thread poller = ReflectionHelpers.getField(controller.get(), "musicStateThread");
        controller.destroy();
        for (AudioEffect effect : effects) {
            // Each released effect throws IllegalStateException on use, which shows that onDestroy
            // released all four.
            assertThrows(IllegalStateException.class, effect::getEnabled);
        }
        // The join is bounded at 2 seconds, so a thread that never stops fails the assertion
        // instead of hanging the test.
        poller.join(2000);
        assertFalse(poller.isAlive());
        NotificationManager manager = (NotificationManager) controller.get().getSystemService(Context.NOTIFICATION_SERVICE);
        // The manager is emptied, then the preference is toggled off and on. A setting listener
        // still registered after destroy would post a notification and make the size nonzero.
        manager.cancelAll();
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit().putBoolean("enable_notification", false).commit();
        PreferenceManager.getDefaultSharedPreferences(controller.get()).edit().putBoolean("enable_notification", true).commit();
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void widgetsDrawTheEqState() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // Widgets for all four providers are placed. ShadowHomeScreen makes a provider-wide update
        // reach each of them.
        int eq = widgets.createWidget(EQAppWidgetProvider.class, R.layout.appwidget);
        int sw = widgets.createWidget(EqSwitchAppWidgetProvider.class, R.layout.appwidget_switch);
        int sw2 = widgets.createWidget(EqSwitchAppWidgetProvider2.class, R.layout.appwidget_switch2);
        int vis = widgets.createWidget(VisualizerAppWidgetProvider.class, R.layout.appwidget_visualizer);
        // Runs the pending provider updates so that the first layouts are drawn.
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.desktop_4and1_button01, imageOf(widgets.getViewFor(eq), R.id.eq_switch));
        assertEquals(R.drawable.desktop_1and1_button02_on, imageOf(widgets.getViewFor(sw), R.id.eq_switch));

        // The widgets are redrawn during this binder call itself: the assertions that follow run
        // without idling the looper.
        binder.setEqualizerEnabled(false);
        assertEquals(R.drawable.desktop_4and1_button01_off, imageOf(widgets.getViewFor(eq), R.id.eq_switch));
        assertEquals(R.drawable.desktop_4and1_icon_off, imageOf(widgets.getViewFor(eq), R.id.eq_layout));
        assertEquals(R.drawable.desktop_1and1_button02_off, imageOf(widgets.getViewFor(sw), R.id.eq_switch));
        assertEquals(R.drawable.desktop_4and1_button01_off, imageOf(widgets.getViewFor(sw2), R.id.eq_switch));

        // While no music plays, the visualizer widget shows its still image.
        assertEquals(R.drawable.desktop_1and1_img01, imageOf(widgets.getViewFor(vis), R.id.vs2));
        binder.setEqualizerEnabled(true);
        assertEquals(R.drawable.desktop_4and1_button01, imageOf(widgets.getViewFor(eq), R.id.eq_switch));

        // placed while the service is stopped, a widget shows EQ off
        controller.destroy();
        eq = widgets.createWidget(EQAppWidgetProvider.class, R.layout.appwidget);
        sw = widgets.createWidget(EqSwitchAppWidgetProvider.class, R.layout.appwidget_switch);
        sw2 = widgets.createWidget(EqSwitchAppWidgetProvider2.class, R.layout.appwidget_switch2);
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.desktop_4and1_button01_off, imageOf(widgets.getViewFor(eq), R.id.eq_switch));
        assertEquals(R.drawable.desktop_4and1_icon_off, imageOf(widgets.getViewFor(eq), R.id.eq_layout));
        assertEquals(R.drawable.desktop_1and1_button02_off, imageOf(widgets.getViewFor(sw), R.id.eq_switch));
        assertEquals(R.drawable.desktop_4and1_button01_off, imageOf(widgets.getViewFor(sw2), R.id.eq_switch));
    }

    @Test
    public void previewsMoveWhileMusicPlays() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int vis = widgets.createWidget(VisualizerAppWidgetProvider.class, R.layout.appwidget_visualizer);
        AudioManager audio = (AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE);
        // The shadow reports music as playing. The service only notices this on its next poll.
        shadowOf(audio).setIsMusicActive(true);
        // the service looks every 500 ms whether music plays
        for (int wait = 0; wait < 60 && !controller.get().isMusicActive(); wait++) {
            Thread.sleep(50);
        }
        Set<Integer> shown = new HashSet<Integer>();
        // Ten steps of 88 ms of main-looper time each. The drawable ids seen in vs1 are collected,
        // and more than one distinct id means the preview animated.
        for (int frame = 0; frame < 10; frame++) {
            ShadowLooper.idleMainLooper(88, TimeUnit.MILLISECONDS);
            shown.add(imageOf(widgets.getViewFor(vis), R.id.vs1));
        }
        assertTrue(shown.size() > 1);
    }

    @Test
    public void settingsSurviveARestart() throws Exception {
        binder.setBandLevel(1, -7);
        binder.setBassStrength(250);
        binder.setVirtualizerStrength(750);
        binder.setReverbPreset(3);
        binder.setEqualizerEnabled(false);
        // The static is set to 7 and then overwritten to 4 after destroy. Reading 7 after a new
        // create shows that the service saved it on destroy and loaded it again on create.
        EQService.visualizerIndex = 7;
        controller.destroy();

        EQService.visualizerIndex = 4;
        IEqualizerService again = IEqualizerService.Stub.asInterface(
                Robolectric.buildService(EQService.class).create().get().onBind(new Intent()));
        assertEquals(-7, again.getBandLevel(1));
        assertEquals(250, again.getBassStrength());
        assertEquals(750, again.getVirtualizerStrength());
        assertEquals(3, again.getReverbPreset());
        assertFalse(again.isEqualizerEnabled());
        assertEquals(7, EQService.visualizerIndex);
    }
}
