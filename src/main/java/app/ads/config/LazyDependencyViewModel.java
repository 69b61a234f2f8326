package app.ads.config;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.document.ui.InitTask;
import app.documents.coroutines.DocumentsViewModel;

public final class LazyDependencyViewModel extends ViewModel {

    public final DocumentsViewModel repository;

    public final kotlin.Lazy firstDependency;

    public final kotlin.Lazy secondDependency;

    public final kotlin.Lazy pendingFiles;

    public final kotlin.Lazy thirdDependency;

    public final kotlin.Lazy fourthDependency;

    public final kotlin.Lazy fifthDependency;

    /**
     * Each dependency gets its own InitTask index, from 2 through 7. Which one pendingFiles holds
     * is fixed by index 4.
     */
    public LazyDependencyViewModel(final DocumentsViewModel docmentsViewModel) {
        this.repository = docmentsViewModel;
        this.firstDependency = l3.a_2.M(kotlin.LazyThreadSafetyMode.NONE, new InitTask(2));
        this.secondDependency = l3.a_2.M(kotlin.LazyThreadSafetyMode.NONE, new InitTask(3));
        this.pendingFiles = l3.a_2.M(kotlin.LazyThreadSafetyMode.NONE, new InitTask(4));
        this.thirdDependency = l3.a_2.M(kotlin.LazyThreadSafetyMode.NONE, new InitTask(5));
        this.fourthDependency = l3.a_2.M(kotlin.LazyThreadSafetyMode.NONE, new InitTask(6));
        this.fifthDependency = l3.a_2.M(kotlin.LazyThreadSafetyMode.NONE, new InitTask(7));
    }

    /**
     * The cast is unchecked. It only holds while InitTask(4) yields a MutableLiveData. Otherwise
     * it throws ClassCastException.
     */
    public final MutableLiveData getPendingFiles() {
        return (MutableLiveData) this.pendingFiles.getValue();
    }
}
