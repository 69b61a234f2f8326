// Stand-in for iText's PdfStamperImp.PageStamp (package-private in the served iText 5): a page's pending content, which app.textlayout.PdfWriter walks.
package app.textlayout;

public final class PendingEntry {
}
