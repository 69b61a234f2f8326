// Stands for DivKit's LoadReference (not served), the handle that cancels an image load; app.logging's renamed nb.d_2 points here.
package com.yandex.div.core.images;

public interface LoadReference {
    void cancel();
}
