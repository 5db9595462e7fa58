package recycler;

import android.view.View;

/**
 * Edges of a child view along the layout direction, decoration insets and margins included.
 */
public interface BoundsCallback {

    int leftEdge(View view);

    int rightEdge(View view);
}
