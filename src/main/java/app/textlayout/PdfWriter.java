package app.textlayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class PdfWriter extends BasePdfWriter {
    public final PdfSource reader;
    public final int originalCount;
    public final boolean appendMode;
    public final ReaderBuffer writerBuffer;
    public final HashMap seen_ = new HashMap();
    public final IntTable defaultTable = new IntTable();
    public final HashMap pending = new HashMap();
    public boolean verbose = false;
    public final boolean active = true;
    public final HashSet fonts_;

    public PdfWriter(PdfSource pdfSource, FileOutputStream fileOutputStream)
            throws app.errors.DocumentStateException, app.security.PermissionException {
        super(new DocumentModel(), fileOutputStream);
        new HashMap();
        new HashSet();
        new app.fonts.FontSet();
        this.fonts_ = new HashSet();
        // An encrypted source must be opened with the owner password unless
        // PdfSource.ignorePermissions is set.
        if (pdfSource.encrypted && !pdfSource.openedWithOwnerPassword && !PdfSource.ignorePermissions) {
            throw new app.security.PermissionException(
                    app.messages.Messages.get("pdfreader.not.opened.with.owner.password"));
        }
        // A source can feed only one writer. consumed is set right after this check, so a second
        // writer on the same source fails here.
        if (pdfSource.consumed) {
            throw new app.errors.DocumentStateException(
                    app.messages.Messages.get("the.original.document.was.reused.read.it.again.from.file"));
        }
        pdfSource.consumed = true;
        androidx.recyclerview.widget.t_2 xrefStore = pdfSource.xrefStore;
        IntTable table = (IntTable) xrefStore.f;
        if (table != null && !xrefStore.c) {
            xrefStore.c = true;
            Segment[] entries = table.entries;
            int i3 = entries.length;
            while (true) {
                i3--;
                if (i3 < 0) break;
                entries[i3] = null;
            }
            table.count = 0;
        }
        this.reader = pdfSource;
        this.writerBuffer = new ReaderBuffer(pdfSource.file.data);
        this.appendMode = false;
        setVersion(pdfSource.version);
        try {
            // Keeps the IOException handler reachable for the compiler.
            if (false) {
                throw (IOException) null;
            }
            // The header is written before the object table is created.
            this.headerWriter.write(outputStream);
            this.objectTable = new XrefTable(this);
            // At conformance level 2 a CalRGB space with gamma 2.2 per channel is added to the
            // body and registered by reference as DefaultRGB. The matrix lists X, Y and Z for each
            // primary in turn.
            if (conformance.level == 2) {
                PdfDict calibration = new PdfDict();
                calibration.put(PdfKey.GAMMA, new PdfList(new float[]{2.2f, 2.2f, 2.2f}));
                calibration.put(PdfKey.MATRIX, new PdfList(new float[]{0.4124f, 0.2126f, 0.0193f, 0.3576f, 0.7152f, 0.1192f, 0.1805f, 0.0722f, 0.9505f}));
                calibration.put(PdfKey.WHITE_POINT, new PdfList(new float[]{0.9505f, 1.0f, 1.089f}));
                PdfList array = new PdfList(PdfKey.CAL_RGB);
                array.add(calibration);
                PdfKey key = PdfKey.DEFAULT_RGB;
                PdfItem item = addToBody(array).reference();
                PdfDict colorSpaces = defaultColorSpaces;
                if (item.type == 8) {
                    colorSpaces.entries.remove(key);
                }
                colorSpaces.put(key, item);
            }
        } catch (IOException e) {
            throw new app.errors.WrappedIOException(e);
        }
        DocumentModel document = this.document;
        // A DocumentModel accepts a writer only once.
        if (document.writer != null) {
            throw new app.errors.DocumentStateException(
                    app.messages.Messages.get("you.can.only.add.a.writer.to.a.pdfdocument.once"));
        }
        document.writer = this;
        document.pageTree = new app.work.PageTree((PageNode) null);
        this.originalCount = pdfSource.objects.size();
    }

    @Override
    public final int getNewObjectNumber(PdfSource pdfSource, int i) {
        // Maps a source object number to a number in this output. A 0 in the table means
        // unassigned, so a fresh number is drawn from objectTable and stored, and later calls
        // return the same one. Sources without their own table share defaultTable.
        IntTable table = (IntTable) this.seen_.get(pdfSource);
        if (table == null) {
            if (!this.appendMode || i >= this.originalCount) {
                table = this.defaultTable;
            } else {
                return i;
            }
        }
        int i2 = table.get(i);
        if (i2 == 0) {
            i2 = this.objectTable.nextNumber();
            table.put(i, i2);
        }
        return i2;
    }

    public final void flushPending() {
        Iterator it = this.pending.values().iterator();
        if (it.hasNext()) {
            PendingEntry entry = (PendingEntry) it.next();
            entry.getClass();
            validateReference((PdfItem) null);
            PdfKey key = PdfKey.ENTRY;
            throw null;
        }
    }

    public final void validateReference(PdfItem item) {
        if (this.appendMode && item != null) {
            ObjectRef ref = item.type == 10 ? (IndirectRef) item : item.reference;
            if (ref != null) {
                int number = ref.number;
                throw null;
            }
        }
    }
}
