package adapter;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The app's base for ViewPager adapters.
 */
public abstract class DataSetAdapter extends PagerAdapter {
}
