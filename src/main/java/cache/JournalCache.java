package cache;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size-bounded cache of files in one directory, least recently used out first, with a journal of
 * its operations: the disk cache whose clean-up task is case 1 of {@code billing.internal.BillingTask}.
 * That task holds the cache's monitor, trims it to size and rewrites the journal once enough of it
 * is redundant.
 */
public final class JournalCache {
    private static final int REDUNDANT_OP_COMPACT_THRESHOLD = 2000;

    private final File directory;
    private final File journalFile;
    private final long maxSize;
    private final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(16, 0.75f, true);
    private long size;

    /** Appends to the journal; null once the cache is closed. */
    public Writer journalWriter;
    /** Journal lines that no longer describe a live entry. */
    public int redundantOpCount;

    public JournalCache(File directory, long maxSize) throws IOException {
        this.directory = directory;
        this.journalFile = new File(directory, "journal");
        this.maxSize = maxSize;
        directory.mkdirs();
        rebuildJournal();
    }

    /** Stores data under key, replacing what was there. */
    public synchronized void put(String key, byte[] data) throws IOException {
        Files.write(new File(directory, key).toPath(), data);
        Long old = entries.put(key, (long) data.length);
        if (old != null) {
            size -= old;
            redundantOpCount++;
        }
        size += data.length;
        journalWriter.write("CLEAN " + key + " " + data.length + "\n");
        journalWriter.flush();
    }

    /** Drops the least recently used entries until the cache fits its maximum size. */
    public synchronized void trimToSize() throws IOException {
        while (size > maxSize) {
            String eldest = entries.keySet().iterator().next();
            size -= entries.remove(eldest);
            new File(directory, eldest).delete();
            redundantOpCount++;
            journalWriter.write("REMOVE " + eldest + "\n");
        }
        journalWriter.flush();
    }

    public synchronized boolean journalRebuildRequired() {
        return redundantOpCount >= REDUNDANT_OP_COMPACT_THRESHOLD && redundantOpCount >= entries.size();
    }

    /** Rewrites the journal with one line per live entry. */
    public synchronized void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        File tmp = new File(directory, "journal.tmp");
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8))) {
            for (Map.Entry<String, Long> entry : entries.entrySet()) {
                writer.write("CLEAN " + entry.getKey() + " " + entry.getValue() + "\n");
            }
        }
        Files.move(tmp.toPath(), journalFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        journalWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true), StandardCharsets.UTF_8));
    }
}
