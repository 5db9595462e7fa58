// Stand-in for a Firebase callback type that both lambda holders declare; no method of it is called.
package core;

public interface CoreCallback {
}
