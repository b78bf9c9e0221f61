// Stands in for the app's REST server (part of the stand-in server in this package): reads the
// multipart/form-data bodies the app sends for profile updates, reports and feedback.
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits a multipart/form-data body into parts by scanning its raw bytes for the boundary named in
 * the Content-Type header. Each part's Content-Disposition header gives its name and optional
 * filename, and its data runs up to the CRLF before the next delimiter. Parsing stops at a
 * delimiter followed by two dashes. A body that is not multipart, lacks an opening delimiter, ends
 * early, or has a part with no name or no end throws IllegalArgumentException.
 */
final class Multipart {

    private static final Pattern BOUNDARY = Pattern.compile("boundary=(\"?)([^\";]+)\\1");
    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?:^|;)\\s*filename=\"([^\"]*)\"");

    /** One form field: text, or a file when filename is set. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private Multipart() {
    }

    /** The parts of a body, or IllegalArgumentException when it is not well-formed multipart. */
    static List<Part> parse(String contentType, byte[] body) {
        Matcher boundary = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")
                || !boundary.find()) {
            throw new IllegalArgumentException("not a multipart body");
        }
        byte[] delimiter = ("--" + boundary.group(2)).getBytes(StandardCharsets.US_ASCII);
        byte[] nextDelimiter = ("\r\n--" + boundary.group(2)).getBytes(StandardCharsets.US_ASCII);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.US_ASCII);
        List<Part> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        if (at < 0) {
            throw new IllegalArgumentException("no opening boundary");
        }
        at += delimiter.length;
        while (true) {
            if (at + 2 > body.length) {
                throw new IllegalArgumentException("truncated body");
            }
            if (body[at] == '-' && body[at + 1] == '-') {
                return parts;
            }
            int headersStart = at + 2; // past CRLF
            int headersEnd = indexOf(body, headerEnd, headersStart);
            if (headersEnd < 0) {
                throw new IllegalArgumentException("part without headers");
            }
            String name = null;
            String filename = null;
            String type = null;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (key.equals("content-disposition")) {
                    Matcher n = NAME.matcher(value);
                    name = n.find() ? n.group(1) : null;
                    Matcher f = FILENAME.matcher(value);
                    filename = f.find() ? f.group(1) : null;
                } else if (key.equals("content-type")) {
                    type = value;
                }
            }
            int dataStart = headersEnd + headerEnd.length;
            int dataEnd = indexOf(body, nextDelimiter, dataStart);
            if (name == null || dataEnd < 0) {
                throw new IllegalArgumentException("part without a name or an end");
            }
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            parts.add(new Part(name, filename, type, data));
            at = dataEnd + nextDelimiter.length;
        }
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = from; i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
