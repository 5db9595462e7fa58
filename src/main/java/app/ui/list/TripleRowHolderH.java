/*
 * Holds three text views of a row, each looked up once by id so that binding can fill them
 * directly.
 */
package app.ui.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.elrario.sanatan.hindicalender.R;

import recycler.RecyclerHolder;

public final class TripleRowHolderH extends RecyclerHolder {

    public final AppCompatTextView titleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView footerText;

    public TripleRowHolderH(View view) {
        super(view);

        // This holder reads the primary, sub1 and sub2 ids instead of the title, detail and footer
        // ids used by the other triple holders.
        titleText = (AppCompatTextView)view.findViewById(R.id.lb1_row_text_primary);
        detailText = (AppCompatTextView)view.findViewById(R.id.lb1_row_text_sub1);
        footerText = (AppCompatTextView)view.findViewById(R.id.lb1_row_text_sub2);
    }
}
