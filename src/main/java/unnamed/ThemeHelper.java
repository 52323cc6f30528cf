package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import volume.booster.equalizer.music.R;

/**
 * The app's dark look, put on an activity's window before its content.
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void apply(Activity activity) {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.background)));
    }
}
