/*
 * Bundles an integer selector and three untyped values into one Runnable, so a single class can
 * carry many different deferred tasks. run picks a private body by kind. Each body casts the three
 * stored values to the types it expects and then acts on them, so whoever builds the runnable must
 * pair each kind with values of exactly those types, or a ClassCastException is thrown when the
 * task runs rather than when it is built. The fields are read-only and set at construction, so the
 * runnable holds no other state. Kind 4, and every value below 0 or above 22, reaches the else
 * branch and runs run23.
 */
package app.dispatch

import actions.ScreenAction
import actions.ScreenClickListener
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.r1_2
import androidx.fragment.app.z1_2
import base.BindingHost
import base.GlobalLayoutListener
import bindings.DialogBinding
import app.binding.PdfViewerBinding
import callbacks.LazyFactoryKt
import com.applovin.sdk.AppLovinPostbackListener
import com.weldaren.views.activities.ViewPdf
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import extensions.ViewExtensions
import fonts.FontConfigFactory
import futures.WorkFuture
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.impl.E0
import io.appmetrica.analytics.impl.m1_2
import io.appmetrica.analytics.plugins.PluginErrorDetails
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import loader.BackgroundLoader
import logging.Logs
import model.AdRequest
import screens.BoundScreen
import support.Extensions
import work.WorkProcessor
import work.WorkRunner

/** Runnable that runs one of several bodies, selected by [kind], on the three stored values. */
class MultiplexRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Runnable {
    override fun run() {
        // Every branch gets the same three fields; only the casts inside the chosen body give them
        // meaning.
        when (kind) {
            0 -> run0(first, second, third)
            1 -> run1(first, second, third)
            2 -> run2(first, second, third)
            3 -> run3(first, second, third)
            5 -> run5(first, second, third)
            6 -> run6(first, second, third)
            7 -> run7(first, second, third)
            8 -> run8(first, second, third)
            9 -> run9(first, second, third)
            10 -> run10(first, second, third)
            11 -> run11(first, second, third)
            12 -> run12(first, second, third)
            13 -> run13(first, second, third)
            14 -> run14(first, second, third)
            15 -> run15(first, second, third)
            16 -> run16(first, second, third)
            17 -> run17(first, second, third)
            18 -> run18(first, second, third)
            19 -> run19(first, second, third)
            20 -> run20(first, second, third)
            21 -> run21(first, second, third)
            22 -> run22(first, second, third)
            else -> run23(first, second, third)
        }
    }

    // Emoji font loading on the given executor
    private fun run0(first: Any?, second: Any?, third: Any?) {
        val task = first as BackgroundLoader
        val metadata = second as LazyFactoryKt
        val executor = third as ThreadPoolExecutor
        try {
            // A null from create is turned into an exception so that a missing provider takes the
            // same catch path as a failed load.
            val compat = FontConfigFactory.create(task.context)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            val processor = compat
            val delegate = processor.metadataLoader as FontMetadataLoader
            // The executor is stored under the loader's lock before load is called below, so the
            // loader has it when loading starts.
            synchronized(delegate.lock) {
                delegate.executor = executor
            }
            // load receives a wrapper holding both the failure/success callback and the executor.
            processor.metadataLoader.load(InnerBinding(metadata, executor))
        } catch (t: Throwable) {
            // Any throwable, including the missing-provider exception above, is reported to the
            // callback, and then the executor is shut down; the success path does not shut it down
            // here.
            metadata.onFailed(t)
            executor.shutdown()
        }
    }

    // Ends the container's view transition and reports completion
    private fun run1(first: Any?, second: Any?, third: Any?) {
        val container = first as android.view.ViewGroup
        val view = second as android.view.View
        val l = third as androidx.fragment.app.d_2
        // endViewTransition lets the container finish removing a view it kept attached for an
        // animation; this happens before the notifying call on the next line.
        container.endViewTransition(view)
        l.c.a.c(l)
    }

    // Fetches the enter transition callback of one of the two fragments
    private fun run2(first: Any?, second: Any?, third: Any?) {
        val firstOut = first as z1_2
        val lastIn = second as z1_2
        val transaction = third as androidx.fragment.app.n_2
        val firstOutFragment: Fragment = firstOut.c
        val lastInFragment: Fragment = lastIn.c
        // On a back transaction the last-in fragment's callback is fetched, otherwise the
        // first-out fragment's.
        val isBack: Boolean = transaction.o
        if (isBack) {
            lastInFragment.getEnterTransitionCallback()
        } else {
            firstOutFragment.getEnterTransitionCallback()
        }
    }

