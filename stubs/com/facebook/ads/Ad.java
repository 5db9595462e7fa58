// Stand-in for the Audience Network ad interface: the ad object handed to listeners.
package com.facebook.ads;

public interface Ad {
}
