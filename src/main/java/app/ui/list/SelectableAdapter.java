/*
 * Binds a list of Category items and a parallel list of image resource ids to rows built from the
 * image template. Each bind loads the icon through Glide using the application context and sets
 * the category name as the label. It also attaches a RowClickListener built from this adapter, the
 * position and the code 9.
 */
package app.ui.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrario.sanatan.hindicalender.R;

import java.util.ArrayList;

import model.Category;
import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

public final class SelectableAdapter extends RecyclerAdapter {

    public final ArrayList titles;
    public final ArrayList iconIds;

    public final Activity activity;
    public final OnItemSelectListener listener;

    public SelectableAdapter(
            Activity activity, ArrayList titles,
            ArrayList iconIds, OnItemSelectListener listener) {

        this.titles = titles;
        this.iconIds = iconIds;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // The row count follows titles alone, so iconIds needs an entry at every index below it,
        // or binding throws IndexOutOfBoundsException.
        return titles.size();
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView rv) {
        return new ImageRowHolderB(LayoutInflater.from(activity).inflate(
                R.layout.design_base_template_image, rv, false
        ));
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, final int pos) {
        ImageRowHolderB imageRowHolder = (ImageRowHolderB)holder;
        TextView label;

        Context applicationContext = activity.getApplicationContext();
        // Glide's check throws a NullPointerException with this message when the application
        // context is null.
        com.bumptech.glide.util.Preconditions.checkNotNull(applicationContext,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        com.bumptech.glide.Glide.with(applicationContext)
                .load((Integer)iconIds.get(pos))
                .into(imageRowHolder.image);

        label = imageRowHolder.label;
        // Every entry in titles must be a Category, or the cast throws ClassCastException.
        label.setText(((Category)titles.get(pos)).name);

        // A new listener on each bind fixes the position that is current at bind time for this
        // row.
        imageRowHolder.itemView.setOnClickListener(
                new RowClickListener(this, pos, 9));
    }
}
