package app.ui.callbacks;

import com.weldaren.views.activities.ViewPdf;

import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R;

public final class FileNotExistsCoroutine extends he.h_2 implements oe.p_2 {
    public final ViewPdf viewPdf;

    public FileNotExistsCoroutine(ViewPdf viewPdf, fe.d_2 continuation) {
        super(2, continuation);
        this.viewPdf = viewPdf;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FileNotExistsCoroutine) create((ye.y_2) p1, (fe.d_2) p2)).invokeSuspend(be.v_2.a);
    }

    @Override
    public final fe.d_2 create(Object obj, fe.d_2 continuation) {
        return new FileNotExistsCoroutine(viewPdf, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ge.a_2 coroutineSingletons = ge.a_2.COROUTINE_SUSPENDED;
        qc.d0_2.U0(result);
        // The file_doesnt_exists message call comes first, then handleBackPressInterstitial.
        // Swapping them changes which screen is current when the message call runs.
        ye.a0_2.i1(viewPdf, R.string.file_doesnt_exists);
        int flag = ViewPdf.DEFAULT_FLAG;
        viewPdf.handleBackPressInterstitial();

        return be.v_2.a;
    }
}
