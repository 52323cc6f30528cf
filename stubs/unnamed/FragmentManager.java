/*
 * Plain stand-in for the support library's fragment manager, with only the members
 * FragmentController calls. It tracks the lifecycle state it is driven to and the fragment it is
 * attached under; it holds no fragments of its own, so menu calls are not consumed. See README.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Keeps only a lifecycle label, set by the dispatch calls, saved in a Bundle and restored from a
 * FragmentManagerState first, else from that Bundle. The support library's manager searches its
 * own fragments, but findFragment here matches only the attached parent, and the menu dispatches
 * return false.
 */
public class FragmentManager {
    private String state = "initializing";
    private FragmentRef parent;

    public void attachHost(FragmentHostCallback<?> host, FragmentHostCallback<?> container, FragmentRef parent) {
        this.parent = parent;
    }

    public FragmentRef findFragment(String who) {
        return parent != null && parent.who.equals(who) ? parent : null;
    }

    public View onCreateView(View parentView, String name, Context context, AttributeSet attrs) {
        return null;
    }

    public void dispatchConfigurationChanged(Configuration newConfig) {
    }

    public void dispatchMultiWindowModeChanged(boolean isInMultiWindowMode) {
    }

    public void dispatchPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
    }

    public boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        return false;
    }

    public boolean dispatchPrepareOptionsMenu(Menu menu) {
        return false;
    }

    public boolean dispatchOptionsItemSelected(MenuItem item) {
        return false;
    }

    public boolean dispatchContextItemSelected(MenuItem item) {
        return false;
    }

    public void dispatchOptionsMenuClosed(Menu menu) {
    }

    public void dispatchStart() {
        state = "started";
    }

    public void dispatchResume() {
        state = "resumed";
    }

    public void dispatchPause() {
        state = "paused";
    }

    public void dispatchStop() {
        state = "stopped";
    }

    public void dispatchDestroyView() {
        state = "view destroyed";
    }

    public void dispatchDestroy() {
        state = "destroyed";
    }

    public void dispatchLowMemory() {
    }

    public Parcelable saveAllState() {
        Bundle saved = new Bundle();
        saved.putString("state", state);
        return saved;
    }

    public void restoreAllState(Parcelable saved, FragmentManagerState fm) {
        if (fm != null) {
            state = fm.state;
        } else if (saved instanceof Bundle) {
            state = ((Bundle) saved).getString("state", state);
        }
    }

    public FragmentManagerState getFragmentState() {
        return new FragmentManagerState(state);
    }

    public void noteStateNotSaved() {
    }

    public boolean hasPendingTransactions() {
        return false;
    }

    public void doLoaderRetain() {
    }

    public void doLoaderDestroy() {
    }
}
