package unnamed;

/**
 * One app the promotion screen offers.
 */
public class GiftItem {
}
