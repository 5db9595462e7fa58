package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's list adapter. Subclasses build a row from the RecyclerView alone; the view type is not
 * needed because each adapter instance serves one row kind.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerHolder> {

    public abstract RecyclerHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }
}
