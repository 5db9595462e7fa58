// Stand-in for the Firebase Realtime Database listen provider.
package core;

import view.QuerySpec;

public interface ListenProvider {
    void stopListening(QuerySpec query);
}
