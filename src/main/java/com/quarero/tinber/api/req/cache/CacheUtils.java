/*
 * Maps a cache key to the 32 lowercase hex digits of its UTF-8 MD5 digest, falling back to the
 * key's decimal hashCode.
 */
package com.quarero.tinber.api.req.cache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 缓存文件名工具
 */
public class CacheUtils {

    /**
     * 把缓存key转成可作文件名的MD5值
     */
    public static String hashKeyForDisk(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(key.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking to 0–255 gives exactly two digits per byte, e.g. 10 becomes "0a" and -1
                // becomes "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // This fallback can begin with "-" and is not 32 characters long.
            return String.valueOf(key.hashCode());
        }
    }
}
