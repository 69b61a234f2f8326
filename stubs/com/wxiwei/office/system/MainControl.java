// Stand-in for com.wxiwei.office.system.MainControl (the wxiwei office document engine, not served): opens a document,
// reads its plain text (a .txt file's text, the text of the XML parts of .docx/.xlsx/.pptx, the file name for the old
// binary formats), builds the control and page view of its kind and tells the host frame as the engine does.
package com.wxiwei.office.system;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.wxiwei.office.pg.control.PGControl;
import com.wxiwei.office.res.ResKit;
import com.wxiwei.office.ss.control.SSControl;
import com.wxiwei.office.wp.control.WPControl;
import com.wxiwei.office.wp.scroll.WordScrollHandle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class MainControl extends AbstractControl {
    /** Events raised on the frame: the document's title (a String), then the toolbar's state. */
    public static final int SET_TITLE = 25, UPDATE_TOOLSBAR = 20;
    /** Error codes given to IMainFrame.error. */
    public static final int ERROR_READ = 1, ERROR_FORMAT = 2;

    private static final int LINES_PER_PAGE = 40;
    private static final List<String> WORD = Arrays.asList("txt", "doc", "docx", "docm", "dot", "dotx", "dotm");
    private static final List<String> SLIDES = Arrays.asList("ppt", "pptx", "pptm", "pot", "potx", "potm", "pps", "ppsx");
    private static final List<String> SHEETS = Arrays.asList("xls", "xlsx", "xlsm", "xlt", "xltx", "xltm");

    private final WordScrollHandle scrollHandle;
    private final int initialPage;
    private final boolean night;
    private final SysKit sysKit;
    private AbstractControl appControl;

    public MainControl(IMainFrame frame) {
        this(frame, null, 0, false);
    }

    public MainControl(IMainFrame frame, int pageIndex, Boolean night) {
        this(frame, null, pageIndex, night);
    }

    /** The document opens at the 0-based pageIndex, in night colours when night is true. */
    public MainControl(IMainFrame frame, WordScrollHandle scrollHandle, int pageIndex, Boolean night) {
        this.frame = frame;
        this.scrollHandle = scrollHandle;
        this.initialPage = pageIndex;
        this.night = Boolean.TRUE.equals(night);
        this.sysKit = new SysKit(frame);
        ResKit.instance().setFrame(frame);
    }

    /** Reads the file now; the frame hears of the outcome from the main thread, as after the engine's background load. */
    public void openFile(String path) {
        File file = new File(path);
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (frame.isShowProgressBar()) frame.showProgressBar(true);
        List<String> pages = null;
        int error = 0;
        if (!WORD.contains(ext) && !SLIDES.contains(ext) && !SHEETS.contains(ext)) {
            error = ERROR_FORMAT;
        } else {
            try {
                pages = read(file, ext);
            } catch (IOException | RuntimeException e) {
                sysKit.getErrorKit().writerLog(e);
                error = ERROR_READ;
            }
        }
        List<String> text = pages;
        int code = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = frame.getActivity();
            if (activity == null) return;
            if (frame.isShowProgressBar()) frame.showProgressBar(false);
            if (text == null) {
                frame.error(code);
                return;
            }
            appControl = SLIDES.contains(ext) ? new PGControl(frame, text, night)
                    : SHEETS.contains(ext) ? new SSControl(frame, text, night) : new WPControl(frame, text, night);
            if (scrollHandle != null) appControl.pages.setScrollHandle(scrollHandle);
            appControl.pages.goTo(initialPage, false);
            frame.doActionEvent(SET_TITLE, name);
            frame.openFileFinish();
            frame.doActionEvent(UPDATE_TOOLSBAR, null);
            frame.completeLayout();
        });
    }

    private List<String> read(File file, String ext) throws IOException {
        if (ext.equals("txt")) return paginate(decode(Files.readAllBytes(file.toPath())));
        if (!ext.endsWith("x") && !ext.endsWith("m")) {
            if (!file.canRead()) throw new IOException("Cannot read " + file);
            // an old binary format, whose text this stand-in does not parse
            return Collections.singletonList(file.getName());
        }
        try (ZipFile zip = new ZipFile(file)) {
            if (WORD.contains(ext)) return paginate(text(entry(zip, "word/document.xml")));
            List<String> pages = new ArrayList<>();
            if (SLIDES.contains(ext)) {
                for (String slide : parts(zip, "ppt/slides/slide(\\d+)\\.xml")) pages.add(text(slide));
                return pages;
            }
            // a sheet's shared-string cells take the text of the string they point at
            List<String> shared = new ArrayList<>();
            String strings = zip.getEntry("xl/sharedStrings.xml") == null ? "" : entry(zip, "xl/sharedStrings.xml");
            Matcher si = Pattern.compile("<si>(.*?)</si>", Pattern.DOTALL).matcher(strings);
            while (si.find()) shared.add(si.group(1).replaceAll("<[^>]*>", ""));
            Pattern cell = Pattern.compile("<c\\b[^>]*\\bt=\"s\"[^>]*>\\s*<v>(\\d+)</v>");
            for (String sheet : parts(zip, "xl/worksheets/sheet(\\d+)\\.xml")) {
                StringBuffer resolved = new StringBuffer();
                Matcher m = cell.matcher(sheet);
                while (m.find()) m.appendReplacement(resolved, Matcher.quoteReplacement("<c>" + shared.get(Integer.parseInt(m.group(1)))));
                m.appendTail(resolved);
                pages.add(text(resolved.toString()));
            }
            return pages;
        }
    }

    /** The parts whose names match, in the order of the number in their names. */
    private static List<String> parts(ZipFile zip, String regex) throws IOException {
        Map<Integer, String> parts = new TreeMap<>();
        Pattern pattern = Pattern.compile(regex);
        for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
            Matcher m = pattern.matcher(e.nextElement().getName());
            if (m.matches()) parts.put(Integer.parseInt(m.group(1)), entry(zip, m.group()));
        }
        return new ArrayList<>(parts.values());
    }

    private static String entry(ZipFile zip, String name) throws IOException {
        ZipEntry entry = zip.getEntry(name);
        if (entry == null) throw new IOException("No " + name);
        try (InputStream in = zip.getInputStream(entry)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The text of an XML part: paragraphs and rows end lines, cells are split by tabs, a page break starts a page. */
    private static String text(String xml) {
        String text = xml.replaceAll("<w:br\\b[^>]*w:type=\"page\"[^>]*>", "\f")
                .replaceAll("</(w:p|a:p|row)>", "\n").replaceAll("<w:tab/>|</c>", "\t").replaceAll("<[^>]*>", "");
        return text.replaceAll("(?m)[ \\t]+$", "").replaceAll("\\s+$", "").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    /** UTF-8 when the bytes are valid UTF-8, otherwise the frame's default encoding for text files. */
    private String decode(byte[] data) {
        try {
            String text = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(data)).toString();
            return text.startsWith("\uFEFF") ? text.substring(1) : text;
        } catch (CharacterCodingException e) {
            return new String(data, Charset.forName(frame.getTXTDefaultEncode()));
        }
    }

    /** A page a LINES_PER_PAGE lines, and a new page at each page break. */
    private static List<String> paginate(String text) {
        List<String> pages = new ArrayList<>();
        String[] sections = text.replace("\r\n", "\n").split("\f", -1);
        for (int s = 0; s < sections.length; s++) {
            String section = sections[s];
            if (s > 0 && section.startsWith("\n")) section = section.substring(1);
            if (section.endsWith("\n")) section = section.substring(0, section.length() - 1);
            List<String> lines = Arrays.asList(section.split("\n", -1));
            for (int i = 0; i < lines.size(); i += LINES_PER_PAGE) {
                pages.add(String.join("\n", lines.subList(i, Math.min(lines.size(), i + LINES_PER_PAGE))));
            }
        }
        return pages;
    }

    public IMainFrame getMainFrame() {
        return frame;
    }

    public SysKit getSysKit() {
        return sysKit;
    }

    /** The control of the open document's kind (WPControl, PGControl or SSControl), null before it opens. */
    public IControl getAppControl() {
        return appControl;
    }

    @Override
    public View getView() {
        return appControl == null ? null : appControl.getView();
    }

    @Override
    public void actionEvent(int actionID, Object obj) {
        if (appControl != null) appControl.actionEvent(actionID, obj);
    }

    @Override
    public void dispose() {
        if (appControl != null) appControl.dispose();
        appControl = null;
    }
}
