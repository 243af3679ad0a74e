package listener;

import android.view.View;

/**
 * Shared click listeners.
 */
public final class ClickListeners {
    /**
     * Does nothing; set on a view only to make it consume clicks.
     */
    public static final View.OnClickListener EMPTY = view -> {};
}
