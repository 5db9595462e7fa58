// Stand-in for the Firebase app options: database URL (c) and project id (g).
package n3;

public final class AppOptions {
    public final String c;
    public final String g;

    public AppOptions(String databaseUrl, String projectId) {
        this.c = databaseUrl;
        this.g = projectId;
    }
}
