/*
 * Receives a resolved file's name and paths, logs the real path, and puts the name in the ViewPdf
 * toolbar title. It then starts PdfFileInfoLoader in the activity's scope with the absolute, real
 * and directory paths.
 */
package app.ui.callbacks;

import app.utils.AppUtils;
import com.weldaren.views.activities.ViewPdf;
import app.files.PathCallback;



public final class ViewPdfFileCallback implements PathCallback {

    public final ViewPdf viewPdf;

    public ViewPdfFileCallback(ViewPdf viewPdf) {
        this.viewPdf = viewPdf;
    }

    @Override
    public final Object invoke(Object nameValue, Object realPathValue, Object absolutePathValue, Object directoryPathValue) {
        String name = (String) nameValue;
        String realPath = (String) realPathValue;
        String absolutePath = (String) absolutePathValue;
        String directoryPath = (String) directoryPathValue;

        AppUtils.logMessage("ViewPdfLogs", "RealPath: " + realPath + " - name: " + name, false);
        viewPdf.getBinding().toolbarBinding.titleText.setText(name);

        AppUtils.launchInActivityScope(viewPdf, (scope, continuation) -> PdfFileInfoLoaderKt.PdfFileInfoLoader(absolutePath, viewPdf, name, realPath, directoryPath, continuation));

        return kotlin.Unit.INSTANCE;
    }
}
