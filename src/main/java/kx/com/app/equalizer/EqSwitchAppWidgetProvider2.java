/*
 * Reuses the 1x1 switch's click intent and drawing, with its own layout, on and off images and
 * update command. Its static getInstance hides the parent's and keeps a separate instance.
 */
package kx.com.app.equalizer;

import volume.booster.equalizer.music.R;

/**
 * The second EQ switch widget: the same switch in the 4x1 widget's images.
 */
public class EqSwitchAppWidgetProvider2 extends EqSwitchAppWidgetProvider {

    private static EqSwitchAppWidgetProvider2 instance;

    static synchronized EqSwitchAppWidgetProvider2 getInstance() {
        if (instance == null)
            instance = new EqSwitchAppWidgetProvider2();
        return instance;
    }

    @Override
    int layout() {
        return R.layout.appwidget_switch2;
    }

    @Override
    int image(boolean eqEnabled) {
        return eqEnabled ? R.drawable.desktop_4and1_button01 : R.drawable.desktop_4and1_button01_off;
    }

    @Override
    String command() {
        // This string differs from the parent's, so the service can tell this provider's widgets
        // apart.
        return "EqSwitchappwidgetupdate2";
    }
}
