// Stand-in for the Facebook Audience Network AdError (obfuscated name kept).
package com.facebook.ads;

public class c {

    private final String message;

    public c(String message) {
        this.message = message;
    }

    // Error message.
    public String b() {
        return message;
    }
}
