/*
 * Gson TypeAdapter; read peeks at the token to choose the conversion, and write emits a null
 * Integer as 0, so null never round-trips.
 */
package com.dallatia.camviewplus.adapter.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads an int that devices send as a number, a boolean (true = 1) or a numeric string; null and
 * an empty string read as 0.
 */
public class IntegerTypeAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value == null ? 0 : value);
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return 0;
        }
        if (token == JsonToken.BOOLEAN) {
            return in.nextBoolean() ? 1 : 0;
        }
        if (token == JsonToken.STRING) {
            String s = in.nextString().trim();
            // Parsing through double accepts decimals and truncates toward zero, so "3.7" reads as
            // 3; other non-numeric text throws NumberFormatException.
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        }
        // Numbers are truncated the same way, so 2.9 reads as 2.
        return (int) in.nextDouble();
    }
}
