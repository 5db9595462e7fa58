// Stand-in for the Firebase Realtime Database sync point: the views at one path.
package core;

import java.util.ArrayList;
import java.util.List;

import view.QueryView;

public final class SyncPoint {
    public final ArrayList<QueryView> views = new ArrayList<>();

    public boolean hasCompleteView() {
        return getCompleteView() != null;
    }

    public QueryView getCompleteView() {
        for (QueryView view : views) {
            if (view.query.loadsAllData()) {
                return view;
            }
        }
        return null;
    }

    public List<QueryView> getViews() {
        return views;
    }
}
