package animation.parser;

import android.graphics.PointF;

/**
 * Stateless, so the single INSTANCE can be shared across calls.
 */
public final class TextDocumentParser implements ValueParser {

  public static final TextDocumentParser INSTANCE = new TextDocumentParser();
  /**
   * The reader matches names against this list and returns their index, so the order here must
   * match the case numbers in parse; inserting a key shifts every later case.
   */
  public static final t2.e_2 KEYS = t2.e_2.k(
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
   * Reads one object. Missing keys keep the defaults below: justification 3, background true,
   * numbers and colors 0, and null for text, font and both points.
   */
  @Override public final Object parse(i3.b_2 reader, float scale) throws i3.a_2 {
    reader.b();
    int justification = 3;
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

    while (reader.f()) {
      switch (reader.r(KEYS)) {
        case 0:
          text = reader.n();
          break;
        case 1:
          fontName = reader.n();
          break;
        case 2:
          fontSize = (float) reader.i();
          break;
        case 3:
          // Only 0 to 2 index the array from t.h_2.d(3); any other value, negative or large, falls
          // back to the same 3 used when the key is absent.
          int justifyValueInt = reader.l();
          justification = justifyValueInt > 2 || justifyValueInt < 0
              ? 3
              : t.h_2.d(3)[justifyValueInt];
          break;
        case 4:
          tracking = reader.l();
          break;
        case 5:
          lineHeight = (float) reader.i();
          break;
        case 6:
          lineShift = (float) reader.i();
          break;
        case 7:
          fillColor = h3.p_2.a(reader);
          break;
        case 8:
          strokeColor = h3.p_2.a(reader);
          break;
        case 9:
          strokeWidth = (float) reader.i();
          break;
        case 10:
          background = reader.h();
          break;
        case 11:
          // Position and bounds are the only values multiplied by scale; size, tracking, line
          // metrics and stroke width are stored as read.
          reader.a();
          textPosition = new PointF(
              ((float) reader.i()) * scale, ((float) reader.i()) * scale);
          reader.d();
          break;
        case 12:
          reader.a();
          textBounds = new PointF(
              ((float) reader.i()) * scale, ((float) reader.i()) * scale);
          reader.d();
          break;
        default:
          // Every key not in KEYS comes here, so unknown names do not stop the loop.
          reader.t();
          reader.u();
      }
    }
    reader.e();
    return new c3.b_2(text, fontName, fontSize, justification, tracking, lineHeight,
        lineShift, fillColor, strokeColor, strokeWidth, background, textPosition, textBounds);
  }
}
