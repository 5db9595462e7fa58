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

    /**
     * Six views are found once per holder; the container is a LinearLayoutCompat, and every text
     * view must be an AppCompatTextView.
     */
    public DetailRowHolder(View view) {
        super(view);

        container = (LinearLayoutCompat)view.findViewById(R.id.container);
        titleText = (AppCompatTextView)view.findViewById(R.id.lb1_row_text_primary);
        // These three lookups use literal integer ids, which must equal the layout's resource ids.
        subtitleText = (AppCompatTextView)view.findViewById(2131296910);
        badgeText = (AppCompatTextView)view.findViewById(2131296878);
        statusText = (AppCompatTextView)view.findViewById(2131296922);
        actionText = (AppCompatTextView)view.findViewById(R.id.lb1_row_text_defaultText);
    }
}