    // Epicenter update from the last-in view
    private fun run3(first: Any?, second: Any?, third: Any?) {
        // The cast still fails fast if a value of the wrong type was packed, even though only the
        // view and rect reach the call below.
        val sharedElementTransition = first as r1_2
        val epicenterView = second as android.view.View
        val inMap = third as android.graphics.Rect
        r1_2.j(inMap, epicenterView)
    }

    // Work completion: drops the finished runner and notifies the listeners
    private fun run5(first: Any?, second: Any?, third: Any?) {
        val controller = first as WorkProcessor
        val submitted: Future<*> = second as WorkFuture<*>
        val reportTask = third as WorkRunner
        // The future's Boolean becomes the flag sent to listeners; if waiting is interrupted or
        // the work threw, the flag is true.
        val deleted = try {
            submitted.get() as Boolean
        } catch (e: InterruptedException) {
            true
        } catch (e: ExecutionException) {
            true
        }
        // Runner removal and listener notification run under the processor's lock, so other code
        // guarded by that lock cannot interleave with them.
        synchronized(controller.lock) {
            val job = Extensions.generationalId(reportTask.workSpec)
            // The identity check removes the entry only while it still maps to this runner; if
            // another runner has since been registered under the same id, that one is kept.
            if (controller.getRunner(job.workSpecId) === reportTask) {
                controller.removeRunner(job.workSpecId)
            }
            androidx.work.s_2.a()
            // Each listener receives the same generational id and flag, in list order, while the
            // lock is still held.
            for (listener in controller.listeners) {
                listener.onExecuted(job, deleted)
            }
        }
    }

    // AppLovin ad view
    private fun run6(first: Any?, second: Any?, third: Any?) {
        com.applovin.impl.adview.a_2.m(first as com.applovin.impl.adview.a_2, second as String, third as String)
    }

    // AppLovin postback
    private fun run7(first: Any?, second: Any?, third: Any?) {
        val task = first as com.applovin.impl.sdk.network.b_2
        val callback = second as com.applovin.impl.sdk.network.d_2
        val listener = third as AppLovinPostbackListener
        com.applovin.impl.sdk.network.b_2.e(task, callback, listener)
    }

