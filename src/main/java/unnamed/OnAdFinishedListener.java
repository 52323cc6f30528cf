package unnamed;

/**
 * The activity behind the exit dialog: called when the user confirms leaving.
 */
public interface OnAdFinishedListener {
    void onAdFinished();
}
