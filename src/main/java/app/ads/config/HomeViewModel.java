/*
 * Backs a document-list screen. It keeps the sort, view, search and type-filter choices as
 * LiveData, builds a MediaStore query from them when a loader is requested, and turns the finished
 * cursor into DocumentsModel rows plus per-type counts. Sort field, sort order and view mode start
 * from AppPreferences, the type filter starts at ALL_OFFICE_SELECTION, and the search text starts
 * empty. updateFilterType and setSearchQuery only change state, so a new query takes effect when
 * the next loader is created through onCreateLoader. onLoadFinished publishes the list to
 * documentsLiveData, and also the counts to fileCounter when the list has no type filter and no
 * search.
 */
package app.ads.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ads2.ContextProvider;

import app.documents.coroutines.DocumentsViewModel;
import app.files.OfficeMimeTypes;
import app.launcher.CoroutineLauncher;
import app.preferences.AppPreferences;
import app.utils.AppUtils;

import com.weldaren.models.FilesCounter;
import com.telnebex.dao.BookmarksDao;
import com.garvinia.models.DocumentsModel;

import java.io.File;

import qc.d0_2;

public final class HomeViewModel extends LiveDataHolderViewModel implements org.koin.core.component.KoinComponent, androidx.loader.app.LoaderManager.LoaderCallbacks {

    public final DocumentsViewModel repository;

    /**
     * The context is resolved on first use, under a lock, and serves the permission check and
     * every loader built below.
     */
    public final kotlin.Lazy contextLazy;

    /**
     * The column the results are sorted on, read from the "sort_by_dd" preference. It falls back
     * to "date_modified" when the preferences are missing or hold no value.
     */
    public final MutableLiveData sortBy;

    /**
     * TRUE sorts ascending. It starts from "order_by_dd", whose default false means descending.
     */
    public final MutableLiveData sortAscending;

    /**
     * Starts from "view_as_dd", default true; the loader never reads it.
     */
    public final MutableLiveData viewAsGrid;

    public final MutableLiveData isLoading;

    /**
     * Text matched anywhere in _display_name; an empty string means no search.
     */
    public final MutableLiveData searchQuery;

    /**
     * A Pair of a selection string and its argument array. updateFilterType replaces it with one
     * of the OfficeMimeTypes selections.
     */
    public final MutableLiveData fileTypeFilter;

    /**
     * Per-type counts, replaced only by onLoadFinished after an unfiltered, unsearched load.
     */
    public final MutableLiveData fileCounter;

    public final MutableLiveData<java.util.List<DocumentsModel>> documentsLiveData;

    /** The type string last given to updateFilterType; the document list queries by it. */
    public final MutableLiveData<String> filterType = new MutableLiveData<>();

    /**
     * The last type given to updateFilterType; in this class it is only written into the load log.
     */
    public String currentType;

    /**
     * Set when a load finishes; nothing in this class clears it.
     */
    public boolean isDataLoaded;

