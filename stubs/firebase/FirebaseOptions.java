// Stand-in for the Firebase app options: database URL and project id.
package firebase;

public final class FirebaseOptions {
    public final String databaseUrl;
    public final String projectId;

    public FirebaseOptions(String databaseUrl, String projectId) {
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
    }
}
