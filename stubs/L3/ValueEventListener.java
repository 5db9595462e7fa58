// Stand-in for the Firebase Realtime Database value listener.
package L3;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(b_2 error);
}
