package unnamed;

/**
 * The visualizer slot chosen in the full-screen visualizer, read back by EQActivity.
 */
public final class VisualizerIndexStore {
    public static int index;

    private VisualizerIndexStore() {
    }
}
