package animation.parser;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Stateless, so the single INSTANCE can be shared across calls.
 */
public final class TextDocumentParser implements ValueParser {

  public static final TextDocumentParser INSTANCE = new TextDocumentParser();
  /**
   * The reader matches names against this list and returns their index, so the order here must
   * match the case numbers in parse; inserting a key shifts every later case.
   */
  public static final JsonReader.Options KEYS = JsonReader.Options.of(
      "t",  // 0 Text
      "f",  // 1 Font
      "s",  // 2 Size
      "j",  // 3 Justify
      "tr", // 4 Tracking
      "lh", // 5 Line height
      "ls", // 6 Line shift
      "fc", // 7 Font color
      "sc", // 8 Stroke color
      "sw", // 9 Stroke width
      "of", // 10 Background flag
      "ps", // 11 Text position
      "sz"  // 12 Text bounds
  );

  /**
   * Reads one object. Missing keys keep the defaults below: justification CENTER, background true,
   * numbers and colors 0, and null for text, font and both points.
   */
  @Override public final Object parse(JsonReader reader, float scale) throws IOException {
    reader.beginObject();
    DocumentData.Justification justification = DocumentData.Justification.CENTER;
    int tracking = 0;
    float lineHeight = 0;
    float lineShift = 0;
    float fontSize = 0;
    float strokeWidth = 0;
    int fillColor = 0;
    int strokeColor = 0;
    boolean background = true;
    String text = null;
    String fontName = null;
    PointF textPosition = null;
    PointF textBounds = null;

    while (reader.hasNext()) {
      switch (reader.selectName(KEYS)) {
        case 0:
          text = reader.nextString();
          break;
        case 1:
          fontName = reader.nextString();
          break;
        case 2:
          fontSize = (float) reader.nextDouble();
          break;
        case 3:
          // Only 0 to 2 index Justification.values(); any other value, negative or large, falls
          // back to the same CENTER used when the key is absent.
          int justifyValueInt = reader.nextInt();
          justification = justifyValueInt > 2 || justifyValueInt < 0
              ? DocumentData.Justification.CENTER
              : DocumentData.Justification.values()[justifyValueInt];
          break;
        case 4:
          tracking = reader.nextInt();
          break;
        case 5:
          lineHeight = (float) reader.nextDouble();
          break;
        case 6:
          lineShift = (float) reader.nextDouble();
          break;
        case 7:
          fillColor = JsonValueParser.parseColor(reader);
          break;
        case 8:
          strokeColor = JsonValueParser.parseColor(reader);
          break;
        case 9:
          strokeWidth = (float) reader.nextDouble();
          break;
        case 10:
          background = reader.nextBoolean();
          break;
        case 11:
          // Position and bounds are the only values multiplied by scale; size, tracking, line
          // metrics and stroke width are stored as read.
          reader.beginArray();
          textPosition = new PointF(
              ((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
          reader.endArray();
          break;
        case 12:
          reader.beginArray();
          textBounds = new PointF(
              ((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
          reader.endArray();
          break;
        default:
          // Every key not in KEYS comes here, so unknown names do not stop the loop.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new DocumentData(text, fontName, fontSize, justification, tracking, lineHeight,
        lineShift, fillColor, strokeColor, strokeWidth, background, textPosition, textBounds);
  }
}
