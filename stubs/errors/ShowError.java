// Stand-in for the Google Mobile Ads full-screen show error.
package errors;

public class ShowError {
}
