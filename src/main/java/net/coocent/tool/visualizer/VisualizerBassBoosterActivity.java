package net.coocent.tool.visualizer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import unnamed.VisualizerIndexStore;

import volume.booster.equalizer.music.R;

/**
 * The full-screen visualizer. Started with the extras AUDIOSESSION_ID and VISUALIZER_INDEX, it
 * shows that slot, steps to the previous and next slot, and on leaving stores the slot in
 * VisualizerIndexStore.index.
 */
public class VisualizerBassBoosterActivity extends Activity implements View.OnClickListener {

    /**
     * The provider type each slot shows: slots 4 to 9 as on the main screen, slots 0 to 3 the
     * type nearest to the main screen's own renderer.
     */
    private static final int[] SLOT_TYPES = {1, 0, 2, 3, 1, 4, 0, 3, 6, 2};

    private FrameLayout container;
    private VisualViewProvider provider;
    private int audioSession;
    private int slot;
    private boolean capable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.visualizer_activity);
        container = (FrameLayout) findViewById(R.id.visualizer_container);
        findViewById(R.id.prev_visualizer).setOnClickListener(this);
        findViewById(R.id.next_visualizer).setOnClickListener(this);
        audioSession = getIntent().getIntExtra("AUDIOSESSION_ID", 0);
        capable = new OpenGLVisualizerSensorManager(this, false).isCapable;
        show(getIntent().getIntExtra("VISUALIZER_INDEX", 0));
    }

    private void show(int newSlot) {
        slot = (newSlot % 10 + 10) % 10;
        if (provider != null) {
            provider.release();
        }
        container.removeAllViews();
        provider = new VisualViewProvider(this, audioSession, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setType(SLOT_TYPES[slot]);
        container.addView(provider.build());
        provider.start();
    }

    @Override
    public void onClick(View v) {
        int step = v.getId() == R.id.next_visualizer ? 1 : -1;
        int next = slot + step;
        int type = SLOT_TYPES[(next % 10 + 10) % 10];
        // types 4 and 6 need what the device may lack: go on to the neighbour
        if (!capable && (type == 4 || type == 6)) {
            next += step;
        }
        show(next);
    }

    @Override
    protected void onPause() {
        super.onPause();
        VisualizerIndexStore.index = slot;
    }

    @Override
    protected void onDestroy() {
        if (provider != null) {
            provider.release();
        }
        super.onDestroy();
    }
}
