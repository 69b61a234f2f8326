/*
 * Sets up an iText writer that copies from an already opened PdfReader into a new output stream.
 * The constructor refuses a source that lacks full permissions or was used before, then marks the
 * source used and takes its PDF version. It writes the header, creates the object body and, when
 * getPDFXConformance() returns 2, registers a calibrated RGB default colour space. Finally it
 * attaches itself to a fresh PdfDocument. Source object numbers are then renumbered through
 * getNewObjectNumber, which looks for a per-reader table in seen_ and otherwise uses the shared
 * defaultTable.
 */
package app.textlayout;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.error_messages.MessageLocalization;
import com.itextpdf.text.exceptions.BadPasswordException;
import com.itextpdf.text.pdf.IntHashtable;
import com.itextpdf.text.pdf.PRIndirectReference;
import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfDocument;
import com.itextpdf.text.pdf.PdfIndirectReference;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.RandomAccessFileOrArray;
import com.itextpdf.text.pdf.internal.PdfViewerPreferencesImp;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class PdfWriter extends com.itextpdf.text.pdf.PdfWriter {
    public final PdfReader reader;
    /**
     * This is the source's xref size, read as the last constructor step. getNewObjectNumber uses
     * it as the cutoff below which numbers may be kept.
     */
    public final int originalCount;
    /**
     * This is always false, since the constructor is the only place it is set. It decides whether
     * getNewObjectNumber may keep source numbers and whether validateReference does anything.
     */
    public final boolean appendMode;
    public final RandomAccessFileOrArray writerBuffer;
    /**
     * Maps each PdfReader to its own IntHashtable of source-to-output object numbers.
     */
    public final HashMap seen_ = new HashMap();
    /**
     * This table is used for any reader without an entry in seen_. IntHashtable.get returns 0 for
     * a missing key, so 0 means the object has not been numbered yet.
     */
    public final IntHashtable defaultTable = new IntHashtable();
    public final HashMap pending = new HashMap();
    public boolean verbose = false;
    public final boolean active = true;
    public final HashSet fonts_;

    public PdfWriter(PdfReader pdfSource, FileOutputStream fileOutputStream)
            throws DocumentException, BadPasswordException {
        super(new PdfDocument(), fileOutputStream);
        new HashMap();
        new HashSet();
        new PdfViewerPreferencesImp();
        this.fonts_ = new HashSet();
        // An encrypted source must be opened with the owner password unless
        // PdfReader.unethicalreading is set.
        if (!pdfSource.isOpenedWithFullPermissions()) {
            throw new BadPasswordException(
                    MessageLocalization.getComposedMessage("pdfreader.not.opened.with.owner.password"));
        }
        // A source can feed only one writer. tampered is set right after this check, so a second
        // writer on the same source fails here.
        if (pdfSource.isTampered()) {
            throw new DocumentException(
                    MessageLocalization.getComposedMessage("the.original.document.was.reused.read.it.again.from.file"));
        }
        pdfSource.setTampered(true);
        this.reader = pdfSource;
        this.writerBuffer = pdfSource.getSafeFile();
        this.appendMode = false;
        // The output declares the same PDF version as the source.
        setPdfVersion(pdfSource.getPdfVersion());
        try {
            // Keeps the IOException handler reachable for the compiler.
            if (false) {
                throw (IOException) null;
            }
            // The header goes out first, so the objects that the body writes follow it in the
            // stream.
            this.pdf_version.writeHeader(os);
            this.body = new PdfBody(this) {};
            if (getPDFXConformance() == 2) {
                // Builds a CalRGB colour space from a gamma per channel, a 3x3 matrix and a white
                // point. The array [CalRGB, dict] is added to the body, and its indirect reference
                // is stored under DefaultRGB.
                PdfDictionary calibration = new PdfDictionary();
                calibration.put(PdfName.GAMMA, new PdfArray(new float[]{2.2f, 2.2f, 2.2f}));
                calibration.put(PdfName.MATRIX, new PdfArray(new float[]{0.4124f, 0.2126f, 0.0193f, 0.3576f, 0.7152f, 0.1192f, 0.1805f, 0.0722f, 0.9505f}));
                calibration.put(PdfName.WHITEPOINT, new PdfArray(new float[]{0.9505f, 1.0f, 1.089f}));
                PdfArray array = new PdfArray(PdfName.CALRGB);
                array.add(calibration);
                PdfName key = PdfName.DEFAULTRGB;
                PdfObject item = addToBody(array).getIndirectReference();
                PdfDictionary colorSpaces = defaultColorspace;
                // When the new reference's type code is 8, the old DefaultRGB entry is removed
                // first. Either way, the key ends up pointing at the new reference.
                if (item.type() == 8) {
                    colorSpaces.remove(key);
                }
                colorSpaces.put(key, item);
            }
        } catch (IOException e) {
            throw new ExceptionConverter(e);
        }
        // A PdfDocument accepts a writer only once.
        this.pdf.addWriter(this);
        // Read only after the writer is attached to the document.
        this.originalCount = pdfSource.getXrefSize();
    }

    /**
     * Maps a source object number to the number used in the output; the generation is ignored. On
     * the first request for i, a fresh number is drawn from getIndirectReferenceNumber and stored,
     * so later requests for the same i return it. For example, asking for 12 twice gives the same
     * new number both times, while 13 gets a different one.
     */
    @Override
    public final int getNewObjectNumber(PdfReader pdfSource, int i, int generation) {
        IntHashtable table = (IntHashtable) this.seen_.get(pdfSource);
        if (table == null) {
            // Source numbers are returned unchanged only in append mode, and only for objects that
            // existed in the source (i below originalCount).
            if (!this.appendMode || i >= this.originalCount) {
                table = this.defaultTable;
            } else {
                return i;
            }
        }
        int i2 = table.get(i);
        if (i2 == 0) {
            i2 = getIndirectReferenceNumber();
            table.put(i, i2);
        }
        return i2;
    }

    public final void flushPending() {
        Iterator it = this.pending.values().iterator();
        if (it.hasNext()) {
            PendingEntry entry = (PendingEntry) it.next();
            entry.getClass();
            validateReference((PdfObject) null);
            PdfName key = PdfName.CONTENTS;
            throw null;
        }
    }

    /**
     * Does nothing unless appendMode is set and item is non-null. When type() is 10, the item
     * itself is cast to PRIndirectReference; otherwise its own indirect reference is used.
     */
    public final void validateReference(PdfObject item) {
        if (this.appendMode && item != null) {
            PdfIndirectReference ref = item.type() == 10 ? (PRIndirectReference) item : item.getIndRef();
            if (ref != null) {
                int number = ref.getNumber();
                throw null;
            }
        }
    }
}
