// Stand-in for the Facebook Audience Network AdListener (obfuscated name kept).
package com.facebook.ads;

public interface d {

    // Loaded.
    void a(a ad);

    // Failed with an error.
    void a(a ad, c error);

    // Clicked.
    void b(a ad);

    // Impression logged.
    void c(a ad);
}
