// Stand-in for the Play review info handed to launchReviewFlow.
package reviewdata;

public final class ReviewDetails {
}
