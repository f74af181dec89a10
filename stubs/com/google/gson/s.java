package com.google.gson;

/** Adapter: the short name the game uses for JsonSyntaxException. */
public class s extends JsonParseException {
    s(Throwable cause) {
        super(cause);
    }
}
