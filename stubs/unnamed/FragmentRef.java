/*
 * Plain stand-in for the support library's fragment reference: a fragment known by its "who" id.
 * See README.
 */
package unnamed;

public class FragmentRef {
    public final String who;

    public FragmentRef(String who) {
        this.who = who;
    }
}
