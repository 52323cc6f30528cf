/*
 * Plain stand-in for the support library's Fragment; FragmentController only names it as the value
 * type of the loader map. See README.
 */
package unnamed;

public class Fragment {
}
