// Stands for DivKit's image download callback (not served): a failure, a loaded picture or a loaded bitmap, each ignored unless overridden.
package image;

import android.graphics.drawable.PictureDrawable;

public abstract class ImageCallback {
    public void onError() {
    }

    public void onSuccess(PictureDrawable pictureDrawable) {
    }

    public void onSuccess(LoadedBitmap cachedBitmap) {
    }
}
