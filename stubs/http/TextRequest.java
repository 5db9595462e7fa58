// Stand-in for a Volley string request: a GET whose body goes to the response listener.
package http;

import java.util.ArrayList;

import app.ads2.ConfigResponseListener;
import network.RequestQueue;

public final class TextRequest implements Comparable<TextRequest> {
    public final String url;
    public final ConfigResponseListener listener;
    public final ErrorListener errorListener;
    public RequestQueue requestQueue;
    public int sequence;
    /** There is no response cache, so requests go to the network queue. */
    public boolean shouldCache = false;
    public final ArrayList<String> markers = new ArrayList<>();

    public TextRequest(String url, ConfigResponseListener listener, ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public void addMarker(String marker) {
        synchronized (markers) {
            markers.add(marker);
        }
    }

    @Override
    public int compareTo(TextRequest other) {
        return Integer.compare(sequence, other.sequence);
    }
}
