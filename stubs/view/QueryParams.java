// Stand-in for the Firebase Realtime Database query parameters (no limits, no ordering: all data at the path).
package view;

public final class QueryParams {
}
