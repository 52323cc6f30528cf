/*
 * Plain stand-in for the support library's SimpleArrayMap, which FragmentController hands on
 * between the host's loader calls. See README.
 */
package unnamed;

import java.util.HashMap;

public class SimpleArrayMap<K, V> extends HashMap<K, V> {
}
