/*
 * Holds a detail row's container and its five text views, each looked up once by id so binding
 * code can reach them without searching again.
 */
package app.ui.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elrario.sanatan.hindicalender.R;

import recycler.RecyclerHolder;

public final class DetailRowHolder extends RecyclerHolder {

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView actionText;
    public final LinearLayoutCompat container;

    public DetailRowHolder(View view) {
        super(view);

        // Field names do not follow the ids, for example subtitleText comes from txt_rashi.
        // findViewById gives null for any id missing from the inflated layout.
        container = (LinearLayoutCompat)view.findViewById(R.id.container);
        titleText = (AppCompatTextView)view.findViewById(R.id.lb1_row_text_primary);
        subtitleText = (AppCompatTextView)view.findViewById(R.id.txt_rashi);
        badgeText = (AppCompatTextView)view.findViewById(R.id.txt_devta);
        statusText = (AppCompatTextView)view.findViewById(R.id.txt_swami);
        actionText = (AppCompatTextView)view.findViewById(R.id.lb1_row_text_defaultText);
    }
}
