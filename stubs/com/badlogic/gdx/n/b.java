package com.badlogic.gdx.n;

import java.nio.charset.StandardCharsets;

/** Stand-in for the engine's HttpResponse: the status and the body. */
public class b {
    private final Status status;
    private final byte[] body;

    public b(int statusCode, byte[] body) {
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
