// Stand-in for the Volley error listener.
package http;

public interface ErrorListener {
    void onErrorResponse(Exception error);
}
