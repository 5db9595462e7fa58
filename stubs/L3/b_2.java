// Stand-in for the Firebase Realtime Database exception (also the error handed to onCancelled).
package L3;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
