/*
 * Static helpers read colors, points and floats from a streaming JsonReader at its current
 * position. parsePointList opens each inner array itself, so parsePoint then sees a number and
 * reads the pair in place, leaving the closing bracket to the list loop. parsePoint and
 * EncoderRegistry.parse both rely on parseFloat to accept either a bare number or the first entry
 * of an array.
 */
package animation.parser;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public abstract class JsonValueParser {
    public static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

    /**
     * Expects an array of at least three components in 0..1; each is scaled by 255 and truncated,
     * extra entries such as alpha are skipped, and the result is always opaque.
     */
    public static int parseColor(JsonReader jsonReader) throws IOException {
        jsonReader.beginArray();
        int red = (int) (jsonReader.nextDouble() * 255.0d);
        int green = (int) (jsonReader.nextDouble() * 255.0d);
        int blue = (int) (jsonReader.nextDouble() * 255.0d);
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return Color.argb(255, red, green, blue);
    }

    public static PointF parsePoint(JsonReader jsonReader, float f) throws IOException {
        // Ordinals follow JsonReader.Token: 0 is BEGIN_ARRAY, 2 is BEGIN_OBJECT and 6 is NUMBER;
        // any other token throws.
        int token = jsonReader.peek().ordinal();
        if (token != 0) {
            if (token == 2) {
                jsonReader.beginObject();
                float x = 0.0f;
                float y = 0.0f;
                while (jsonReader.hasNext()) {
                    // Unknown names and their values are skipped, and a missing x or y stays 0
                    // before scaling.
                    int selected = jsonReader.selectName(POINT_NAMES);
                    if (selected != 0) {
                        if (selected != 1) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        } else {
                            y = parseFloat(jsonReader);
                        }
                    } else {
                        x = parseFloat(jsonReader);
                    }
                }
                jsonReader.endObject();
                return new PointF(x * f, y * f);
            } else if (token == 6) {
                // In the number form the caller has already opened the array; the remaining values
                // are skipped, but the array is left open for the caller to close.
                float x = (float) jsonReader.nextDouble();
                float y = (float) jsonReader.nextDouble();
                while (jsonReader.hasNext()) {
                    jsonReader.skipValue();
                }
                return new PointF(x * f, y * f);
            } else {
                throw new IllegalArgumentException("Unknown point starts with ".concat(String.valueOf(jsonReader.peek())));
            }
        }
        jsonReader.beginArray();
        float x = (float) jsonReader.nextDouble();
        float y = (float) jsonReader.nextDouble();
        while (jsonReader.peek() != JsonReader.Token.END_ARRAY) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return new PointF(x * f, y * f);
    }

    public static ArrayList parsePointList(JsonReader jsonReader, float f) throws IOException {
        ArrayList arrayList = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
            arrayList.add(parsePoint(jsonReader, f));
            jsonReader.endArray();
        }
        jsonReader.endArray();
        return arrayList;
    }

    /**
     * A number is returned as is, while an array yields its first number and skips the rest, so
     * [0.5, 0.2] gives 0.5.
     */
    public static float parseFloat(JsonReader jsonReader) throws IOException {
        JsonReader.Token peeked = jsonReader.peek();
        int token = peeked.ordinal();
        if (token != 0) {
            if (token == 6) {
                return (float) jsonReader.nextDouble();
            }
            throw new IllegalArgumentException("Unknown value for token of type ".concat(String.valueOf(peeked)));
        }
        jsonReader.beginArray();
        float value = (float) jsonReader.nextDouble();
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return value;
    }
}
