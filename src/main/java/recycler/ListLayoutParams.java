package recycler;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row layout params that also carry the item decoration insets of the row.
 */
public class ListLayoutParams extends RecyclerView.LayoutParams {
    public final Rect decorInsets = new Rect();

    public ListLayoutParams(int width, int height) {
        super(width, height);
    }
}
