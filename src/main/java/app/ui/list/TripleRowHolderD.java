/*
 * Holds a row's title text view plus two more text views, each looked up once by id for later
 * binding.
 */
package app.ui.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.elrario.sanatan.hindicalender.R;

import recycler.RecyclerHolder;

public final class TripleRowHolderD extends RecyclerHolder {

    public final AppCompatTextView titleText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView detailText;

    public TripleRowHolderD(View view) {
        super(view);

        titleText = (AppCompatTextView)view.findViewById(R.id.lb1_row_text_title);
        // In this holder footerText takes the start-time view and detailText takes the end-time
        // view, unlike the title-detail-footer holders.
        footerText = (AppCompatTextView)view.findViewById(R.id.lb1_row_text_startTime);
        detailText = (AppCompatTextView)view.findViewById(R.id.txt_end_time);
    }
}