    public HomeViewModel(DocumentsViewModel docmentsViewModel) {
        this.repository = docmentsViewModel;
        this.contextLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ContextProvider(this, 2));
        SharedPreferences defaultPrefs = AppPreferences.sharedPreferences;
        // The preference is read twice: once to test for null and once for the value.
        this.sortBy = new MutableLiveData((defaultPrefs != null ? defaultPrefs.getString("sort_by_dd", "date_modified") : null) != null ? defaultPrefs != null ? defaultPrefs.getString("sort_by_dd", "date_modified") : null : "date_modified");
        SharedPreferences orderPrefs = AppPreferences.sharedPreferences;
        this.sortAscending = new MutableLiveData(orderPrefs != null ? orderPrefs.getBoolean("order_by_dd", false) : false);
        SharedPreferences viewPrefs = AppPreferences.sharedPreferences;
        this.viewAsGrid = new MutableLiveData(viewPrefs != null ? viewPrefs.getBoolean("view_as_dd", true) : true);
        this.isLoading = new MutableLiveData(false);
        this.searchQuery = new MutableLiveData("");
        this.fileTypeFilter = new MutableLiveData(OfficeMimeTypes.ALL_OFFICE_SELECTION);
        this.fileCounter = new MutableLiveData(new FilesCounter(0, 0, 0, 0, 0, 31, null));
        this.documentsLiveData = new MutableLiveData();
        this.currentType = "";
    }

    /**
     * Builds one DocumentsModel from the cursor's current row without moving the cursor. Each
     * optional column has its own fallback. Any other failure, such as a missing _data, _size or
     * date_modified column, is logged, and the partly filled model is returned instead of the
     * exception being thrown.
     */
    public static final DocumentsModel mapCursorToDocument(HomeViewModel homeViewModel, Cursor cursor) {
        DocumentsModel documentsModel = new DocumentsModel((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0L, 0, 0, 511, null);
        try {
            documentsModel.setAbsolutePath(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
            try {
                documentsModel.setFileMimeType(cursor.getString(cursor.getColumnIndexOrThrow("mime_type")));
            } catch (Exception mimeTypeException) {
                // Without a mime_type column, the extension taken from the file URI is stored in
                // its place; for example "/x/a.pdf" gives "pdf".
                documentsModel.setFileMimeType(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(documentsModel.getAbsolutePath())).toString()));
            }
            try {
                documentsModel.setFileName(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
            } catch (Exception displayNameException) {
                // Names fall back in order: display name, then title plus the dotted extension of
                // the stored MIME, then "Unknown" plus that extension.
                try {
                    StringBuilder nameBuilder = new StringBuilder();
                    String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                    documentsModel.setFileName(nameBuilder.append(title).append(CoroutineLauncher.getExtensionWithDot(documentsModel.getFileMimeType())).toString());
                } catch (Exception titleException) {
                    documentsModel.setFileName("Unknown".concat(CoroutineLauncher.getExtensionWithDot(documentsModel.getFileMimeType())));
                }
            }

            // The raw byte count and its formatted text are both taken from the same _size column.
            documentsModel.setSizeInDigit(cursor.getLong(cursor.getColumnIndexOrThrow("_size")));
            documentsModel.setFileSize(AppUtils.formatBytes(cursor.getLong(cursor.getColumnIndexOrThrow("_size"))));
            // MediaStore stores date_modified in seconds, which is why the seconds formatter is
            // used.
            documentsModel.setFileDate(AppUtils.formatDateFromSeconds(cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"))));
            // The parent is set only for a non-empty path. A path with no parent stores an empty
            // string.
            if (documentsModel.getAbsolutePath().length() > 0) {
                String parent = new File(documentsModel.getAbsolutePath()).getParent();
                documentsModel.setParentFile(parent == null ? "" : parent);
            }
        } catch (Exception exception) {
            AppUtils.logMessage("HomeViewModel", "exception - " + exception.getMessage(), false);
            exception.printStackTrace();
        }

        return documentsModel;
    }

    /**
     * Forwards to the repository. When the call suspends, the COROUTINE_SUSPENDED marker is
     * returned so the caller's coroutine waits; otherwise the call completes with Unit.
     */
    public final Object addBookmark(String filePath, String type, String size, kotlin.coroutines.Continuation continuation) {
        Object result = this.repository.addBookmark(filePath, type, size, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /**
     * Same suspension pass-through as addBookmark.
     */
    public final Object removeBookmark(String fileName, String type, String filePath, kotlin.coroutines.Continuation continuation) {
        Object result = this.repository.removeBookmark(fileName, type, filePath, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /**
     * Chooses which MIME list the bookmark query receives. PPTX adds four PowerPoint variants and
     * XLSX adds four Excel variants; any other type is queried alone.
     */
    public final LiveData getBookmarksByType(String type) {
        DocumentsViewModel documentsRepository = this.repository;
        boolean isDocx = d0_2.g(type, OfficeMimeTypes.DOCX_MIME);
        BookmarksDao bookmarksDao = documentsRepository.bookmarksDao;
        // Newer formats also match bookmarks saved under their legacy MIME types
        return isDocx ? bookmarksDao.getBookmarks(type, OfficeMimeTypes.DOC_MIME)
                : d0_2.g(type, OfficeMimeTypes.PPTX_MIME)
                ? documentsRepository.bookmarksDao.getBookmarks(type, OfficeMimeTypes.PPT_MIME, "application/mspowerpoint", "application/x-mspowerpoint",
                "application/powerpoint")
                : d0_2.g(type, OfficeMimeTypes.XLSX_MIME)
                ? documentsRepository.bookmarksDao.getBookmarks(type, OfficeMimeTypes.XLS_MIME, "application/excel", "application/x-excel", "application/x-msexcel")
                : bookmarksDao.getBookmarks(type);
    }

    /**
     * Stores the type and maps it to a selection. Groups are checked in the order Word, PDF,
     * PowerPoint, Excel, text, and both MIME strings and LIKE patterns such as "%.docx" are
     * accepted. For example, "%.xls" fails the first three groups and sets EXCEL_SELECTION, while
     * an unlisted value such as "image/png" falls through to ALL_OFFICE_SELECTION. This method
     * does not start a load.
     */
    public final void updateFilterType(String type) {
        AppUtils.logMessage("HomeViewModel", "getCallback - type: ".concat(type), false);
        this.currentType = type;
        this.filterType.setValue(type);
        if (!d0_2.g(type, OfficeMimeTypes.DOC_MIME) && !d0_2.g(type, OfficeMimeTypes.DOCX_MIME) && !d0_2.g(type, "%.doc") && !d0_2.g(type, "%.docx")) {
            if (!d0_2.g(type, OfficeMimeTypes.PDF_MIME) && !d0_2.g(type, "%.pdf")) {
                if (!d0_2.g(type, OfficeMimeTypes.PPT_MIME) && !d0_2.g(type, OfficeMimeTypes.PPTX_MIME) && !d0_2.g(type, "application/x-mspowerpoint") && !d0_2.g(type, "application/mspowerpoint") && !d0_2.g(type, "application/powerpoint") && !d0_2.g(type, "%.ppt") && !d0_2.g(type, "%.pptx")) {
                    if (!d0_2.g(type, OfficeMimeTypes.XLS_MIME) && !d0_2.g(type, OfficeMimeTypes.XLSX_MIME) && !d0_2.g(type, "application/excel") && !d0_2.g(type, "application/x-excel") && !d0_2.g(type, "application/x-msexcel") && !d0_2.g(type, "%.xls") && !d0_2.g(type, "%.xlsx")) {
                        if (!d0_2.g(type, OfficeMimeTypes.TXT_MIME) && !d0_2.g(type, "%.txt")) {
                            this.fileTypeFilter.setValue(OfficeMimeTypes.ALL_OFFICE_SELECTION);
                        } else {
                            this.fileTypeFilter.setValue(OfficeMimeTypes.TEXT_SELECTION);
                        }
                    } else {
                        this.fileTypeFilter.setValue(OfficeMimeTypes.EXCEL_SELECTION);
                    }
                } else {
                    this.fileTypeFilter.setValue(OfficeMimeTypes.PPT_SELECTION);
                }
            } else {
                this.fileTypeFilter.setValue(OfficeMimeTypes.PDF_SELECTION);
            }
        } else {
            this.fileTypeFilter.setValue(OfficeMimeTypes.WORD_SELECTION);
        }

    }

    /**
     * Builds the loader for the current state. Without storage permission, it returns a loader
     * made from the context alone. Otherwise it queries the external Files URI with seven
     * projected columns, the sort order below and searchSelection's filter. If that throws, it
     * tries the same build once more; if the retry throws too, it returns the context-only loader.
     */
    public final m1.b_2 createFilesLoader() {
        String sortOrder;
        AppUtils.logMessage("SplashLogs: ", "onCreateLoader: id= 3", false);
        if (!AppUtils.hasStoragePermission((Context) this.contextLazy.getValue())) {
            return new m1.b_2((Context) this.contextLazy.getValue());
        } else {
            try {
                AppUtils.logMessage("HomeViewModelLogs", "Loading files > type: " + this.currentType + " & search: " + (String) this.searchQuery.getValue(), true);
                String[] projection = new String[]{"_data", "title", "_display_name", "_size", "date_added", "date_modified", "mime_type"};
                // Name sorting adds title as a tie-breaker in the same direction, and any value
                // other than TRUE, null included, means descending. For example, "_display_name"
                // with TRUE gives "_display_name  COLLATE NOCASE ASC,title  COLLATE NOCASE ASC",
                // and the defaults give "date_modified  COLLATE NOCASE DESC".
                if (d0_2.g(this.sortBy.getValue(), "_display_name")) {
                    StringBuilder sortBuilder = new StringBuilder().append((String) this.sortBy.getValue()).append(' ');
                    sortOrder = sortBuilder.append(d0_2.g(this.sortAscending.getValue(), Boolean.TRUE) ? " COLLATE NOCASE ASC" : " COLLATE NOCASE DESC").append(",title ")
                            .append(d0_2.g(this.sortAscending.getValue(), Boolean.TRUE) ? " COLLATE NOCASE ASC" : " COLLATE NOCASE DESC").toString();
                } else {
                    StringBuilder sortBuilder = new StringBuilder().append((String) this.sortBy.getValue()).append(' ');
                    sortOrder = sortBuilder.append(d0_2.g(this.sortAscending.getValue(), Boolean.TRUE) ? " COLLATE NOCASE ASC" : " COLLATE NOCASE DESC").toString();
                }

                AppUtils.logMessage("SplashLogs: ", "onCreateLoader: uri= " + MediaStore.Files.getContentUri("external"), false);
                kotlin.Pair selectionFilter;
                kotlin.Pair selectionArgsFilter;
                // searchSelection is called twice, once for the selection and once for its
                // arguments. With a non-empty search, each call builds a new but equal Pair.
                return new m1.b_2((Context) this.contextLazy.getValue(), MediaStore.Files.getContentUri("external"), projection,
                        (selectionFilter = searchSelection()) != null ? (String) selectionFilter.getFirst() : null,
                        (selectionArgsFilter = searchSelection()) != null ? (String[]) selectionArgsFilter.getSecond() : null, sortOrder);
            } catch (Exception loadException) {
                // Retry building the loader once before falling back to an empty one
                try {
                    AppUtils.logMessage("HomeViewModelLogs", "Loading files after exception..", false);
                    String[] projection = new String[]{"_data", "title", "_display_name", "_size", "date_added", "date_modified", "mime_type"};
                    String fallbackSortOrder;
                    if (d0_2.g(this.sortBy.getValue(), "_display_name")) {
                        StringBuilder sortBuilder = new StringBuilder().append((String) this.sortBy.getValue()).append(' ');
                        fallbackSortOrder = sortBuilder.append(d0_2.g(this.sortAscending.getValue(), Boolean.TRUE) ? " COLLATE NOCASE ASC" : " COLLATE NOCASE DESC").append(",title ")
                                .append(d0_2.g(this.sortAscending.getValue(), Boolean.TRUE) ? " COLLATE NOCASE ASC" : " COLLATE NOCASE DESC").toString();
                    } else {
                        StringBuilder sortBuilder = new StringBuilder().append((String) this.sortBy.getValue()).append(' ');
                        fallbackSortOrder = sortBuilder.append(d0_2.g(this.sortAscending.getValue(), Boolean.TRUE) ? " COLLATE NOCASE ASC" : " COLLATE NOCASE DESC").toString();
                    }

                    kotlin.Pair selectionFilter;
                    kotlin.Pair selectionArgsFilter;
                    return new m1.b_2((Context) this.contextLazy.getValue(), MediaStore.Files.getContentUri("external"), projection,
                            (selectionFilter = searchSelection()) != null ? (String) selectionFilter.getFirst() : null,
                            (selectionArgsFilter = searchSelection()) != null ? (String[]) selectionArgsFilter.getSecond() : null, fallbackSortOrder);
                } catch (Exception fallbackException) {
                    return new m1.b_2((Context) this.contextLazy.getValue());
                }
            }
        }
    }

    /** The type selection with the search text joined in as a parameter on the file name. */
    private kotlin.Pair searchSelection() {
        kotlin.Pair filter = (kotlin.Pair) this.fileTypeFilter.getValue();
        String query = (String) this.searchQuery.getValue();
        // With no filter or no search text, the stored filter Pair itself is returned as the same
        // object. onLoadFinished relies on that identity to recognise an unsearched load.
        if (filter == null || query == null || query.isEmpty()) {
            return filter;
        }
        // The argument array is copied one element longer, so the stored filter keeps its own
        // arguments. For example, selection S with args [a] and query "inv" gives "(S) AND
        // _display_name like ?" with [a, "%inv%"].
        String[] args = java.util.Arrays.copyOf((String[]) filter.getSecond(), ((String[]) filter.getSecond()).length + 1);
        args[args.length - 1] = "%" + query + "%";
        return new kotlin.Pair("(" + filter.getFirst() + ") AND _display_name like ?", args);
    }

    public final void setSearchQuery(String query) {
        this.searchQuery.setValue(query);
    }

    @Override
    public final androidx.loader.content.Loader onCreateLoader(int id, android.os.Bundle args) {
        // The id and args are ignored, because every loader this class creates is the files query.
        return createFilesLoader();
    }

    /** Maps the rows to documents, counts them by type (for the full, unsearched list) and posts both. */
    @Override
    public final void onLoadFinished(androidx.loader.content.Loader loader, Object data) {
        java.util.ArrayList documents = new java.util.ArrayList();
        // Slots are 0 Word, 1 PDF, 2 Excel, 3 PowerPoint, 4 text, in the order FilesCounter
        // receives them.
        int[] counts = new int[5];
        Cursor cursor = (Cursor) data;
        // A kept loader hands its cursor again when its screen starts again: read it from the start.
        if (cursor != null) cursor.moveToPosition(-1);
        while (cursor != null && cursor.moveToNext()) {
            DocumentsModel document = mapCursorToDocument(this, cursor);
            documents.add(document);
            String name = document.getAbsolutePath().toLowerCase(java.util.Locale.ROOT);
            String mime = document.getFileMimeType();
            // Each row counts once, in the first group it matches. PDF is tested first, so a .pdf
            // path counts as PDF whatever its MIME, and Excel is tested before PowerPoint. Rows
            // that match no group are listed but not counted.
            if (mime.equals(OfficeMimeTypes.PDF_MIME) || name.endsWith(".pdf")) counts[1]++;
            else if (mime.equals(OfficeMimeTypes.DOC_MIME) || mime.equals(OfficeMimeTypes.DOCX_MIME) || name.endsWith(".doc") || name.endsWith(".docx")) counts[0]++;
            else if (mime.contains("excel") || mime.contains("spreadsheet") || name.endsWith(".xls") || name.endsWith(".xlsx")) counts[2]++;
            else if (mime.contains("powerpoint") || mime.contains("presentation") || name.endsWith(".ppt") || name.endsWith(".pptx")) counts[3]++;
            else if (mime.equals(OfficeMimeTypes.TXT_MIME) || name.endsWith(".txt")) counts[4]++;
        }
        // Counts are posted only when the filter is the ALL_OFFICE_SELECTION object and
        // searchSelection returned that same object, meaning the search text is empty. A filtered
        // or searched list leaves the previous counts in place.
        if (this.fileTypeFilter.getValue() == OfficeMimeTypes.ALL_OFFICE_SELECTION && searchSelection() == this.fileTypeFilter.getValue()) {
            this.fileCounter.setValue(new FilesCounter(counts[0], counts[1], counts[2], counts[3], counts[4]));
        }
        this.isDataLoaded = true;
        // isDataLoaded is set before the list is posted, so observers of documentsLiveData already
        // see it as true.
        this.documentsLiveData.setValue(documents);
    }

    /**
     * There is nothing to release, because no reference to the cursor is kept after
     * onLoadFinished.
     */
    @Override
    public final void onLoaderReset(androidx.loader.content.Loader loader) {
    }

    /**
     * Resolves from the global Koin context, which must be started before this is first called.
     */
    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
    }
}
