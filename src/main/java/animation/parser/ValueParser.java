package animation.parser;

/**
 * scale is in the hands of each parser. TextDocumentParser multiplies only point values by it.
 */
public interface ValueParser {

  Object parse(i3.b_2 reader, float scale) throws i3.a_2;
}
