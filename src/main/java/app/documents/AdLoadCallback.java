package app.documents;

import kotlin.Unit;

/**
 * DocumentsAdapter's per-row callback: hands a row's action on to the adapter's itemListener with
 * the row's index in dataList. mode is 0 for a list row and 1 for a grid cell.
 */
public final class AdLoadCallback implements DocumentCallback {
    public final int position;
    public final DocumentsAdapter adapter;
    public final int mode;

    public AdLoadCallback(int position, DocumentsAdapter adapter, int mode) {
        this.position = position;
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object action) {
        adapter.itemListener.invoke(action, Integer.valueOf(position));
        return Unit.INSTANCE;
    }
}
