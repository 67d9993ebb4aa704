// Stand-in for Facebook Audience Network's Ad: the type every callback names its ad by.
package com.facebook.ads;

public interface Ad {
}
