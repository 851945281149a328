package app.util3;

/**
 * Called with the new height only when it differs from the last one reported.
 */
public interface HeightListener {
    void onHeightChanged(int height);
}
