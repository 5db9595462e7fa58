// Stand-in for the Firebase Realtime Database sync tree: its listen provider and query tags.
package core;

import view.QuerySpec;

public final class SyncTree {
    public final ListenProvider listenProvider;

    public SyncTree(ListenProvider listenProvider) {
        this.listenProvider = listenProvider;
    }

    /** Specs here carry no filters, so every query is listened to as it is. */
    public static QuerySpec queryForListening(QuerySpec query) {
        return query;
    }

    /** No query is tagged here. */
    public Long tagForQuery(QuerySpec query) {
        return null;
    }
}
