// Stands in for the app's REST server (part of the stand-in server in this package): the wire
// encoding of reply bodies that the client's RequestInterceptor (mode 0) undoes.
package server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;

/**
 * Base64 of the UTF-8 text, its first and last three characters swapped, n filler characters in
 * front and the digit n at the end.
 */
final class ReplyCodec {

    private static final String FILLER = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private ReplyCodec() {
    }

    static String encode(String plain, Random random) {
        String base64 = Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
        if (base64.length() < 6) {
            throw new IllegalArgumentException("reply too short to encode: " + plain);
        }
        int end = base64.length() - 3;
        String swapped = base64.substring(end) + base64.substring(3, end) + base64.substring(0, 3);
        // The client needs more characters left than it skipped.
        int skip = random.nextInt(Math.min(10, swapped.length()));
        StringBuilder text = new StringBuilder(skip + swapped.length() + 1);
        for (int i = 0; i < skip; i++) {
            text.append(FILLER.charAt(random.nextInt(FILLER.length())));
        }
        return text.append(swapped).append((char) ('0' + skip)).toString();
    }
}
