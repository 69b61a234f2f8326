package l1;

/** A LoaderManager entry under its renamed name: c is its loader. */
public final class b_2 {
    public final androidx.loader.content.Loader c;

    public b_2(androidx.loader.content.Loader loader) {
        this.c = loader;
    }
}
