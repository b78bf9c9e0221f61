// Stands in for the Google Cloud Translation API (v2) that the app calls, as part of the stand-in
// server in this package: word-by-word translation with a small built-in word list for English,
// Spanish, French, Portuguese and German. Words not in the list pass through unchanged.
package server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Translates one word at a time: each run of letters goes into English through the source
 * language's list, then out through the target's list, while the text between words and the case
 * of each word's first letter stay as they were. The detect method counts list hits per language
 * among five languages and picks English on a tie, where the real API recognises many more
 * languages.
 */
final class Translator {

    private static final String[] ENGLISH = {
        "hello", "hi", "how", "are", "you", "i", "am", "good", "morning", "night", "love", "thanks",
        "thank", "yes", "no", "beautiful", "friend", "where", "from", "what", "your", "name", "my",
        "call", "me", "today", "happy", "very", "nice", "and", "is", "the",
    };

    /** Per language, the words in the order of ENGLISH. */
    private static final Map<String, String[]> WORDS = new LinkedHashMap<>();

    static {
        WORDS.put("es", new String[] {
            "hola", "hola", "cómo", "eres", "tú", "yo", "soy", "bueno", "mañana", "noche", "amor", "gracias",
            "gracias", "sí", "no", "hermosa", "amigo", "dónde", "de", "qué", "tu", "nombre", "mi",
            "llamada", "me", "hoy", "feliz", "muy", "agradable", "y", "es", "el",
        });
        WORDS.put("fr", new String[] {
            "bonjour", "salut", "comment", "êtes", "vous", "je", "suis", "bon", "matin", "nuit", "amour", "merci",
            "merci", "oui", "non", "belle", "ami", "où", "de", "quoi", "votre", "nom", "mon",
            "appel", "moi", "aujourd'hui", "heureux", "très", "gentil", "et", "est", "le",
        });
        WORDS.put("pt", new String[] {
            "olá", "oi", "como", "está", "você", "eu", "sou", "bom", "manhã", "noite", "amor", "obrigado",
            "obrigado", "sim", "não", "linda", "amigo", "onde", "de", "que", "seu", "nome", "meu",
            "chamada", "me", "hoje", "feliz", "muito", "legal", "e", "é", "o",
        });
        WORDS.put("de", new String[] {
            "hallo", "hallo", "wie", "bist", "du", "ich", "bin", "gut", "morgen", "nacht", "liebe", "danke",
            "danke", "ja", "nein", "schön", "freund", "wo", "aus", "was", "dein", "name", "mein",
            "anruf", "mich", "heute", "glücklich", "sehr", "nett", "und", "ist", "der",
        });
    }

    private static final Pattern WORD = Pattern.compile("\\p{L}[\\p{L}']*");

    /** The result of one translation: the text and the language it was taken to be in. */
    static final class Result {
        final String text;
        final String source;

        Result(String text, String source) {
            this.text = text;
            this.source = source;
        }
    }

    private Translator() {
    }

    static boolean supports(String language) {
        return language.equals("en") || WORDS.containsKey(language);
    }

    /** Translates text into target; source may be null to detect it. */
    static Result translate(String text, String target, String source) {
        // A source code with no word list falls back to detection in this stub, whereas the real
        // API rejects a language code it does not support.
        String from = source != null && supports(source) ? source : detect(text);
        if (from.equals(target)) {
            return new Result(text, from);
        }
        Map<String, String> toEnglish = from.equals("en") ? null : reverse(WORDS.get(from));
        // A target with no word list, whether English or an unknown code, gives English words
        // here, whereas the real API rejects a target it does not support.
        String[] targetWords = WORDS.get(target);
        StringBuilder out = new StringBuilder();
        Matcher words = WORD.matcher(text);
        int last = 0;
        while (words.find()) {
            out.append(text, last, words.start());
            String word = words.group();
            String lower = word.toLowerCase(Locale.ROOT);
            String english = toEnglish == null ? lower : toEnglish.get(lower);
            String translated = null;
            if (english != null) {
                translated = targetWords == null ? english : wordFor(english, targetWords);
            }
            if ("i".equals(translated)) {
                translated = "I";
            }
            out.append(translated == null ? word : matchCase(word, translated));
            last = words.end();
        }
        out.append(text.substring(last));
        return new Result(out.toString(), from);
    }

    /** The language with most known words in the text; English when none is ahead. */
    static String detect(String text) {
        Map<String, Integer> hits = new HashMap<>();
        Matcher words = WORD.matcher(text);
        while (words.find()) {
            String lower = words.group().toLowerCase(Locale.ROOT);
            if (indexOf(ENGLISH, lower) >= 0) {
                hits.merge("en", 1, Integer::sum);
            }
            for (Map.Entry<String, String[]> language : WORDS.entrySet()) {
                if (indexOf(language.getValue(), lower) >= 0) {
                    hits.merge(language.getKey(), 1, Integer::sum);
                }
            }
        }
        String best = "en";
        int bestHits = hits.getOrDefault("en", 0);
        for (String language : WORDS.keySet()) {
            if (hits.getOrDefault(language, 0) > bestHits) {
                best = language;
                bestHits = hits.get(language);
            }
        }
        return best;
    }

    private static String wordFor(String english, String[] words) {
        int at = indexOf(ENGLISH, english);
        return at < 0 ? null : words[at];
    }

    private static Map<String, String> reverse(String[] words) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < words.length; i++) {
            map.putIfAbsent(words[i], ENGLISH[i]);
        }
        return map;
    }

    private static int indexOf(String[] words, String word) {
        for (int i = 0; i < words.length; i++) {
            if (words[i].equals(word)) {
                return i;
            }
        }
        return -1;
    }

    private static String matchCase(String original, String translated) {
        if (Character.isUpperCase(original.charAt(0))) {
            return translated.substring(0, 1).toUpperCase(Locale.ROOT) + translated.substring(1);
        }
        return translated;
    }
}
