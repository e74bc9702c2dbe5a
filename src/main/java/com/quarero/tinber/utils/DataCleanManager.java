package com.quarero.tinber.utils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小计算与清除
 */
public class DataCleanManager {
    /**
     * Sizes and clears cache folders. getFolderSize adds file lengths recursively, getFormatSize
     * turns a byte count into a K/M/G string, and deleteFolderFile empties a directory tree.
     */
    public static String getCacheSize(File dir) throws Exception {
        return getFormatSize(getFolderSize(dir));
    }

    /**
     * A missing or null file counts as 0. A plain file returns its length. A directory sums its
     * children recursively, and an unlistable directory counts as 0.
     */
    public static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * Deletes everything beneath the given file, going depth first so each directory is already
     * empty when its delete is called; the top-level file itself is kept.
     */
    public static void deleteFolderFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteFolderFile(f);
                f.delete();
            }
        }
    }

    /**
     * Divides by 1024 step by step and uses the first unit below 1024, rounded half-up to 2
     * decimals; for example, 1536 bytes gives "1.50K", and anything under 1024 bytes gives "0K".
     */
    public static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "G";
    }
}
