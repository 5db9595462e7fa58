/*
 * Binds a list of items and a parallel list of image resource ids to rows of one of two layouts,
 * chosen once by the viewType passed to the constructor. Type 0 uses the image template with
 * ImageRowHolderA and labels each row with a NakshatraGroup name. Any other value uses the
 * sub-category row with ImageRowHolderC and a SubCategory name. Each bind loads the icon through
 * Glide and attaches a RowClickListener built from this adapter, the position and a per-type code.
 */
package app.ui.list;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrario.sanatan.hindicalender.R;

import java.util.ArrayList;

import model.NakshatraGroup;
import model.SubCategory;
import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

public final class ImageOrTextAdapter extends RecyclerAdapter {

    public final ArrayList items;
    public final ArrayList iconIds;

    public final Activity activity;
    /**
     * Fixed for the adapter's lifetime, so all three overrides branch on it the same way and every
     * row shares one layout.
     */
    public final int viewType;

    public ImageOrTextAdapter(
            Activity activity, ArrayList items, ArrayList iconIds, int viewType) {

        this.viewType = viewType;
        this.items = items;
        this.iconIds = iconIds;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the size of items and never consult iconIds. iconIds therefore
        // needs at least as many entries, or binding a later row throws IndexOutOfBoundsException.
        switch (viewType) {
            case 0: {
                return items.size();
            }
            default: {
                return items.size();
            }
        }
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView rv) {
        switch (viewType) {
            case 0: {
                return new ImageRowHolderA(LayoutInflater.from(activity).inflate(
                        R.layout.design_base_template_image, rv, false
                ));
            }
            default: {
                return new ImageRowHolderC(LayoutInflater.from(activity).inflate(
                        R.layout.sub_category_row, rv, false
                ));
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, final int pos) {
        switch (viewType) {
            case 0: {
                // The cast holds because onCreateViewHolder built this holder type for the same
                // viewType.
                ImageRowHolderA imageRowHolder = (ImageRowHolderA)holder;
                TextView label;

                Context applicationContext = activity.getApplicationContext();
                // Glide's check throws a NullPointerException with this message if the application
                // context is null, before any load starts.
                com.bumptech.glide.util.Preconditions.checkNotNull(applicationContext,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                // Using the application context ties the load to the application rather than to
                // this activity's lifecycle.
                com.bumptech.glide.Glide.with(applicationContext)
                        .load((Integer)iconIds.get(pos))
                        .into(imageRowHolder.image);

                label = imageRowHolder.label;
                // In this mode items must hold NakshatraGroup objects, or the cast throws
                // ClassCastException.
                label.setText(((NakshatraGroup)items.get(pos)).name);

                // A new listener is made on each bind so that it captures the current position,
                // and a recycled row reports its new index.
                imageRowHolder.itemView.setOnClickListener(
                        new RowClickListener(this, pos, 6));

                break;
            }
            default: {
                ImageRowHolderC imageRowHolder = (ImageRowHolderC)holder;
                TextView label;

                Context applicationContext = activity.getApplicationContext();
                com.bumptech.glide.util.Preconditions.checkNotNull(applicationContext,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                com.bumptech.glide.Glide.with(applicationContext)
                        .load((Integer)iconIds.get(pos))
                        .into(imageRowHolder.image);

                label = imageRowHolder.label;
                label.setText(((SubCategory)items.get(pos)).name);
                // Only this branch puts the label in the selected state.
                label.setSelected(true);

                imageRowHolder.itemView.setOnClickListener(
                        new RowClickListener(this, pos, 10));

                break;
            }
        }
    }
}
