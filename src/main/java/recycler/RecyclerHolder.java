package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's row holder: a RecyclerView.ViewHolder over one inflated row.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {

    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
