/*
 * Supplies pages from an array of drawable resource ids, one page per id. Each page is an
 * ImageView built on demand and added to the container. That same view is returned as the page's
 * key, so matching and removal work on the view directly.
 */
package app.ui.list;

import android.content.Context;
import android.database.DataSetObservable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import adapter.DataSetAdapter;

public final class ColorSwatchAdapter extends DataSetAdapter {

    public final int[] colors;
    public final LayoutInflater inflater;

    public ColorSwatchAdapter(Context context, int[] items) {
        new DataSetObservable();
        // The array is held by reference, so later changes to its elements show up in new pages.
        colors = items;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * One page per drawable id.
     */
    @Override
    public final int getCount() {
        return colors.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // An identity comparison is enough because instantiateItem returns the page view itself as
        // its key.
        return view == object;
    }

    /**
     * Each page is an ImageView filling the pager and showing the drawable at position.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(container.getContext());
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The position must lie within the array, or an ArrayIndexOutOfBoundsException is thrown.
        page.setImageResource(colors[position]);
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because every key this adapter hands out is an ImageView added in
        // instantiateItem.
        container.removeView((View)object);
    }
}
