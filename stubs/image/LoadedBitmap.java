// Stands for DivKit's cached bitmap (not served), a type only passed to ImageCallback.
package image;

public class LoadedBitmap {
}
