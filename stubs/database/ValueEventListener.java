// Stand-in for the Firebase Realtime Database value listener.
package database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseException error);
}
