// Stand-in for the Firebase Realtime Database exception (also the error handed to onCancelled).
package database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