    // Layout listener and actions for the bound view
    private fun run8(first: Any?, @Suppress("UNUSED_PARAMETER") second: Any?, third: Any?) {
        val binder = first as BindingHost
        val castView = third as View
        try {
            // The layout listener is added first, so it stays attached even if the casts below
            // throw.
            castView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(castView, binder, 0))

            val contests = binder.binding
            // Screen actions and the click listener are attached only when a binding exists; with
            // a null binding only the layout listener is added.
            if (contests != null) {
                // A non-null binding requires the host to be a BoundScreen and the binding a
                // DialogBinding; a mismatch throws ClassCastException, which the catch below
                // prints.
                val screen = binder as BoundScreen
                val dialogBinding = contests as DialogBinding
                ViewExtensions.attach(screen, ScreenAction(3, screen, dialogBinding))
                dialogBinding.button.setOnClickListener(ScreenClickListener(screen, 2))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Scrolls the view to the captured x and y
    private fun run9(first: Any?, second: Any?, third: Any?) {
        val view = first as View?
        val x = second as kotlin.jvm.internal.Ref.IntRef
        val y = third as kotlin.jvm.internal.Ref.IntRef
        // A null view makes this a no-op; the holders are read when the task runs, so values
        // changed after it was built are the ones used.
        view?.scrollTo(x.element, y.element)
    }

    // Link dialog texts for the PDF view
    private fun run10(
        first: Any?,
        second: Any?,
        third: Any?,
    ) {
        val cfg = first as PdfViewerBinding
        val pdfView = second as com.github.barteksc.pdfviewer.PDFView
        val activity = third as ViewPdf
        // The content view height is logged at run time, then the five link dialog texts are taken
        // from the activity's string resources.
        Logs.log("ViewPdfLogs",
            "height: ${cfg.contentView.getHeight()}",
            false)
        pdfView.setLINK_DIALOG_TITLE(activity.getString(
            R.string.open_link))
        pdfView.setLINK_DIALOG_DESCRIPTION(activity.getString(
            R.string.do_you_want_to_open_this_link))
        pdfView.setLINK_DIALOG_QUESTION_MARK(activity.getString(
            R.string.question_mark))
        pdfView.setLINK_DIALOG_OPEN(activity.getString(
            R.string.open))
        pdfView.setLINK_DIALOG_CANCEL(activity.getString(
            R.string.cancel))
    }

    // Crashlytics task call
    @Suppress("UNCHECKED_CAST")
    private fun run11(first: Any?, second: Any?, third: Any?) {
        // The casts to generic types are unchecked, so a wrong type argument shows up only inside
        // the helper, not here.
        Utils.e(first as Callable<Any?>, second as Executor, third as TaskCompletionSource<Any?>)
    }

    // Remote config parameter listener
    @Suppress("UNCHECKED_CAST")
    private fun run12(first: Any?, second: Any?, third: Any?) {
        ConfigGetParameterHandler.a(first as BiConsumer<String, ConfigContainer>, second as String, third as ConfigContainer)
    }

    // DRM event dispatch
    private fun run13(first: Any?, second: Any?, third: Any?) {
        val listener = first as com.monetization.ads.exo.drm.f_2.a_2
        val eventDispatcher = second as com.monetization.ads.exo.drm.f_2
        val ex = third as Exception
        com.monetization.ads.exo.drm.f_2.a_2.f(listener, eventDispatcher, ex)
    }

    // Mediation banner
    private fun run14(first: Any?, second: Any?, third: Any?) {
        val adView = first as com.monetization.ads.mediation.banner.d_2
        val listener = second as View
        val path = third as com.monetization.ads.mediation.banner.d_2.a_2
        // The second packed value must be a View, despite its local name.
        com.monetization.ads.mediation.banner.d_2.b(adView, listener, path)
    }

    // Vungle downloader
    private fun run15(first: Any?, second: Any?, third: Any?) {
        com.vungle.ads.internal.downloader.l_2.a(
            first as com.vungle.ads.internal.downloader.l_2,
            second as com.vungle.ads.internal.downloader.n_2,
            third as com.vungle.ads.internal.downloader.i_2)
    }

    // Vungle load response
    private fun run16(first: Any?, second: Any?, third: Any?) {
        com.vungle.ads.internal.load.j_2.a(
            first as com.vungle.ads.internal.load.k_2,
            second as AdRequest,
            third as com.vungle.ads.internal.network.j_2)
    }

    // Vungle load failure
    private fun run17(first: Any?, second: Any?, third: Any?) {
        val listener = first as com.vungle.ads.internal.load.k_2
        val error = second as Throwable
        val request = third as AdRequest
        com.vungle.ads.internal.load.j_2.b(listener, error, request)
    }

    // Vungle downloaded file
    private fun run18(first: Any?, second: Any?, third: Any?) {
        val listener = first as com.vungle.ads.internal.downloader.d_2
        val callback = second as com.vungle.ads.internal.downloader.n_2
        val result = third as File
        com.vungle.ads.internal.load.m_2.a(listener, callback, result)
    }

    // Vungle file handling
    private fun run19(first: Any?, second: Any?, third: Any?) {
        val latestPackageFile = first as File
        val sourceDir = second as File
        val destDir = third as File
        // All three are plain Files, so a swapped order still type-checks; the call site must pack
        // them as latest package, source dir, destination dir.
        com.vungle.ads.internal.load.m_2.b(latestPackageFile, sourceDir, destDir)
    }

    // Vungle network
    private fun run20(first: Any?, second: Any?, third: Any?) {
        com.vungle.ads.internal.network.l_2.a(first as com.vungle.ads.internal.network.l_2, second as String, third as String)
    }

    // Vungle util
    private fun run21(first: Any?, second: Any?, third: Any?) {
        // The cast to Function1 with star projections checks only that the value is a one-argument
        // function, not its parameter or result types.
        com.vungle.ads.internal.util.s_2.a(first as String, second as com.vungle.ads.internal.util.s_2, third as Function1<*, *>)
    }

    // AppMetrica plugin error
    private fun run22(first: Any?, second: Any?, third: Any?) {
        E0.a(first as E0, second as PluginErrorDetails, third as String)
    }

    // AppMetrica activation
    private fun run23(first: Any?, second: Any?, third: Any?) {
        (first as m1_2).b(second as Context, third as AppMetricaConfig)
    }
}
