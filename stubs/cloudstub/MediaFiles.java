/*
 * Part of the stand-in for the app's cloud API (see CloudServer): the files that the catalogue's
 * entries point at, made in code: PDF manuals and video clips (the pictures are BannerApi's plain
 * colour PNGs).
 */
package cloudstub;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class MediaFiles {

    private MediaFiles() {
    }

    static byte[] png(String rrggbb, int width, int height) {
        return BannerApi.solidPng(width, height, Integer.parseInt(rrggbb, 16));
    }

    /**
     * A PDF of A4 pages, one per entry of pages; a page's first line is its heading (Helvetica 20)
     * and the others its text (Helvetica 12). Text is taken as ASCII.
     */
    static byte[] pdf(List<List<String>> pages) {
        int pageCount = pages.size();
        // objects 1 catalog, 2 page tree, 3 font, then a page and its content stream for each page
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pageCount; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pageCount + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pageCount; i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            String content = pageText(pages.get(i));
            objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        }

        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String pageText(List<String> lines) {
        StringBuilder text = new StringBuilder("BT\n/F1 20 Tf\n60 770 Td\n");
        for (int i = 0; i < lines.size(); i++) {
            if (i == 1) {
                text.append("/F1 12 Tf\n0 -36 Td\n");
            } else if (i > 1) {
                text.append("0 -18 Td\n");
            }
            text.append('(').append(lines.get(i).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                    .append(") Tj\n");
        }
        return text.append("ET").toString();
    }

    /**
     * A clip as the server holds it: an MP4 file type box and an empty media data box. Nothing
     * here encodes video, so the clip has no frames; the app only hands its address to the
     * player.
     */
    static byte[] clip() {
        ByteArrayOutputStream mp4 = new ByteArrayOutputStream();
        mp4.writeBytes(ByteBuffer.allocate(4).putInt(24).array());
        mp4.writeBytes("ftypisom".getBytes(StandardCharsets.US_ASCII));
        mp4.writeBytes(ByteBuffer.allocate(4).putInt(0x200).array());
        mp4.writeBytes("isommp41".getBytes(StandardCharsets.US_ASCII));
        mp4.writeBytes(ByteBuffer.allocate(4).putInt(8).array());
        mp4.writeBytes("mdat".getBytes(StandardCharsets.US_ASCII));
        return mp4.toByteArray();
    }
}
