/*
 * Plain stand-in for the support library's fragment host, with only the members FragmentController
 * calls: it owns the fragment manager and keeps the retained loaders. See README.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import androidx.collection.SimpleArrayMap;

public class FragmentHostCallback<E> {
    public final FragmentManager fragmentManager = new FragmentManager();
    private boolean retainLoaders;
    private SimpleArrayMap<String, Fragment> loaders;

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void restoreLoaders(SimpleArrayMap<String, Fragment> loaders) {
        this.loaders = loaders;
    }

    public SimpleArrayMap<String, Fragment> doLoaderStop() {
        return retainLoaders ? loaders : null;
    }

    public void setRetainInstance(boolean retaining) {
        retainLoaders = retaining;
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.println(prefix + "FragmentManager state=" + fragmentManager.getFragmentState().state);
    }

    public void execPendingActions() {
    }

    public void doLoaderStart() {
    }

    public void notifyLoaders() {
    }
}
