/*
 * Drives FragmentController through the lifecycle and through save and restore. It checks that
 * fragments, the manager and the state all come from the host callback's manager, and that a state
 * saved while resumed brings a new controller back to "resumed".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcelable;

import org.junit.Test;

public class FragmentControllerTest {
    @Test
    public void lifecycleAndStateReachTheHostsManager() {
        FragmentHostCallback<Object> host = new FragmentHostCallback<Object>();
        FragmentController controller = FragmentController.create(host);
        FragmentRef parent = new FragmentRef("parent");
        controller.addFragment(parent);
        assertSame(parent, controller.findFragment("parent"));
        assertSame(host.fragmentManager, controller.getFragmentManager());

        controller.dispatchStart();
        controller.dispatchResume();
        assertEquals("resumed", controller.getFragmentState().state);
        // Saved while resumed, so the restored controller reports "resumed" even though this one
        // has since stopped.
        Parcelable saved = controller.saveAllState();
        controller.dispatchPause();
        controller.dispatchStop();
        assertEquals("stopped", controller.getFragmentState().state);

        FragmentController restored = FragmentController.create(new FragmentHostCallback<Object>());
        // Restored into a controller with a different host, which shows that the state travels in
        // the Parcelable alone.
        restored.restoreAllState(saved, null);
        assertEquals("resumed", restored.getFragmentState().state);
    }
}
