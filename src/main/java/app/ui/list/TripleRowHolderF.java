/*
 * Holds the title, detail and footer text views of a three-line row, each looked up once by id.
 */
package app.ui.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.elrario.sanatan.hindicalender.R;

import recycler.RecyclerHolder;

public final class TripleRowHolderF extends RecyclerHolder {

    public final AppCompatTextView titleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView footerText;

    public TripleRowHolderF(View view) {
        super(view);

        titleText = (AppCompatTextView)view.findViewById(R.id.lb1_row_text_title);
        detailText = (AppCompatTextView)view.findViewById(R.id.lb1_row_text_detail);
        // footerText comes from the noteworthy id, and each view must be an AppCompatTextView or
        // the cast throws ClassCastException.
        footerText = (AppCompatTextView)view.findViewById(R.id.lb1_row_text_noteworthy);
    }
}
