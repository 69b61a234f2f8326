/*
 * Dispatches reader-screen callbacks through one two-argument function whose meaning depends on
 * the index given at construction. Index 0 takes an action type and a value, mapping pairs of
 * action types to orientation changes, sharing, re-routing the intent, page jumps, title updates
 * and bookmark toggling. Any other index takes a position and a map of banner ad infos and
 * attaches the matching ad view to the banner container. Arguments arrive as Any?, so each branch
 * casts them; a wrong type throws, except inside the page branch, which catches it.
 */
package app.ui.callbacks

import android.content.pm.ActivityInfo
import android.widget.FrameLayout
import app.actions.ActionType
import ads.core.AdEventLogger
import app.files.OfficeMimeTypes
import app.utils.AppUtils
import com.weldaren.views.activities.ReaderActivity
import com.google.android.gms.ads.AdView
import com.dorrodex.newads.data.BannerAdInfo
import com.wxiwei.office.pg.control.PGControl
import com.wxiwei.office.wp.control.WPControl
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R

/**
 * Index 0 handles reader actions (action, payload); any other index shows the
 * banner ad stored for the given position (position, map of banner infos).
 */
class ReaderActionHandler(private val activity: ReaderActivity, private val index: Int) :
    (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (index) {
            0 -> {
                val actionType = first as ActionType
                val value = second
                when (actionType) {
                    ActionType.ROTATE, ActionType.HORIZONTAL_VIEW -> {
                        // The cast also makes value a Boolean for the orientation choice, where
                        // true selects landscape and false portrait. A null or non-Boolean value
                        // throws before either change is made.
                        activity.viewModel.landscapeMode().postValue(value as Boolean)
                        activity.requestedOrientation =
                            if (value) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }

                    // Both types get the same toast as unmatched action types.
                    ActionType.FILE_NOT_SUPPORTED, ActionType.READING_VIEW -> {
                        AppUtils.showToast(activity, "Invalid action")
                    }

                    ActionType.SHARE_FILE, ActionType.PRINT -> {
                        // Print is handled the same way as share: both share the file at the
                        // current absolute path, 100 ms later.
                        AppUtils.runDelayed({ AppUtils.shareFile(activity, activity.documentModel.absolutePath) }, 100L)
                    }

                    ActionType.SEARCH_FILE, ActionType.DELETE -> {
                        // Search and delete both re-run routeIntent in the activity scope, with a
                        // log line before and after it.
                        AppUtils.launchInActivityScope(activity) {
                            bindScope(activity) {
                                AppUtils.logMessage("ReaderActivityLogs", "onCreate: Before")
                                activity.routeIntent()
                                AppUtils.logMessage("ReaderActivityLogs", "onCreate: After")
                            }
                        }
                    }

                    ActionType.GO_TO_PAGE, ActionType.GOTO_PAGE -> {
                        // Every failure in this block is only printed, so the user sees nothing.
                        // This includes a value that is not an Int and a control of the wrong
                        // type.
                        try {
                            val pageNumber = value as Int

                            // Word MIME types and the literal "%.doc" and "%.docx" strings go to
                            // the word-processing control. Presentation types go to the
                            // presentation control, and any other type gets the invalid action
                            // toast.
                            when (activity.documentModel.fileMimeType) {
                                OfficeMimeTypes.DOCX_MIME,
                                OfficeMimeTypes.DOC_MIME,
                                OfficeMimeTypes.TXT_MIME,
                                "%.doc",
                                "%.docx" -> {
                                    val mainControl = activity.mainControl?.appControl as WPControl
                                    // With 10 pages, page numbers up to 9 are sent on, while 10 or
                                    // more show the invalid page toast.
                                    if (mainControl.wpView.pageCount > pageNumber) {
                                        mainControl.actionEvent(805306370, pageNumber)
                                    } else {
                                        val message = activity.getString(R.string.invalid_page_number)
                                        AppUtils.showToast(activity, message)
                                    }
                                }

                                OfficeMimeTypes.PPTX_MIME,
                                OfficeMimeTypes.PPT_MIME,
                                "application/x-mspowerpoint",
                                "application/mspowerpoint",
                                "application/powerpoint",
                                "%.ppt",
                                "%.pptx" -> {
                                    val mainControl = activity.mainControl?.appControl as PGControl
                                    // The same bound applies against the slide count: with 5
                                    // slides, numbers up to 4 pass and 5 or more show the invalid
                                    // page toast.
                                    if (mainControl.pgView.pgModel.slideCount > pageNumber) {
                                        mainControl.pgView.i(pageNumber, false)
                                    } else {
                                        val message = activity.getString(R.string.invalid_page_number)
                                        AppUtils.showToast(activity, message)
                                    }
                                }

                                else -> {
                                    AppUtils.showToast(activity, "Invalid action")
                                }

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    ActionType.RENAME_FILE, ActionType.RENAME -> {
                        // Logs the document's current name and path, then shows the new name in
                        // the toolbar title; the document model itself is not changed. The cast
                        // allows null, which leaves the title empty.
                        AppUtils.logMessage(
                            "RenameLogs",
                            "fileName: ${activity.documentModel.fileName}"
                        )
                        AppUtils.logMessage(
                            "RenameLogs",
                            "absolutePath: ${activity.documentModel.absolutePath}"
                        )
                        val title = activity.binding.toolbar.tvTitle
                        title.text = value as String?
                    }

                    ActionType.BOOKMARK_FILE, ActionType.BOOKMARK -> {

                        AppUtils.launchInActivityScopeAlt(activity) {
                            bindScope(activity) {
                                // A bookmark counts as present if either the in-memory flag is set
                                // or the stored count is above zero. The toggle therefore removes
                                // it in both cases and adds it only when neither holds.
                                val bookmark = activity.viewModel.getBookmark(
                                    activity.documentModel.fileName,
                                    activity.documentModel.absolutePath,
                                    activity.documentModel.fileMimeType
                                )
                                if (activity.documentModel.isBookmarked || bookmark > 0) {
                                    activity.documentModel.isBookmarked = false

                                    activity.viewModel.removeBookmark(
                                        activity.documentModel.fileName,
                                        activity.documentModel.absolutePath,
                                        activity.documentModel.fileMimeType
                                    )
                                } else {
                                    activity.documentModel.isBookmarked = true
                                    activity.viewModel.addBookmark(
                                        activity.documentModel.fileName,
                                        activity.documentModel.absolutePath,
                                        activity.documentModel.fileMimeType
                                    )

                                }
                                // runOnUiThread makes the icon refresh run on the UI thread
                                // whichever thread this block uses. It runs after the stored state
                                // has changed.
                                activity.runOnUiThread { activity.updateBookmarkIcon() }
                            }
                        }

                    }

                    else -> {
                        // Any other action type gets the same invalid action toast.
                        AppUtils.showToast(activity, "Invalid action")
                    }

                }
            }

            else -> {
                // Looks up the banner for this position. A missing entry passes a null ad view to
                // attachBannerView.
                val position = first as Int
                @Suppress("UNCHECKED_CAST")
                val hashMap = second as HashMap<Int, BannerAdInfo>
                val adViewContainer: FrameLayout = activity.binding.bannerLayout.adViewContainer as FrameLayout
                val adView: AdView? = hashMap[position]?.adView
                AdEventLogger.attachBannerView(adViewContainer, adView)
            }
        }
    }
}
