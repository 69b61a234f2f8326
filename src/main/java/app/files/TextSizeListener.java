package app.files;

/** Told the value the user picked on the settings rating card. */
public interface TextSizeListener {
    void onTextSizeChanged(float userFontSize);
}
