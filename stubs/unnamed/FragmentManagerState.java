/*
 * Plain stand-in for the support library's saved fragment-manager state: the lifecycle state a
 * manager had when it was saved. See README.
 */
package unnamed;

public class FragmentManagerState {
    public final String state;

    public FragmentManagerState(String state) {
        this.state = state;
    }
}
