package unnamed;

import java.util.ArrayList;

/**
 * Hears the promotion list once it is loaded.
 */
public interface GiftListener {
    void onGiftsLoaded(ArrayList<GiftItem> gifts);
}
