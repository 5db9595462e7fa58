/*
 * Holds the primary and secondary text views of a row, each found once by id in the given view.
 */
package app.ui.list;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.elrario.sanatan.hindicalender.R;

import recycler.RecyclerHolder;

public final class PairRowHolderE extends RecyclerHolder {

    public final AppCompatTextView primaryText;
    public final TextView secondaryText;

    public PairRowHolderE(View view) {
        super(view);

        // The cast fails with ClassCastException unless the primary view is an AppCompatTextView.
        primaryText = (AppCompatTextView)view.findViewById(R.id.lb1_row_text_primary);
        secondaryText = (TextView)view.findViewById(R.id.lb1_row_text_secondary);
    }
}
