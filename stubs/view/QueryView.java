// Stand-in for the Firebase Realtime Database view of one query.
package view;

public final class QueryView {
    public final QuerySpec query;

    public QueryView(QuerySpec query) {
        this.query = query;
    }
}
