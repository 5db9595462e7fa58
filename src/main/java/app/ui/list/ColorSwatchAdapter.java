package app.ui.list;

import android.content.Context;
import android.database.DataSetObservable;
import android.view.LayoutInflater;

import adapter.DataSetAdapter;

public final class ColorSwatchAdapter extends DataSetAdapter {

    public final int[] colors;
    public final LayoutInflater inflater;

    public ColorSwatchAdapter(Context context, int[] items) {
        new DataSetObservable();
        // The caller's array is kept, not copied, so later changes to it show through.
        colors = items;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
