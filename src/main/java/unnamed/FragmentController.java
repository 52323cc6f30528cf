/*
 * Wraps a FragmentHostCallback and forwards each lifecycle, menu, state and loader call to it
 * without adding logic of its own. Most calls go to the host's fragmentManager field. State
 * retention, loader handling, pending-action execution, dumping and getFragmentManager go to the
 * host object directly. The wrapper holds no state besides the host, so the manager receives calls
 * in the same order the wrapper does.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.collection.SimpleArrayMap;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class FragmentController {
    /**
     * Set once in the constructor; every method dereferences it, so a null host passed to create
     * makes each later call throw NullPointerException.
     */
    private final FragmentHostCallback<?> host;

    private FragmentController(FragmentHostCallback<?> fragmentHostCallback) {
        this.host = fragmentHostCallback;
    }

    /**
     * The only way to build an instance, since the constructor is private.
     */
    public static final FragmentController create(FragmentHostCallback<?> callbacks) {
        return new FragmentController(callbacks);
    }

    public View onCreateView(View view, String name, Context context, AttributeSet attrs) {
        return this.host.fragmentManager.onCreateView(view, name, context, attrs);
    }

    public FragmentRef findFragment(String who) {
        return this.host.fragmentManager.findFragment(who);
    }

    public FragmentManager getFragmentManager() {
        // Goes through the host's getter instead of reading its fragmentManager field, unlike most
        // other methods here.
        return this.host.getFragmentManager();
    }

    public void dispatchConfigurationChanged(Configuration newConfig) {
        this.host.fragmentManager.dispatchConfigurationChanged(newConfig);
    }

    public void restoreAllState(Parcelable state, FragmentManagerState fm) {
        this.host.fragmentManager.restoreAllState(state, fm);
    }

    public void restoreLoaders(SimpleArrayMap<String, Fragment> loaders) {
        this.host.restoreLoaders(loaders);
    }

    public void addFragment(FragmentRef fragmentRef) {
        // The host is passed as both the first and the second argument of attachHost, with the
        // given reference last.
        this.host.fragmentManager.attachHost(this.host, this.host, fragmentRef);
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        this.host.dump(prefix, fd, writer, args);
    }

    public void dispatchMultiWindowModeChanged(boolean isInMultiWindowMode) {
        this.host.fragmentManager.dispatchMultiWindowModeChanged(isInMultiWindowMode);
    }

    public boolean dispatchPrepareOptionsMenu(Menu menu) {
        // The manager's boolean result is returned unchanged, as in the other menu dispatchers
        // below.
        return this.host.fragmentManager.dispatchPrepareOptionsMenu(menu);
    }

    public boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        return this.host.fragmentManager.dispatchCreateOptionsMenu(menu, menuInflater);
    }

    public boolean dispatchOptionsItemSelected(MenuItem item) {
        return this.host.fragmentManager.dispatchOptionsItemSelected(item);
    }

    public void dispatchStart() {
        this.host.fragmentManager.dispatchStart();
    }

    public void dispatchOptionsMenuClosed(Menu menu) {
        this.host.fragmentManager.dispatchOptionsMenuClosed(menu);
    }

    public void dispatchPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        this.host.fragmentManager.dispatchPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    public boolean dispatchContextItemSelected(MenuItem item) {
        return this.host.fragmentManager.dispatchContextItemSelected(item);
    }

    public Parcelable saveAllState() {
        return this.host.fragmentManager.saveAllState();
    }

    public void setRetainInstance(boolean retaining) {
        this.host.setRetainInstance(retaining);
    }

    public FragmentManagerState getFragmentState() {
        return this.host.fragmentManager.getFragmentState();
    }

    public void dispatchResume() {
        this.host.fragmentManager.dispatchResume();
    }

    public void dispatchPause() {
        this.host.fragmentManager.dispatchPause();
    }

    public void dispatchStop() {
        this.host.fragmentManager.dispatchStop();
    }

    public void dispatchDestroyView() {
        this.host.fragmentManager.dispatchDestroyView();
    }

    public void dispatchDestroy() {
        this.host.fragmentManager.dispatchDestroy();
    }

    public void dispatchLowMemory() {
        this.host.fragmentManager.dispatchLowMemory();
    }

    public void noteStateNotSaved() {
        this.host.fragmentManager.noteStateNotSaved();
    }

    public void doLoaderRetain() {
        this.host.fragmentManager.doLoaderRetain();
    }

    public void doLoaderDestroy() {
        this.host.fragmentManager.doLoaderDestroy();
    }

    public boolean hasPendingTransactions() {
        return this.host.fragmentManager.hasPendingTransactions();
    }

    public void execPendingActions() {
        // Runs pending actions through the host rather than the manager, while
        // hasPendingTransactions above asks the manager.
        this.host.execPendingActions();
    }

    public void doLoaderStart() {
        this.host.doLoaderStart();
    }

    public void notifyLoaders() {
        this.host.notifyLoaders();
    }

    public SimpleArrayMap<String, Fragment> doLoaderStop() {
        // Returns the map built by the host; restoreLoaders accepts a map of the same type.
        return this.host.doLoaderStop();
    }
}
