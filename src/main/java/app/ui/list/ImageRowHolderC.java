/*
 * Caches the image and label views of a sub-category row. ImageOrTextAdapter uses it for any view
 * type other than 0.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrario.sanatan.hindicalender.R;

import recycler.RecyclerHolder;

public final class ImageRowHolderC extends RecyclerHolder {

    public final ImageView image;
    public final TextView label;

    public ImageRowHolderC(View view) {
        super(view);

        image = (ImageView)view.findViewById(R.id.cardImageView);
        label = (TextView)view.findViewById(R.id.lb1_row_text_secondary);
    }
}
