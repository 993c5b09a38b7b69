// Stand-in for the Facebook Audience Network Ad interface (obfuscated name kept).
package com.facebook.ads;

public interface a {

    // Placement id.
    String a();
}
