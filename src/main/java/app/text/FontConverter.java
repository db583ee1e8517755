/*
 * Converts Myanmar text in both directions with fixed character maps plus regex reordering.
 * toZawgyi rewrites multi-character sequences and moves marks forward first, then maps characters
 * one by one. convert maps characters first, then moves marks back behind their consonant. Both
 * directions share the STACKED and SUBSCRIPT tables, and needsConversion reads the user's choice
 * from Storage.
 */
package app.text;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.Storage;

/**
 * Converts Myanmar text between Unicode (stored order) and Zawgyi (visual order), for users who
 * chose the Zawgyi font.
 */
public final class FontConverter {
    private static final String CONSONANTS = "\u1000-\u1021";
    // stacked consonants after a virama, in Unicode (consonant) and Zawgyi (subscript glyph)
    private static final String STACKED = "\u1000\u1001\u1002\u1003\u1005\u1006\u1007\u1008\u100b\u100c\u100f\u1010\u1011\u1012\u1013\u1014\u1015\u1016\u1017\u1018\u1019\u101c";
    /**
     * Parallel to STACKED: index i here is the glyph for STACKED's index i, so both strings must
     * keep the same length and order.
     */
    private static final String SUBSCRIPT = "\u1060\u1061\u1062\u1063\u1065\u1066\u1068\u1069\u106c\u106d\u1070\u1071\u1073\u1075\u1076\u1077\u1078\u1079\u107a\u107b\u107c\u1085";
    /**
     * Group 1 is a consonant, an optional virama-stacked consonant and an optional U+103B; the
     * trailing U+103C is moved in front of it.
     */
    private static final Pattern UNI_RA = Pattern.compile("([" + CONSONANTS + "](?:\u1039[" + CONSONANTS + "])?\u103b?)\u103c");
    private static final Pattern UNI_E = Pattern.compile("(\u103c?[" + CONSONANTS + "\u1025\u1027](?:\u1039[" + CONSONANTS + "])?\u1064?[\u103b\u103d\u103e\u108a]*)\u1031");
    /**
     * Groups: 1 optional U+1031, 2 optional U+103C, 3 base, 4 optional stacked part, 5 remaining
     * medials; convert reorders them.
     */
    private static final Pattern ZG_CLUSTER = Pattern.compile("(\u1031?)(\u103c?)([" + CONSONANTS + "\u1025\u1027])((?:\u1039[" + CONSONANTS + "])?)([\u103b\u103d\u103e]*)");

    public static boolean needsConversion(Context context) {
        return Storage.make(context).isZawgyi();
    }

    /** Unicode to Zawgyi. */
    public static String toZawgyi(String text) {
        // U+1004 U+103A U+1039 before a consonant becomes that consonant plus U+1064, done first
        // so the patterns below see one base character.
        String s = text.replaceAll("\u1004\u103a\u1039([" + CONSONANTS + "])", "$1\u1064")
                .replace("\u1025\u102e", "\u1026").replace("\u103d\u103e", "\u108a");
        s = UNI_RA.matcher(s).replaceAll("\u103c$1");
        s = UNI_E.matcher(s).replaceAll("\u1031$1");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // A virama before a STACKED consonant becomes one subscript glyph and the consonant is
            // skipped; a virama at the end or before an unlisted character falls to the switch and
            // is copied unchanged.
            int stacked = i + 1 < s.length() && c == '\u1039' ? STACKED.indexOf(s.charAt(i + 1)) : -1;
            if (stacked >= 0) {
                out.append(SUBSCRIPT.charAt(stacked));
                i++;
                continue;
            }
            switch (c) {
                case '\u103a': out.append('\u1039'); break;
                case '\u103b': out.append('\u103a'); break;
                case '\u103c': out.append('\u103b'); break;
                case '\u103d': out.append('\u103c'); break;
                case '\u103e': out.append('\u103d'); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /** Zawgyi back to Unicode. */
    public static String convert(String text) {
        StringBuilder mapped = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int subscript = SUBSCRIPT.indexOf(c);
            if (subscript >= 0) {
                mapped.append('\u1039').append(STACKED.charAt(subscript));
                continue;
            }
            switch (c) {
                case '\u1039': mapped.append('\u103a'); break;
                case '\u103a': mapped.append('\u103b'); break;
                case '\u103b': case '\u107e': case '\u107f': case '\u1080': case '\u1081': case '\u1082':
                case '\u1083': case '\u1084': mapped.append('\u103c'); break;
                case '\u103c': mapped.append('\u103d'); break;
                case '\u103d': mapped.append('\u103e'); break;
                case '\u108a': mapped.append("\u103d\u103e"); break;
                case '\u1033': mapped.append('\u102f'); break;
                case '\u1034': mapped.append('\u1030'); break;
                case '\u105a': mapped.append("\u102b\u103a"); break;
                case '\u1088': mapped.append("\u103e\u102f"); break;
                case '\u1089': mapped.append("\u103e\u1030"); break;
                case '\u1094': case '\u1095': mapped.append('\u1037'); break;
                case '\u1026': mapped.append("\u1025\u102e"); break;
                default: mapped.append(c);
            }
        }
        // Runs after the character map so the pattern sees Unicode consonants; it reverses
        // toZawgyi's first rewrite.
        String s = mapped.toString().replaceAll("([" + CONSONANTS + "])\u1064", "\u1004\u103a\u1039$1");
        Matcher m = ZG_CLUSTER.matcher(s);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String medials = m.group(5);
            String ya = medials.contains("\u103b") ? "\u103b" : "";
            // Example: U+1031 U+103C U+1000 gives U+1000 U+103C U+1031; U+103B, if present, is
            // pulled out of the medials and placed before U+103C.
            String cluster = m.group(3) + m.group(4) + ya + m.group(2) + medials.replace("\u103b", "") + m.group(1);
            m.appendReplacement(out, Matcher.quoteReplacement(cluster));
        }
        m.appendTail(out);
        return out.toString();
    }
}
