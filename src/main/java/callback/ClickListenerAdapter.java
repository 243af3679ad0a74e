/*
 * Bridges a view's click to one callback that several views share. Each adapter stores the source
 * id it was made with and passes that id along with the clicked view.
 */
package callback;

import android.view.View;

/**
 * A view click listener that hands the click on to a binding, together with the id that tells
 * the binding which of its views was clicked.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickListenerAdapter(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The listener receives the same id on every click, since the id is fixed in the
        // constructor.
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
