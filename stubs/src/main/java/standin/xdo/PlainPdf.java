// Stand-in for the report engine's PDF output: writes text lines as a plain PDF (A4 pages, 9-point Courier, long lines wrapped).
package standin.xdo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class PlainPdf {
    private static final int WIDTH = 595, HEIGHT = 842, MARGIN = 40, SIZE = 9, LEADING = 11;
    /**
     * Each page holds COLUMNS = (595 - 80) * 10 / 54 = 95 Courier characters per line (5.4 points
     * each at 9 points) and ROWS = 762 / 11 = 69 lines. Longer lines are cut at exactly 95
     * characters, even mid-word, where the real engine lays text out by its template.
     */
    private static final int COLUMNS = (WIDTH - 2 * MARGIN) * 10 / (SIZE * 6);
    private static final int ROWS = (HEIGHT - 2 * MARGIN) / LEADING;

    private PlainPdf() {
    }

    static void write(String text, OutputStream out) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String line : text.replace("\r", "").split("\n", -1)) {
            line = expandTabs(line);
            do {
                lines.add(line.substring(0, Math.min(COLUMNS, line.length())));
                line = line.length() > COLUMNS ? line.substring(COLUMNS) : "";
            } while (!line.isEmpty());
        }
        int pages = Math.max(1, (lines.size() + ROWS - 1) / ROWS);

        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        put(pdf, "%PDF-1.4\n");
        // objects: 1 catalog, 2 page tree, 3 font, then a page and its content per page
        offsets.add(pdf.size());
        put(pdf, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) {
            kids.append(4 + 2 * p).append(" 0 R ");
        }
        offsets.add(pdf.size());
        put(pdf, "2 0 obj\n<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>\nendobj\n");
        offsets.add(pdf.size());
        put(pdf, "3 0 obj\n<< /Type /Font /Subtype /Type1 /BaseFont /Courier /Encoding /WinAnsiEncoding >>\nendobj\n");
        for (int p = 0; p < pages; p++) {
            StringBuilder s = new StringBuilder("BT /F1 " + SIZE + " Tf " + LEADING + " TL " + MARGIN + " "
                    + (HEIGHT - MARGIN - SIZE) + " Td\n");
            for (int i = p * ROWS; i < Math.min(lines.size(), (p + 1) * ROWS); i++) {
                s.append('(').append(escape(lines.get(i))).append(") Tj T*\n");
            }
            s.append("ET\n");
            byte[] content = s.toString().getBytes(StandardCharsets.ISO_8859_1);
            offsets.add(pdf.size());
            put(pdf, (4 + 2 * p) + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + WIDTH + " " + HEIGHT
                    + "] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * p) + " 0 R >>\nendobj\n");
            offsets.add(pdf.size());
            put(pdf, (5 + 2 * p) + " 0 obj\n<< /Length " + content.length + " >>\nstream\n");
            pdf.write(content);
            put(pdf, "endstream\nendobj\n");
        }
        int xref = pdf.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) {
            x.append(String.format("%010d 00000 n \n", off));
        }
        x.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        put(pdf, x.toString());
        pdf.writeTo(out);
    }

    private static String expandTabs(String line) {
        StringBuilder b = new StringBuilder();
        for (char c : line.toCharArray()) {
            if (c == '\t') {
                do {
                    b.append(' ');
                } while (b.length() % 8 != 0);
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }

    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') {
                b.append('\\').append(c);
            } else if (c < 32 || c > 255) {
                b.append('?');
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }

    private static void put(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
