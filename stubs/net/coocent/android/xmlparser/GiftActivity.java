/*
 * Plain stand-in for the promotion (gift) screen of a promotion service that is not part of this
 * build: it only says that there is nothing on offer. See README.
 */
package net.coocent.android.xmlparser;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import volume.booster.equalizer.music.R;

public class GiftActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.no_gifts);
        setContentView(text);
    }
}
