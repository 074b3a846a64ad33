package com.example.ganzhou.gzylxue.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests: the password hash that the server stores, and cache file names.
 */
public class MD5Utils {

    /**
     * MD5 of the UTF-8 bytes as upper-case hex, the form the .NET server compares.
     */
    public static String encryptAsDotNet(String str) {
        // The same digest as hashKey, only upper-cased; changing the case or the charset makes it
        // differ from the stored hashes.
        return toHex(md5(str)).toUpperCase();
    }

    /**
     * Lower-case hex MD5 of a key such as a URL, usable as a file name.
     */
    public static String hashKey(String key) {
        return toHex(md5(key));
    }

    private static byte[] md5(String str) {
        try {
            // A fixed UTF-8 encoding keeps the digest of non-ASCII input the same on every device,
            // whatever the default charset.
            return MessageDigest.getInstance("MD5").digest(str.getBytes(Charset.forName("UTF-8")));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // & 0xff reads the byte as unsigned, and %02x keeps the leading zero; 0x0A gives "0a",
            // and 16 bytes give 32 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
