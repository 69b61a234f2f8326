package app.ads.config;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.document.ui.InitTask;
import app.utils.AppUtils;
import app.documents.coroutines.DocumentsViewModel;
import com.garvinia.models.DocumentsModel;
import com.telnebex.entities.DocumentsPageEntity;
import com.telnebex.entities.RecentFilesEntity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class LazyDependencyViewModel extends ViewModel {

    public final DocumentsViewModel repository;

    public final kotlin.Lazy firstDependency;

    public final kotlin.Lazy secondDependency;

    public final kotlin.Lazy pendingFiles;

    public final kotlin.Lazy thirdDependency;

    public final kotlin.Lazy fourthDependency;

    public final kotlin.Lazy fifthDependency;

    /** The reader's continuous-reading flag (InitTask 5, the "is_continuous" preference). */
    public final kotlin.Lazy continuousReadingMode;

    /** The same flag under the name the PDF screen's menu (PdfViewCallback 2) uses. */
    public final kotlin.Lazy continuousLiveData;

    /** Whether the user is premium: the viewers' ads load only while it holds FALSE. */
    private final MutableLiveData<Boolean> premiumLiveData = new MutableLiveData<>(app.preferences.AppPreferences.isPremium());

    /** The form the default ViewModelProvider factory builds: the repository comes from Koin. */
    public LazyDependencyViewModel() {
        this(org.koin.java.KoinJavaComponent.get(DocumentsViewModel.class));
    }

    /**
     * Each dependency gets its own InitTask index, from 2 through 7. Which one pendingFiles holds
     * is fixed by index 4.
     */
    public LazyDependencyViewModel(final DocumentsViewModel docmentsViewModel) {
        this.repository = docmentsViewModel;
        this.firstDependency = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new InitTask(2));
        this.secondDependency = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new InitTask(3));
        this.pendingFiles = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new InitTask(4));
        this.thirdDependency = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new InitTask(5));
        this.fourthDependency = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new InitTask(6));
        this.fifthDependency = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new InitTask(7));
        this.continuousReadingMode = this.thirdDependency;
        this.continuousLiveData = this.thirdDependency;
    }

    /**
     * The cast is unchecked. It only holds while InitTask(4) yields a MutableLiveData. Otherwise
     * it throws ClassCastException.
     */
    public final MutableLiveData getPendingFiles() {
        return (MutableLiveData) this.pendingFiles.getValue();
    }

    /** Whether the viewer shows its progress bar (InitTask 2 starts it true). */
    public final MutableLiveData<Boolean> getShowProgress() {
        return (MutableLiveData) this.firstDependency.getValue();
    }

    /** Whether the viewer's layout-complete event is passed on (InitTask 3 starts it false). */
    public final MutableLiveData<Boolean> getNotifyLayoutComplete() {
        return (MutableLiveData) this.secondDependency.getValue();
    }

    /** The reader's orientation, true in landscape: the value the options sheet reads as pendingFiles. */
    public final MutableLiveData<Boolean> getIsLandscape() {
        return getPendingFiles();
    }

    public final MutableLiveData<Boolean> landscapeMode() {
        return getPendingFiles();
    }

    /** The same orientation flag under the PDF screen's name (PdfViewCallback 1 sets it on rotate). */
    public final MutableLiveData<Boolean> getOrientation() {
        return getPendingFiles();
    }

    public final MutableLiveData<Boolean> getPremiumLiveData() {
        return premiumLiveData;
    }

    /** The interstitial the reader holds (InitTask 6 starts it empty). */
    public final MutableLiveData<Object> getInterstitialAd() {
        return (MutableLiveData) this.fourthDependency.getValue();
    }

    /** Records the opened document in recents as its one row, moved to the top. */
    public final void insertRecent(RecentFilesEntity recent) {
        await((scope, c) -> repository.recentFilesDao.deleteRecent(recent.getFileName(), recent.getAbsolutePath(), recent.getFileMimeType(), c));
        await((scope, c) -> repository.recentFilesDao.addRecent(recent, c));
    }

    /** Saves the document's last page: the stored row's page number when the document has one, else a new row. */
    public final void insertDocumentPage(DocumentsPageEntity page) {
        if ((Boolean) await((scope, c) -> repository.pageDao.checkPageExists(page.getTitle(), page.getAbsolutePath(), page.getMimeType(), c))) {
            await((scope, c) -> repository.pageDao.updatePageNumber(page.getTitle(), page.getAbsolutePath(), page.getPage_number(), page.getMimeType(), c));
        } else {
            await((scope, c) -> repository.pageDao.addPdfPage(page, c));
        }
    }

    /** How many bookmark rows the document has (0 when it is not bookmarked). */
    public final int getBookmark(String fileName, String absolutePath, String fileMimeType) {
        return (Integer) await((scope, c) -> repository.bookmarkDao.getBookmark(fileName, absolutePath, fileMimeType, c));
    }

    /** Bookmarks the document, read from its file, and flags its recent rows. */
    public final void addBookmark(String fileName, String absolutePath, String fileMimeType) {
        java.io.File file = new java.io.File(absolutePath);
        DocumentsModel model = new DocumentsModel(fileName, AppUtils.formatSize(file.length()), fileMimeType,
                AppUtils.formatDateFromSeconds(file.lastModified() / 1000),
                file.getParent() == null ? "" : file.getParent(), absolutePath, file.length(), 1, 0);
        await((scope, c) -> repository.addBookmark(model, c));
    }

    /** Removes the document's bookmark and clears the flag on its recent rows. */
    public final void removeBookmark(String fileName, String absolutePath, String fileMimeType) {
        DocumentsModel model = new DocumentsModel(fileName, "", fileMimeType, "", "", absolutePath, 0L, 0, 0);
        await((scope, c) -> repository.removeBookmark(model, c));
    }

    /** Runs one Room call to its end. */
    private static Object await(Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Object>, Object> call) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
