// Stand-in for com.wxiwei.office.system.IMainFrame (the wxiwei office document engine, not served): the host
// activity's side, which the engine asks for settings and tells of its events.
package com.wxiwei.office.system;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.List;

public interface IMainFrame {
    Activity getActivity();

    /** Returns true when the host handled the event. */
    boolean doActionEvent(int actionID, Object obj);

    void openFileFinish();

    void updateToolsbarStatus();

    void setIgnoreOriginalSize(boolean ignoreOriginalSize);

    boolean isIgnoreOriginalSize();

    boolean isShowProgressBar();

    boolean isTouchZoom();

    boolean isShowTXTEncodeDlg();

    boolean isPopUpErrorDlg();

    boolean isShowFindDlg();

    String getTXTDefaultEncode();

    boolean isZoomAfterLayoutForWord();

    int getTopBarHeight();

    int getBottomBarHeight();

    boolean isChangePage();

    boolean isDrawPageNumber();

    byte getWordDefaultView();

    byte getPageListViewMovingPosition();

    boolean isShowZoomingMsg();

    boolean onEventMethod(View view, MotionEvent event1, MotionEvent event2, float xValue, float yValue, byte eventMethodType);

    boolean isShowPasswordDlg();

    void showProgressBar(boolean visible);

    void updateViewImages(List<Integer> viewList);

    /** pageNumber is 1-based. */
    void changePage(int pageNumber);

    void changeZoom();

    void setFindBackForwardState(boolean state);

    void completeLayout();

    File getTemporaryDirectory();

    boolean isWriteLog();

    void setWriteLog(boolean writeLog);

    boolean isThumbnail();

    void setThumbnail(boolean isThumbnail);

    /** A colour int, or a Drawable. */
    Object getViewBackground();

    void fullScreen(boolean fullscreen);

    String getLocalString(String resName);

    String getAppName();

    void error(int errorCode);

    void dispose();
}
