package com.badlogic.gdx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the engine's net: real HTTP on a background thread, and links opened with an
 * ACTION_VIEW intent. The system property gdx.net.rewrite ("from=to") replaces a URL prefix,
 * so that a host named in the code can be served from this machine.
 */
public class Net {
    private final Context context;

    public Net(Context context) {
        this.context = context;
    }

    public void a(final HttpRequest request, final HttpResponseListener listener) {
        // Each request gets a new thread in this stub, while the library runs requests on a shared
        // thread pool.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection =
                            (HttpURLConnection) new URL(rewrite(request.getUrl())).openConnection();
                    connection.setRequestMethod(request.getMethod());
                    int status = connection.getResponseCode();
                    InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                    // The whole body is read before the listener runs, while the library lets the
                    // listener read it from the still-open connection.
                    listener.a(new HttpResponse(status, in == null ? new byte[0] : readAll(in)));
                    connection.disconnect();
                } catch (IOException | RuntimeException e) {
                    listener.a(e);
                }
            }
        }).start();
    }

    public void a(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static String rewrite(String url) {
        String rule = System.getProperty("gdx.net.rewrite", "");
        int split = rule.indexOf('=');
        if (split > 0 && url.startsWith(rule.substring(0, split))) {
            // With the rule "ab=xyz", split is 2, so "abcd" becomes "xyz" plus "cd", giving
            // "xyzcd".
            return rule.substring(split + 1) + url.substring(split);
        }
        return url;
    }

    public static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Stand-in for the engine's HttpRequest: a method and a URL. */
    public static class HttpRequest {
        private final String method;
        private String url;

        public HttpRequest(String method) {
            this.method = method;
        }

        public void a(String url) {
            this.url = url;
        }

        public String getMethod() {
            return method;
        }

        public String getUrl() {
            return url;
        }
    }

    /** Stand-in for the engine's HttpResponse: the status and the body. */
    public static class HttpResponse {
        private final Status status;
        private final byte[] body;

        public HttpResponse(int statusCode, byte[] body) {
            this.status = new Status(statusCode);
            this.body = body;
        }

        public byte[] a() {
            return body;
        }

        public String b() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public Status c() {
            return status;
        }

        public static class Status {
            private final int code;

            Status(int code) {
                this.code = code;
            }

            public int a() {
                return code;
            }
        }
    }

    /** Stand-in for the engine's HttpResponseListener. */
    public interface HttpResponseListener {
        void a(HttpResponse response);

        void a(Throwable t);
    }
}
