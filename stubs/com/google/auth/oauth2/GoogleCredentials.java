// Stand-in for com.google.auth:google-auth-library-oauth2-http: credentials read from any stream (no service to sign in to).
package com.google.auth.oauth2;

import java.io.IOException;
import java.io.InputStream;

public class GoogleCredentials {
    private GoogleCredentials() {
    }

    /** Reads the stream to its end, whatever it holds (also nothing), as no key is checked offline. */
    public static GoogleCredentials fromStream(InputStream credentialsStream) throws IOException {
        byte[] buffer = new byte[4096];
        while (credentialsStream.read(buffer) > 0) {
            // drained only
        }
        return new GoogleCredentials();
    }
}
