/*
 * Turns any object into JSON text through one shared Gson, either written into a Writer or
 * returned as a String; the private constructor leaves ENCODER as the only instance.
 */
package encoders;

import com.google.firebase.encoders.DataEncoder;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Writer;

/**
 * Encodes a report record as JSON text.
 */
public final class StringEncoder implements DataEncoder {
    public static final StringEncoder ENCODER = new StringEncoder();

    private final Gson gson = new Gson();

    private StringEncoder() {
    }

    @Override
    public void encode(Object o, Writer writer) throws IOException {
        gson.toJson(o, writer);
    }

    @Override
    public String encode(Object o) {
        return gson.toJson(o);
    }
}
