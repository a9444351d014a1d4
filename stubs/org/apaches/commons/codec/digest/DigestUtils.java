// Stand-in for org.apaches.commons.codec.digest.DigestUtils, a replacement written from the app's
// callers: hands on to commons-codec's org.apache.commons.codec.digest.DigestUtils.
package org.apaches.commons.codec.digest;

public class DigestUtils {

    private DigestUtils() {
    }

    /**
     * The MD5 of the string's UTF-8 bytes, as 32 lower-case hex digits.
     */
    public static String md5Hex(String data) {
        return org.apache.commons.codec.digest.DigestUtils.md5Hex(data);
    }
}
