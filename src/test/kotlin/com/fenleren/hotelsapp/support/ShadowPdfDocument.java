/*
 * Keeps PdfDocument pages as bitmaps under Robolectric and writes them out as a PDF. startPage
 * opens one bitmap-backed page at a time, and finishPage files its PageInfo and bitmap side by
 * side; the next page can start only after that. writeTo needs no open page and an open document,
 * and hands each filed bitmap to the nested Pdf writer, which counts every byte it emits so that
 * the closing cross-reference table can give each object's offset.
 */
package com.fenleren.hotelsapp.support;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part for android.graphics.pdf.PdfDocument: on a phone its native renderer (Skia's
 * PDF back end) records the pages; Robolectric has no native document, so startPage threw
 * "document is closed!". This stands in for it: each page is a Canvas over a bitmap of the page's
 * size, which the app draws on, and writeTo writes a plain PDF with each page as a JPEG image.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * Finished pages in finishing order; drawn holds their bitmaps at the same indexes, and
     * writeTo works from drawn.
     */
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private final List<Bitmap> drawn = new ArrayList<>();
    private PdfDocument.Page current;
    private Bitmap currentBitmap;
    private boolean closed;

    @Implementation protected void __constructor__() {}

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        if (closed) throw new IllegalStateException("document is closed!");
        if (current != null) throw new IllegalStateException("Previous page not finished!");
        // The page's width and height become its pixel size; a zero width or height makes
        // createBitmap throw.
        currentBitmap = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        current = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
            ClassParameter.from(Canvas.class, new Canvas(currentBitmap)),
            ClassParameter.from(PdfDocument.PageInfo.class, info));
        return current;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        if (closed) throw new IllegalStateException("document is closed!");
        // Only the page that startPage last returned is accepted, so finishing a page twice fails
        // because current is already null.
        if (page == null || page != current) throw new IllegalStateException("invalid page");
        pages.add(page.getInfo());
        drawn.add(currentBitmap);
        current = null;
        currentBitmap = null;
    }

    @Implementation protected List<PdfDocument.PageInfo> getPages() { return Collections.unmodifiableList(pages); }

    /**
     * This only marks the document: later startPage, finishPage and writeTo calls throw, while
     * getPages still answers.
     */
    @Implementation protected void close() { closed = true; }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed) throw new IllegalStateException("document is closed!");
        if (current != null) throw new IllegalStateException("Current page not finished!");
        Pdf pdf = new Pdf(out);
        int count = drawn.size();
        pdf.header();
        pdf.object(1, "<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        // Each page takes three ids (page, content and image) counting up from 3, so two pages
        // give kids 3 0 R 6 0 R and objects 3 to 8.
        for (int i = 0; i < count; i++) kids.append(3 + 3 * i).append(" 0 R ");
        pdf.object(2, "<< /Type /Pages /Kids [" + kids + "] /Count " + count + " >>");
        for (int i = 0; i < count; i++) {
            Bitmap page = drawn.get(i);
            int w = page.getWidth();
            int h = page.getHeight();
            int id = 3 + 3 * i;
            pdf.object(id, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                + (id + 2) + " 0 R >> >> /Contents " + (id + 1) + " 0 R >>");
            // Scales the image's unit square to the whole page, for example q 595 0 0 842 0 0 cm
            // for a 595 by 842 page.
            pdf.stream(id + 1, "", ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.US_ASCII));
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // JPEG keeps no alpha; its bytes go in unchanged as the image stream, which DCTDecode
            // and the 8-bit DeviceRGB entries describe.
            page.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            pdf.stream(id + 2, "/Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode", jpeg.toByteArray());
        }
        // Ids run from 0 to 3 + 3 * count - 1, so two pages give /Size 9: the free entry 0 and
        // objects 1 to 8.
        pdf.end(3 + 3 * count);
    }

    /** Writes PDF objects and the cross-reference table that points at them. */
    private static final class Pdf {
        private final OutputStream out;
        /**
         * Offsets are added in writing order, which matches object-id order 1, 2, 3 and so on, as
         * the xref table lists them.
         */
        private final List<Long> offsets = new ArrayList<>();
        private long written;

        Pdf(OutputStream out) { this.out = out; }

        void header() throws IOException { write("%PDF-1.4\n"); }

        void object(int id, String body) throws IOException {
            offsets.add(written);
            write(id + " 0 obj\n" + body + "\nendobj\n");
        }

        void stream(int id, String dictionary, byte[] data) throws IOException {
            offsets.add(written);
            write(id + " 0 obj\n<< " + dictionary + " /Length " + data.length + " >>\nstream\n");
            out.write(data);
            // The raw data bypasses write, so the byte count is brought up to date here.
            written += data.length;
            write("\nendstream\nendobj\n");
        }

        void end(int size) throws IOException {
            long xref = written;
            StringBuilder table = new StringBuilder("xref\n0 " + size + "\n0000000000 65535 f \n");
            // Each entry is exactly 20 bytes: a ten-digit offset, the generation, n, then a space
            // and a newline.
            for (long offset : offsets) table.append(String.format("%010d 00000 n \n", offset));
            write(table + "trailer\n<< /Size " + size + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
            out.flush();
        }

        private void write(String text) throws IOException {
            // US-ASCII keeps the byte count equal to the character count; every string written
            // here is ASCII.
            byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
            out.write(bytes);
            written += bytes.length;
        }
    }
}
