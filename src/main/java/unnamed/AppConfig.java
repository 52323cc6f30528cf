package unnamed;

/**
 * App-wide settings: the prefix of the app's actions, whether enabling EQ reapplies the saved
 * reverb, and the purchase flag, which nothing sets.
 */
public final class AppConfig {
    public static final String basePackage = "volume.booster.equalizer.music";
    public static final boolean restoreReverb = true;
    public static final boolean isPremium = false;

    private AppConfig() {
    }
}
