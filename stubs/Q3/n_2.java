// Stand-in for the Firebase Realtime Database repo manager.
package Q3;

public final class n_2 {
    public static l_2 a(d_2 context, RepoInfo repoInfo) {
        return new l_2(repoInfo, context);
    }
}
