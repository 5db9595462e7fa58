/*
 * Holds the title, detail and footer text views of a three-line row, each looked up once by id so
 * that binding can set them directly.
 */
package app.ui.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.elrario.sanatan.hindicalender.R;

import recycler.RecyclerHolder;

public final class TripleRowHolderA extends RecyclerHolder {

    public final AppCompatTextView titleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView footerText;

    public TripleRowHolderA(View view) {
        super(view);

        titleText = (AppCompatTextView)view.findViewById(R.id.lb1_row_text_title);
        detailText = (AppCompatTextView)view.findViewById(R.id.lb1_row_text_detail);
        // findViewById gives null for an id missing from the inflated layout, and each view must
        // be an AppCompatTextView for the cast to succeed.
        footerText = (AppCompatTextView)view.findViewById(R.id.lb1_row_text_footer);
    }
}
