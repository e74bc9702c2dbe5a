// Stand-in for the KJFrameForAndroid library (org.kymjs.kjframe): ordered request parameters; a File makes the body multipart/form-data, keys may repeat.
package org.kymjs.kjframe.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class HttpParams {

    /** Pairs in put order; each value is a String (possibly null, sent empty) or a File. */
    private final List<Object[]> entries = new ArrayList<Object[]>();

    private final String boundary = "----KJHttp" + UUID.randomUUID().toString().replace("-", "");

    public void put(String key, String value) {
        entries.add(new Object[]{key, value});
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, File file) {
        entries.add(new Object[]{key, file});
    }

    private boolean hasFile() {
        for (Object[] e : entries) {
            if (e[1] instanceof File) {
                return true;
            }
        }
        return false;
    }

    public String getContentType() {
        return hasFile() ? "multipart/form-data; boundary=" + boundary
                : "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** The String pairs as key=value&... (files are left out). */
    public String urlEncoded() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Object[] e : entries) {
                if (e[1] instanceof File) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode((String) e[0], "UTF-8")).append('=');
                if (e[1] != null) {
                    sb.append(URLEncoder.encode((String) e[1], "UTF-8"));
                }
            }
        } catch (java.io.UnsupportedEncodingException ex) {
            throw new IllegalStateException(ex);
        }
        return sb.toString();
    }

    /** Writes the request body in the format named by getContentType(). */
    public void writeTo(OutputStream out) throws IOException {
        if (!hasFile()) {
            out.write(urlEncoded().getBytes("UTF-8"));
            return;
        }
        for (Object[] e : entries) {
            if (e[1] instanceof File && !((File) e[1]).isFile()) {
                continue;                                   // a file not there: the library logs it and sends the rest
            }
            String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e[0] + "\"";
            if (e[1] instanceof File) {
                File file = (File) e[1];
                String type = URLConnection.guessContentTypeFromName(file.getName());
                head += "; filename=\"" + file.getName() + "\"\r\nContent-Type: "
                        + (type == null ? "application/octet-stream" : type) + "\r\n\r\n";
                out.write(head.getBytes("UTF-8"));
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    in.close();
                }
            } else {
                head += "\r\n\r\n" + (e[1] == null ? "" : e[1]);
                out.write(head.getBytes("UTF-8"));
            }
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
    }
}
