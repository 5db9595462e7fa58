package app.rashi;

/**
 * The review request handed to the review listeners; only its kind is kept.
 */
public final class ReviewRequest {
    public final int kind;

    public ReviewRequest(int kind) {
        this.kind = kind;
    }
}
