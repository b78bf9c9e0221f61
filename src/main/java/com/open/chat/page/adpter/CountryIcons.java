/*
 * Turns a country code into the string shown for it with one switch keyed on String.hashCode. Each
 * case label stands for a single candidate spelling, String.equals confirms that spelling, and the
 * case returns either its own literal or the shared fallback literal. The class has only this one
 * static method, and its result depends solely on the characters of the argument.
 */
package com.open.chat.page.adpter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless holder for one static lookup. Nothing is cached or mutated, so it can be called from
 * any thread.
 */
public final class CountryIcons {
    /**
     * Maps a country code to a four-char string made of two UTF-16 surrogate pairs, one pair per
     * letter. Matching is exact and case-sensitive, so "us", " US" or "U" all get the fallback.
     * Only the codes listed below, plus "Mor" and "USA", produce a letter pair. Any other input,
     * including the empty string, returns the same fallback string, never null.
     */
    public static final String getCountryIcon(String countryCode) {
        // A null from a Java caller is rejected here with an exception that names countryCode,
        // before hashCode could be called on it, and nothing is returned.
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        // The switch is on String.hashCode, which for two chars is 31 * first + second. For
        // example, "AD" gives 31 * 65 + 68 = 2083. Two uppercase letters can never share a hash,
        // because the second letter spans only 26 values, fewer than 31. So each case label stands
        // for exactly one two-letter code. Other strings can still land on the same number, which
        // is why every case repeats the equals check. To add a code, compute its hash this way and
        // add a case with that value. A duplicate label will not compile. The cases run in
        // ascending hash order, which also keeps the codes in alphabetical order.
        switch (countryCode.hashCode()) {
            // 2083 = 31 * 'A' (65) + 'D' (68).
            case 2083:
                // equals checks the length and every char, so a different string that also hashes
                // to 2083, such as the two-char "B%" (31 * 66 + 37 = 2083), fails here and takes
                // the fallback on the next return.
                if (countryCode.equals("AD")) {
                    // String literals are interned, so every call that matches "AD" returns the
                    // same String instance and allocates nothing; the same holds for every literal
                    // in this method.
                    return "\ud83c\udde6\ud83c\udde9";
                }
                // Reached when another string has the same hash as "AD" but different content. It
                // returns the same fallback as default, so a hash collision never yields another
                // code's pair.
                return "\ud83c\udf0f";
            // 31 * 65 + 69 = 2084 for "AE". Within one first letter, each step in the second
            // letter adds exactly 1 to the hash, so consecutive codes get consecutive labels.
            case 2084:
                if (countryCode.equals("AE")) {
                    return "\ud83c\udde6\ud83c\uddea";
                }
                return "\ud83c\udf0f";
            // 2085 is "AF" (2015 + 70). 31 * 'A' is 2015, the base from which every A label is
            // measured.
            case 2085:
                if (countryCode.equals("AF")) {
                    return "\ud83c\udde6\ud83c\uddeb";
                }
                return "\ud83c\udf0f";
            case 2086:
                if (countryCode.equals("AG")) {
                    return "\ud83c\udde6\ud83c\uddec";
                }
                return "\ud83c\udf0f";
            // 2088 is "AI" (2015 + 73). The next label is 2091, "AL", so "AJ" (2089) and "AK"
            // (2090) have no case and go straight to default without any equals call.
            case 2088:
                if (countryCode.equals("AI")) {
                    return "\ud83c\udde6\ud83c\uddee";
                }
                return "\ud83c\udf0f";
            case 2091:
                if (countryCode.equals("AL")) {
                    return "\ud83c\udde6\ud83c\uddf1";
                }
                return "\ud83c\udf0f";
            case 2092:
                if (countryCode.equals("AM")) {
                    return "\ud83c\udde6\ud83c\uddf2";
                }
                return "\ud83c\udf0f";
            // 2094 = 2015 + 79 for "AO"; its neighbor "AN" (2093) is not listed.
            case 2094:
                if (countryCode.equals("AO")) {
                    return "\ud83c\udde6\ud83c\uddf4";
                }
                return "\ud83c\udf0f";
            // 2096 is "AQ" (2015 + 81). "AP" at 2095 is not listed, so the A labels skip one value
            // here.
            case 2096:
                if (countryCode.equals("AQ")) {
                    return "\ud83c\udde6\ud83c\uddf6";
                }
                return "\ud83c\udf0f";
            // 2097 = 2015 + 82 for "AR". "AR" through "AU" then fill 2097 to 2100 with no gap.
            case 2097:
                if (countryCode.equals("AR")) {
                    return "\ud83c\udde6\ud83c\uddf7";
                }
                return "\ud83c\udf0f";
            case 2098:
                if (countryCode.equals("AS")) {
                    return "\ud83c\udde6\ud83c\uddf8";
                }
                return "\ud83c\udf0f";
            case 2099:
                if (countryCode.equals("AT")) {
                    return "\ud83c\udde6\ud83c\uddf9";
                }
                return "\ud83c\udf0f";
            case 2100:
                if (countryCode.equals("AU")) {
                    return "\ud83c\udde6\ud83c\uddfa";
                }
                return "\ud83c\udf0f";
            // 2103 = 2015 + 88 for "AX". "AV" and "AW" (2101, 2102) fall between AU and this label
            // and get the fallback.
            case 2103:
                if (countryCode.equals("AX")) {
                    return "\ud83c\udde6\ud83c\uddfd";
                }
                return "\ud83c\udf0f";
            // 2105 = 2015 + 90 for "AZ", the highest A label. The values 2106 to 2110 belong to no
            // uppercase pair; a string such as "B@" (2046 + 64 = 2110) lands there and reaches
            // default, since no label exists for it.
            case 2105:
                if (countryCode.equals("AZ")) {
                    return "\ud83c\udde6\ud83c\uddff";
                }
                return "\ud83c\udf0f";
            // B codes start 31 above the A range: 31 * 66 + 65 = 2111 for "BA". Unlisted codes,
            // such as 2087 for "AH", simply have no case and hit default.
            case 2111:
                if (countryCode.equals("BA")) {
                    return "\ud83c\udde7\ud83c\udde6";
                }
                return "\ud83c\udf0f";
            // Equal letters still give a unique label: "BB" is 31 * 66 + 66 = 2112, one above
            // "BA".
            case 2112:
                if (countryCode.equals("BB")) {
                    return "\ud83c\udde7\ud83c\udde7";
                }
                return "\ud83c\udf0f";
            // 2114 = 2046 + 68 for "BD". "BC" (2113) has no case, so it reaches default.
            case 2114:
                if (countryCode.equals("BD")) {
                    return "\ud83c\udde7\ud83c\udde9";
                }
                return "\ud83c\udf0f";
            case 2115:
                if (countryCode.equals("BE")) {
                    return "\ud83c\udde7\ud83c\uddea";
                }
                return "\ud83c\udf0f";
            // 2116 = 2046 + 70 for "BF". "BD" through "BJ" sit at 2114 to 2120 with no gap.
            case 2116:
                if (countryCode.equals("BF")) {
                    return "\ud83c\udde7\ud83c\uddeb";
                }
                return "\ud83c\udf0f";
            case 2117:
                if (countryCode.equals("BG")) {
                    return "\ud83c\udde7\ud83c\uddec";
                }
                return "\ud83c\udf0f";
            case 2118:
                if (countryCode.equals("BH")) {
                    return "\ud83c\udde7\ud83c\udded";
                }
                return "\ud83c\udf0f";
            case 2119:
                if (countryCode.equals("BI")) {
                    return "\ud83c\udde7\ud83c\uddee";
                }
                return "\ud83c\udf0f";
            case 2120:
                if (countryCode.equals("BJ")) {
                    return "\ud83c\udde7\ud83c\uddef";
                }
                return "\ud83c\udf0f";
            // 2124 = 2046 + 78 for "BN". The jump from 2120 ("BJ") leaves "BK", "BL" and "BM"
            // without a case.
            case 2124:
                if (countryCode.equals("BN")) {
                    return "\ud83c\udde7\ud83c\uddf3";
                }
                return "\ud83c\udf0f";
            // 2125 = 2046 + 79 for "BO". "BP" and "BQ" (2126, 2127) are skipped before "BR" at
            // 2128.
            case 2125:
                if (countryCode.equals("BO")) {
                    return "\ud83c\udde7\ud83c\uddf4";
                }
                return "\ud83c\udf0f";
            case 2128:
                if (countryCode.equals("BR")) {
                    return "\ud83c\udde7\ud83c\uddf7";
                }
                return "\ud83c\udf0f";
            case 2129:
                if (countryCode.equals("BS")) {
                    return "\ud83c\udde7\ud83c\uddf8";
                }
                return "\ud83c\udf0f";
            case 2130:
                if (countryCode.equals("BT")) {
                    return "\ud83c\udde7\ud83c\uddf9";
                }
                return "\ud83c\udf0f";
            // 2133 = 2046 + 87 for "BW". "BU" and "BV" (2131, 2132) have no label after "BT" at
            // 2130.
            case 2133:
                if (countryCode.equals("BW")) {
                    return "\ud83c\udde7\ud83c\uddfc";
                }
                return "\ud83c\udf0f";
            // 2135 is "BY" (2046 + 89); "BX" at 2134 has no label.
            case 2135:
                if (countryCode.equals("BY")) {
                    return "\ud83c\udde7\ud83c\uddfe";
                }
                return "\ud83c\udf0f";
            case 2136:
                if (countryCode.equals("BZ")) {
                    return "\ud83c\udde7\ud83c\uddff";
                }
                return "\ud83c\udf0f";
            // First C code: 31 * 67 + 65 = 2142. Each step in the first letter moves the whole
            // block up by 31.
            case 2142:
                if (countryCode.equals("CA")) {
                    return "\ud83c\udde8\ud83c\udde6";
                }
                return "\ud83c\udf0f";
            // 2145 = 2077 + 68 for "CD", where 2077 is 31 * 'C'. "CB" and "CC" (2143, 2144) are
            // absent.
            case 2145:
                if (countryCode.equals("CD")) {
                    return "\ud83c\udde8\ud83c\udde9";
                }
                return "\ud83c\udf0f";
            case 2147:
                if (countryCode.equals("CF")) {
                    return "\ud83c\udde8\ud83c\uddeb";
                }
                return "\ud83c\udf0f";
            // 2148 = 2077 + 71 for "CG". "CE" (2146) sits between "CD" and "CF" without a case.
            case 2148:
                if (countryCode.equals("CG")) {
                    return "\ud83c\udde8\ud83c\uddec";
                }
                return "\ud83c\udf0f";
            case 2149:
                if (countryCode.equals("CH")) {
                    return "\ud83c\udde8\ud83c\udded";
                }
                return "\ud83c\udf0f";
            // 2150 = 2077 + 73 for "CI". "CJ" and "CK" (2151, 2152) have no label before "CL" at
            // 2153.
            case 2150:
                if (countryCode.equals("CI")) {
                    return "\ud83c\udde8\ud83c\uddee";
                }
                return "\ud83c\udf0f";
            case 2153:
                if (countryCode.equals("CL")) {
                    return "\ud83c\udde8\ud83c\uddf1";
                }
                return "\ud83c\udf0f";
            // 2154 = 2077 + 77 for "CM". "CN" (2155) is skipped before "CO" at 2156.
            case 2154:
                if (countryCode.equals("CM")) {
                    return "\ud83c\udde8\ud83c\uddf2";
                }
                return "\ud83c\udf0f";
            case 2156:
                if (countryCode.equals("CO")) {
                    return "\ud83c\udde8\ud83c\uddf4";
                }
                return "\ud83c\udf0f";
            // 2159 is "CR" (2077 + 82). The values 2157 and 2158, "CP" and "CQ", have no case.
            case 2159:
                if (countryCode.equals("CR")) {
                    return "\ud83c\udde8\ud83c\uddf7";
                }
                return "\ud83c\udf0f";
            case 2162:
                if (countryCode.equals("CU")) {
                    return "\ud83c\udde8\ud83c\uddfa";
                }
                return "\ud83c\udf0f";
            // 2163 = 2077 + 86 for "CV". "CW" and "CX" (2164, 2165) have no case before "CY" at
            // 2166.
            case 2163:
                if (countryCode.equals("CV")) {
                    return "\ud83c\udde8\ud83c\uddfb";
                }
                return "\ud83c\udf0f";
            case 2166:
                if (countryCode.equals("CY")) {
                    return "\ud83c\udde8\ud83c\uddfe";
                }
                return "\ud83c\udf0f";
            // 2167 = 2077 + 90 for "CZ", the end of the C block. The D block starts at 2108 + 65 =
            // 2173, and "DA" to "DD" (2173 to 2176) have no label.
            case 2167:
                if (countryCode.equals("CZ")) {
                    return "\ud83c\udde8\ud83c\uddff";
                }
                return "\ud83c\udf0f";
            // 31 * 68 + 69 = 2177 for "DE". Gaps between labels are codes this table does not
            // cover.
            case 2177:
                if (countryCode.equals("DE")) {
                    return "\ud83c\udde9\ud83c\uddea";
                }
                return "\ud83c\udf0f";
            // 2182 = 2108 + 74 for "DJ", where 2108 is 31 * 'D'. "DF" to "DI" (2178 to 2181) have
            // no label.
            case 2182:
                if (countryCode.equals("DJ")) {
                    return "\ud83c\udde9\ud83c\uddef";
                }
                return "\ud83c\udf0f";
            case 2183:
                if (countryCode.equals("DK")) {
                    return "\ud83c\udde9\ud83c\uddf0";
                }
                return "\ud83c\udf0f";
            // 2185 = 2108 + 77 for "DM". "DL" (2184) has no case after "DK" at 2183.
            case 2185:
                if (countryCode.equals("DM")) {
                    return "\ud83c\udde9\ud83c\uddf2";
                }
                return "\ud83c\udf0f";
            // 2187 = 2108 + 79 for "DO". "DP" to "DY" (2188 to 2197) all go to default before
            // "DZ".
            case 2187:
                if (countryCode.equals("DO")) {
                    return "\ud83c\udde9\ud83c\uddf4";
                }
                return "\ud83c\udf0f";
            // 2198 = 2108 + 90 for "DZ", the last D label; the next label, 2206, is already in the
            // E block.
            case 2198:
                if (countryCode.equals("DZ")) {
                    return "\ud83c\udde9\ud83c\uddff";
                }
                return "\ud83c\udf0f";
            // 31 * 'E' is 2139; adding 67 gives 2206 for "EC". "EA" and "EB" (2204, 2205) are not
            // covered.
            case 2206:
                if (countryCode.equals("EC")) {
                    return "\ud83c\uddea\ud83c\udde8";
                }
                return "\ud83c\udf0f";
            // 2208 = 2139 + 69 for "EE". "ED" (2207) has no case.
            case 2208:
                if (countryCode.equals("EE")) {
                    return "\ud83c\uddea\ud83c\uddea";
                }
                return "\ud83c\udf0f";
            case 2210:
                if (countryCode.equals("EG")) {
                    return "\ud83c\uddea\ud83c\uddec";
                }
                return "\ud83c\udf0f";
            // 2221 = 2139 + 82 for "ER". "EH" to "EQ" (2211 to 2220) have no label after "EG" at
            // 2210.
            case 2221:
                if (countryCode.equals("ER")) {
                    return "\ud83c\uddea\ud83c\uddf7";
                }
                return "\ud83c\udf0f";
            case 2222:
                if (countryCode.equals("ES")) {
                    return "\ud83c\uddea\ud83c\uddf8";
                }
                return "\ud83c\udf0f";
            // 2223 = 2139 + 84 for "ET", the last E label. "EU" to "EZ" (2224 to 2229) go to
            // default.
            case 2223:
                if (countryCode.equals("ET")) {
                    return "\ud83c\uddea\ud83c\uddf9";
                }
                return "\ud83c\udf0f";
            // 2243 = 2170 + 73 for "FI". The F block starts at 2170 + 65 = 2235, so "FA" to "FH"
            // are all unlisted.
            case 2243:
                if (countryCode.equals("FI")) {
                    return "\ud83c\uddeb\ud83c\uddee";
                }
                return "\ud83c\udf0f";
            case 2244:
                if (countryCode.equals("FJ")) {
                    return "\ud83c\uddeb\ud83c\uddef";
                }
                return "\ud83c\udf0f";
            // 2247 = 2170 + 77 for "FM". "FK" and "FL" (2245, 2246) have no case after "FJ".
            case 2247:
                if (countryCode.equals("FM")) {
                    return "\ud83c\uddeb\ud83c\uddf2";
                }
                return "\ud83c\udf0f";
            // 2252 = 2170 + 82 for "FR", the last F label. "FS" to "FZ" (2253 to 2260) reach
            // default.
            case 2252:
                if (countryCode.equals("FR")) {
                    return "\ud83c\uddeb\ud83c\uddf7";
                }
                return "\ud83c\udf0f";
            // 31 * 'G' = 2201. "GA" adds 65 for 2266, and "GB" at 2267 follows directly.
            case 2266:
                if (countryCode.equals("GA")) {
                    return "\ud83c\uddec\ud83c\udde6";
                }
                return "\ud83c\udf0f";
            case 2267:
                if (countryCode.equals("GB")) {
                    return "\ud83c\uddec\ud83c\udde7";
                }
                return "\ud83c\udf0f";
            // 2269 = 2201 + 68 for "GD". "GC" (2268) has no case.
            case 2269:
                if (countryCode.equals("GD")) {
                    return "\ud83c\uddec\ud83c\udde9";
                }
                return "\ud83c\udf0f";
            case 2270:
                if (countryCode.equals("GE")) {
                    return "\ud83c\uddec\ud83c\uddea";
                }
                return "\ud83c\udf0f";
            case 2273:
                if (countryCode.equals("GH")) {
                    return "\ud83c\uddec\ud83c\udded";
                }
                return "\ud83c\udf0f";
            // 2278 = 2201 + 77 for "GM". "GI" to "GL" (2274 to 2277) have no label after "GH" at
            // 2273.
            case 2278:
                if (countryCode.equals("GM")) {
                    return "\ud83c\uddec\ud83c\uddf2";
                }
                return "\ud83c\udf0f";
            case 2279:
                if (countryCode.equals("GN")) {
                    return "\ud83c\uddec\ud83c\uddf3";
                }
                return "\ud83c\udf0f";
            case 2282:
                if (countryCode.equals("GQ")) {
                    return "\ud83c\uddec\ud83c\uddf6";
                }
                return "\ud83c\udf0f";
            // 2283 = 2201 + 82 for "GR", directly after "GQ" at 2282.
            case 2283:
                if (countryCode.equals("GR")) {
                    return "\ud83c\uddec\ud83c\uddf7";
                }
                return "\ud83c\udf0f";
            case 2285:
                if (countryCode.equals("GT")) {
                    return "\ud83c\uddec\ud83c\uddf9";
                }
                return "\ud83c\udf0f";
            case 2288:
                if (countryCode.equals("GW")) {
                    return "\ud83c\uddec\ud83c\uddfc";
                }
                return "\ud83c\udf0f";
            // 2290 = 2201 + 89 for "GY", the last G label. "GZ" (2291) goes to default.
            case 2290:
                if (countryCode.equals("GY")) {
                    return "\ud83c\uddec\ud83c\uddfe";
                }
                return "\ud83c\udf0f";
            // 2310 = 2232 + 78 for "HN", the first H label. "HA" to "HM" (2297 to 2309) have no
            // case.
            case 2310:
                if (countryCode.equals("HN")) {
                    return "\ud83c\udded\ud83c\uddf3";
                }
                return "\ud83c\udf0f";
            case 2314:
                if (countryCode.equals("HR")) {
                    return "\ud83c\udded\ud83c\uddf7";
                }
                return "\ud83c\udf0f";
            // 2316 = 2232 + 84 for "HT". "HS" (2315) has no case after "HR" at 2314.
            case 2316:
                if (countryCode.equals("HT")) {
                    return "\ud83c\udded\ud83c\uddf9";
                }
                return "\ud83c\udf0f";
            case 2317:
                if (countryCode.equals("HU")) {
                    return "\ud83c\udded\ud83c\uddfa";
                }
                return "\ud83c\udf0f";
            // 2331 = 2263 + 68 for "ID", where 2263 is 31 * 'I'.
            case 2331:
                if (countryCode.equals("ID")) {
                    return "\ud83c\uddee\ud83c\udde9";
                }
                return "\ud83c\udf0f";
            case 2332:
                if (countryCode.equals("IE")) {
                    return "\ud83c\uddee\ud83c\uddea";
                }
                return "\ud83c\udf0f";
            // 2339 = 2263 + 76 for "IL". "IF" to "IK" (2333 to 2338) have no label after "IE" at
            // 2332.
            case 2339:
                if (countryCode.equals("IL")) {
                    return "\ud83c\uddee\ud83c\uddf1";
                }
                return "\ud83c\udf0f";
            case 2341:
                if (countryCode.equals("IN")) {
                    return "\ud83c\uddee\ud83c\uddf3";
                }
                return "\ud83c\udf0f";
            case 2344:
                if (countryCode.equals("IQ")) {
                    return "\ud83c\uddee\ud83c\uddf6";
                }
                return "\ud83c\udf0f";
            case 2345:
                if (countryCode.equals("IR")) {
                    return "\ud83c\uddee\ud83c\uddf7";
                }
                return "\ud83c\udf0f";
            // 2346 = 2263 + 83 for "IS". "IQ" through "IT" fill 2344 to 2347 with no gap.
            case 2346:
                if (countryCode.equals("IS")) {
                    return "\ud83c\uddee\ud83c\uddf8";
                }
                return "\ud83c\udf0f";
            case 2347:
                if (countryCode.equals("IT")) {
                    return "\ud83c\uddee\ud83c\uddf9";
                }
                return "\ud83c\udf0f";
            // 2371 = 2294 + 77 for "JM". Only three J codes are listed: JM, JO and JP.
            case 2371:
                if (countryCode.equals("JM")) {
                    return "\ud83c\uddef\ud83c\uddf2";
                }
                return "\ud83c\udf0f";
            case 2373:
                if (countryCode.equals("JO")) {
                    return "\ud83c\uddef\ud83c\uddf4";
                }
                return "\ud83c\udf0f";
            // 2374 = 2294 + 80 for "JP", the last J label. "JN" (2372) between JM and JO has no
            // case.
            case 2374:
                if (countryCode.equals("JP")) {
                    return "\ud83c\uddef\ud83c\uddf5";
                }
                return "\ud83c\udf0f";
            // "KE" is 31 * 75 + 69 = 2394. Both the label and the pair come from the letter
            // values, so a typo in either shows up as a mismatch against this arithmetic.
            case 2394:
                if (countryCode.equals("KE")) {
                    return "\ud83c\uddf0\ud83c\uddea";
                }
                return "\ud83c\udf0f";
            case 2396:
                if (countryCode.equals("KG")) {
                    return "\ud83c\uddf0\ud83c\uddec";
                }
                return "\ud83c\udf0f";
            case 2397:
                if (countryCode.equals("KH")) {
                    return "\ud83c\uddf0\ud83c\udded";
                }
                return "\ud83c\udf0f";
            case 2398:
                if (countryCode.equals("KI")) {
                    return "\ud83c\uddf0\ud83c\uddee";
                }
                return "\ud83c\udf0f";
            // 2402 = 2325 + 77 for "KM". "KJ" to "KL" (2399 to 2401) have no label after "KI" at
            // 2398.
            case 2402:
                if (countryCode.equals("KM")) {
                    return "\ud83c\uddf0\ud83c\uddf2";
                }
                return "\ud83c\udf0f";
            case 2403:
                if (countryCode.equals("KN")) {
                    return "\ud83c\uddf0\ud83c\uddf3";
                }
                return "\ud83c\udf0f";
            case 2405:
                if (countryCode.equals("KP")) {
                    return "\ud83c\uddf0\ud83c\uddf5";
                }
                return "\ud83c\udf0f";
            // 2407 = 2325 + 82 for "KR". "KQ" (2406) has no case after "KP" at 2405.
            case 2407:
                if (countryCode.equals("KR")) {
                    return "\ud83c\uddf0\ud83c\uddf7";
                }
                return "\ud83c\udf0f";
            case 2412:
                if (countryCode.equals("KW")) {
                    return "\ud83c\uddf0\ud83c\uddfc";
                }
                return "\ud83c\udf0f";
            // 2415 = 2325 + 90 for "KZ", the last K label. "KX" and "KY" (2413, 2414) go to
            // default.
            case 2415:
                if (countryCode.equals("KZ")) {
                    return "\ud83c\uddf0\ud83c\uddff";
                }
                return "\ud83c\udf0f";
            // 2421 = 2356 + 65 for "LA", where 2356 is 31 * 'L'.
            case 2421:
                if (countryCode.equals("LA")) {
                    return "\ud83c\uddf1\ud83c\udde6";
                }
                return "\ud83c\udf0f";
            case 2422:
                if (countryCode.equals("LB")) {
                    return "\ud83c\uddf1\ud83c\udde7";
                }
                return "\ud83c\udf0f";
            case 2423:
                if (countryCode.equals("LC")) {
                    return "\ud83c\uddf1\ud83c\udde8";
                }
                return "\ud83c\udf0f";
            // 2429 = 2356 + 73 for "LI". "LD" to "LH" (2424 to 2428) have no label after "LC" at
            // 2423.
            case 2429:
                if (countryCode.equals("LI")) {
                    return "\ud83c\uddf1\ud83c\uddee";
                }
                return "\ud83c\udf0f";
            case 2431:
                if (countryCode.equals("LK")) {
                    return "\ud83c\uddf1\ud83c\uddf0";
                }
                return "\ud83c\udf0f";
            case 2438:
                if (countryCode.equals("LR")) {
                    return "\ud83c\uddf1\ud83c\uddf7";
                }
                return "\ud83c\udf0f";
            case 2439:
                if (countryCode.equals("LS")) {
                    return "\ud83c\uddf1\ud83c\uddf8";
                }
                return "\ud83c\udf0f";
            // 2440 = 2356 + 84 for "LT". "LR" through "LV" fill 2438 to 2442 with no gap.
            case 2440:
                if (countryCode.equals("LT")) {
                    return "\ud83c\uddf1\ud83c\uddf9";
                }
                return "\ud83c\udf0f";
            case 2441:
                if (countryCode.equals("LU")) {
                    return "\ud83c\uddf1\ud83c\uddfa";
                }
                return "\ud83c\udf0f";
            case 2442:
                if (countryCode.equals("LV")) {
                    return "\ud83c\uddf1\ud83c\uddfb";
                }
                return "\ud83c\udf0f";
            case 2445:
                if (countryCode.equals("LY")) {
                    return "\ud83c\uddf1\ud83c\uddfe";
                }
                return "\ud83c\udf0f";
            // 31 * 'M' = 2387; adding 67 gives 2454 for "MC". The values 2452 and 2453 have no
            // label.
            case 2454:
                if (countryCode.equals("MC")) {
                    return "\ud83c\uddf2\ud83c\udde8";
                }
                return "\ud83c\udf0f";
            case 2455:
                if (countryCode.equals("MD")) {
                    return "\ud83c\uddf2\ud83c\udde9";
                }
                return "\ud83c\udf0f";
            case 2456:
                if (countryCode.equals("ME")) {
                    return "\ud83c\uddf2\ud83c\uddea";
                }
                return "\ud83c\udf0f";
            // 2458 = 2387 + 71 for "MG". "MF" (2457) has no case after "ME" at 2456.
            case 2458:
                if (countryCode.equals("MG")) {
                    return "\ud83c\uddf2\ud83c\uddec";
                }
                return "\ud83c\udf0f";
            case 2459:
                if (countryCode.equals("MH")) {
                    return "\ud83c\uddf2\ud83c\udded";
                }
                return "\ud83c\udf0f";
            case 2462:
                if (countryCode.equals("MK")) {
                    return "\ud83c\uddf2\ud83c\uddf0";
                }
                return "\ud83c\udf0f";
            case 2463:
                if (countryCode.equals("ML")) {
                    return "\ud83c\uddf2\ud83c\uddf1";
                }
                return "\ud83c\udf0f";
            // 2464 = 2387 + 77 for "MM". "MK" through "MN" fill 2462 to 2465 with no gap.
            case 2464:
                if (countryCode.equals("MM")) {
                    return "\ud83c\uddf2\ud83c\uddf2";
                }
                return "\ud83c\udf0f";
            case 2465:
                if (countryCode.equals("MN")) {
                    return "\ud83c\uddf2\ud83c\uddf3";
                }
                return "\ud83c\udf0f";
            case 2469:
                if (countryCode.equals("MR")) {
                    return "\ud83c\uddf2\ud83c\uddf7";
                }
                return "\ud83c\udf0f";
            case 2471:
                if (countryCode.equals("MT")) {
                    return "\ud83c\uddf2\ud83c\uddf9";
                }
                return "\ud83c\udf0f";
            case 2472:
                if (countryCode.equals("MU")) {
                    return "\ud83c\uddf2\ud83c\uddfa";
                }
                return "\ud83c\udf0f";
            case 2473:
                if (countryCode.equals("MV")) {
                    return "\ud83c\uddf2\ud83c\uddfb";
                }
                return "\ud83c\udf0f";
            case 2474:
                if (countryCode.equals("MW")) {
                    return "\ud83c\uddf2\ud83c\uddfc";
                }
                return "\ud83c\udf0f";
            // 2475 = 2387 + 88 for "MX". "MT" through "MZ" fill 2471 to 2477; "MS" (2470) has no
            // case.
            case 2475:
                if (countryCode.equals("MX")) {
                    return "\ud83c\uddf2\ud83c\uddfd";
                }
                return "\ud83c\udf0f";
            case 2476:
                if (countryCode.equals("MY")) {
                    return "\ud83c\uddf2\ud83c\uddfe";
                }
                return "\ud83c\udf0f";
            case 2477:
                if (countryCode.equals("MZ")) {
                    return "\ud83c\uddf2\ud83c\uddff";
                }
                return "\ud83c\udf0f";
            // 2483 = 2418 + 65 for "NA". "NB" to "ND" (2484 to 2486) are not listed.
            case 2483:
                if (countryCode.equals("NA")) {
                    return "\ud83c\uddf3\ud83c\udde6";
                }
                return "\ud83c\udf0f";
            case 2487:
                if (countryCode.equals("NE")) {
                    return "\ud83c\uddf3\ud83c\uddea";
                }
                return "\ud83c\udf0f";
            case 2489:
                if (countryCode.equals("NG")) {
                    return "\ud83c\uddf3\ud83c\uddec";
                }
                return "\ud83c\udf0f";
            // 2491 = 2418 + 73 for "NI". "NH" (2490) has no case after "NG" at 2489.
            case 2491:
                if (countryCode.equals("NI")) {
                    return "\ud83c\uddf3\ud83c\uddee";
                }
                return "\ud83c\udf0f";
            case 2494:
                if (countryCode.equals("NL")) {
                    return "\ud83c\uddf3\ud83c\uddf1";
                }
                return "\ud83c\udf0f";
            case 2497:
                if (countryCode.equals("NO")) {
                    return "\ud83c\uddf3\ud83c\uddf4";
                }
                return "\ud83c\udf0f";
            case 2498:
                if (countryCode.equals("NP")) {
                    return "\ud83c\uddf3\ud83c\uddf5";
                }
                return "\ud83c\udf0f";
            // 2500 = 2418 + 82 for "NR". "NQ" (2499) has no case after "NP" at 2498.
            case 2500:
                if (countryCode.equals("NR")) {
                    return "\ud83c\uddf3\ud83c\uddf7";
                }
                return "\ud83c\udf0f";
            // 2508 = 2418 + 90 for "NZ", the last N label. "NS" to "NY" (2501 to 2507) reach
            // default.
            case 2508:
                if (countryCode.equals("NZ")) {
                    return "\ud83c\uddf3\ud83c\uddff";
                }
                return "\ud83c\udf0f";
            // 2526 = 2449 + 77 for "OM", the only O label; every other O pair, from 2514 to 2539,
            // returns the default.
            case 2526:
                if (countryCode.equals("OM")) {
                    return "\ud83c\uddf4\ud83c\uddf2";
                }
                return "\ud83c\udf0f";
            // 2545 = 2480 + 65 for "PA", where 2480 is 31 * 'P'.
            case 2545:
                if (countryCode.equals("PA")) {
                    return "\ud83c\uddf5\ud83c\udde6";
                }
                return "\ud83c\udf0f";
            case 2549:
                if (countryCode.equals("PE")) {
                    return "\ud83c\uddf5\ud83c\uddea";
                }
                return "\ud83c\udf0f";
            case 2551:
                if (countryCode.equals("PG")) {
                    return "\ud83c\uddf5\ud83c\uddec";
                }
                return "\ud83c\udf0f";
            case 2552:
                if (countryCode.equals("PH")) {
                    return "\ud83c\uddf5\ud83c\udded";
                }
                return "\ud83c\udf0f";
            // 2555 = 2480 + 75 for "PK". "PI" and "PJ" (2553, 2554) have no case after "PH" at
            // 2552.
            case 2555:
                if (countryCode.equals("PK")) {
                    return "\ud83c\uddf5\ud83c\uddf0";
                }
                return "\ud83c\udf0f";
            case 2556:
                if (countryCode.equals("PL")) {
                    return "\ud83c\uddf5\ud83c\uddf1";
                }
                return "\ud83c\udf0f";
            case 2563:
                if (countryCode.equals("PS")) {
                    return "\ud83c\uddf5\ud83c\uddf8";
                }
                return "\ud83c\udf0f";
            case 2564:
                if (countryCode.equals("PT")) {
                    return "\ud83c\uddf5\ud83c\uddf9";
                }
                return "\ud83c\udf0f";
            // 2567 = 2480 + 87 for "PW". "PU" and "PV" (2565, 2566) have no case after "PT" at
            // 2564.
            case 2567:
                if (countryCode.equals("PW")) {
                    return "\ud83c\uddf5\ud83c\uddfc";
                }
                return "\ud83c\udf0f";
            case 2569:
                if (countryCode.equals("PY")) {
                    return "\ud83c\uddf5\ud83c\uddfe";
                }
                return "\ud83c\udf0f";
            // 2576 = 2511 + 65 for "QA", the only Q code. The next label, 2621, skips "QB" through
            // "QZ" and "RA" through "RN".
            case 2576:
                if (countryCode.equals("QA")) {
                    return "\ud83c\uddf6\ud83c\udde6";
                }
                return "\ud83c\udf0f";
            case 2621:
                if (countryCode.equals("RO")) {
                    return "\ud83c\uddf7\ud83c\uddf4";
                }
                return "\ud83c\udf0f";
            // 2625 = 2542 + 83 for "RS". "RP" to "RR" (2622 to 2624) have no label after "RO" at
            // 2621.
            case 2625:
                if (countryCode.equals("RS")) {
                    return "\ud83c\uddf7\ud83c\uddf8";
                }
                return "\ud83c\udf0f";
            case 2627:
                if (countryCode.equals("RU")) {
                    return "\ud83c\uddf7\ud83c\uddfa";
                }
                return "\ud83c\udf0f";
            case 2629:
                if (countryCode.equals("RW")) {
                    return "\ud83c\uddf7\ud83c\uddfc";
                }
                return "\ud83c\udf0f";
            case 2638:
                if (countryCode.equals("SA")) {
                    return "\ud83c\uddf8\ud83c\udde6";
                }
                return "\ud83c\udf0f";
            case 2639:
                if (countryCode.equals("SB")) {
                    return "\ud83c\uddf8\ud83c\udde7";
                }
                return "\ud83c\udf0f";
            case 2640:
                if (countryCode.equals("SC")) {
                    return "\ud83c\uddf8\ud83c\udde8";
                }
                return "\ud83c\udf0f";
            // 2641 = 2573 + 68 for "SD", where 2573 is 31 * 'S'. "SA" through "SE" fill 2638 to
            // 2642 with no gap.
            case 2641:
                if (countryCode.equals("SD")) {
                    return "\ud83c\uddf8\ud83c\udde9";
                }
                return "\ud83c\udf0f";
            case 2642:
                if (countryCode.equals("SE")) {
                    return "\ud83c\uddf8\ud83c\uddea";
                }
                return "\ud83c\udf0f";
            case 2644:
                if (countryCode.equals("SG")) {
                    return "\ud83c\uddf8\ud83c\uddec";
                }
                return "\ud83c\udf0f";
            case 2646:
                if (countryCode.equals("SI")) {
                    return "\ud83c\uddf8\ud83c\uddee";
                }
                return "\ud83c\udf0f";
            // 2648 = 2573 + 75 for "SK". "SJ" (2647) has no case after "SI" at 2646.
            case 2648:
                if (countryCode.equals("SK")) {
                    return "\ud83c\uddf8\ud83c\uddf0";
                }
                return "\ud83c\udf0f";
            case 2649:
                if (countryCode.equals("SL")) {
                    return "\ud83c\uddf8\ud83c\uddf1";
                }
                return "\ud83c\udf0f";
            case 2650:
                if (countryCode.equals("SM")) {
                    return "\ud83c\uddf8\ud83c\uddf2";
                }
                return "\ud83c\udf0f";
            case 2651:
                if (countryCode.equals("SN")) {
                    return "\ud83c\uddf8\ud83c\uddf3";
                }
                return "\ud83c\udf0f";
            case 2652:
                if (countryCode.equals("SO")) {
                    return "\ud83c\uddf8\ud83c\uddf4";
                }
                return "\ud83c\udf0f";
            // 2655 = 2573 + 82 for "SR". "SP" and "SQ" (2653, 2654) have no case after "SO" at
            // 2652.
            case 2655:
                if (countryCode.equals("SR")) {
                    return "\ud83c\uddf8\ud83c\uddf7";
                }
                return "\ud83c\udf0f";
            case 2656:
                if (countryCode.equals("SS")) {
                    return "\ud83c\uddf8\ud83c\uddf8";
                }
                return "\ud83c\udf0f";
            case 2657:
                if (countryCode.equals("ST")) {
                    return "\ud83c\uddf8\ud83c\uddf9";
                }
                return "\ud83c\udf0f";
            // 2659 = 2573 + 86 for "SV". "SU" (2658) has no case after "ST" at 2657.
            case 2659:
                if (countryCode.equals("SV")) {
                    return "\ud83c\uddf8\ud83c\uddfb";
                }
                return "\ud83c\udf0f";
            case 2662:
                if (countryCode.equals("SY")) {
                    return "\ud83c\uddf8\ud83c\uddfe";
                }
                return "\ud83c\udf0f";
            case 2663:
                if (countryCode.equals("SZ")) {
                    return "\ud83c\uddf8\ud83c\uddff";
                }
                return "\ud83c\udf0f";
            // 2672 = 2604 + 68 for "TD". The T block spans 2669 ("TA") to 2694 ("TZ").
            case 2672:
                if (countryCode.equals("TD")) {
                    return "\ud83c\uddf9\ud83c\udde9";
                }
                return "\ud83c\udf0f";
            case 2675:
                if (countryCode.equals("TG")) {
                    return "\ud83c\uddf9\ud83c\uddec";
                }
                return "\ud83c\udf0f";
            case 2676:
                if (countryCode.equals("TH")) {
                    return "\ud83c\uddf9\ud83c\udded";
                }
                return "\ud83c\udf0f";
            case 2678:
                if (countryCode.equals("TJ")) {
                    return "\ud83c\uddf9\ud83c\uddef";
                }
                return "\ud83c\udf0f";
            // 2680 = 2604 + 76 for "TL". "TK" (2679) has no case after "TJ" at 2678.
            case 2680:
                if (countryCode.equals("TL")) {
                    return "\ud83c\uddf9\ud83c\uddf1";
                }
                return "\ud83c\udf0f";
            case 2681:
                if (countryCode.equals("TM")) {
                    return "\ud83c\uddf9\ud83c\uddf2";
                }
                return "\ud83c\udf0f";
            case 2682:
                if (countryCode.equals("TN")) {
                    return "\ud83c\uddf9\ud83c\uddf3";
                }
                return "\ud83c\udf0f";
            case 2683:
                if (countryCode.equals("TO")) {
                    return "\ud83c\uddf9\ud83c\uddf4";
                }
                return "\ud83c\udf0f";
            case 2686:
                if (countryCode.equals("TR")) {
                    return "\ud83c\uddf9\ud83c\uddf7";
                }
                return "\ud83c\udf0f";
            // 2688 = 2604 + 84 for "TT". "TS" (2687) has no case after "TR" at 2686.
            case 2688:
                if (countryCode.equals("TT")) {
                    return "\ud83c\uddf9\ud83c\uddf9";
                }
                return "\ud83c\udf0f";
            case 2690:
                if (countryCode.equals("TV")) {
                    return "\ud83c\uddf9\ud83c\uddfb";
                }
                return "\ud83c\udf0f";
            case 2694:
                if (countryCode.equals("TZ")) {
                    return "\ud83c\uddf9\ud83c\uddff";
                }
                return "\ud83c\udf0f";
            // 2700 = 2635 + 65 for "UA". 2635 is 31 * 'U', the same base that gives "US" its 2718.
            case 2700:
                if (countryCode.equals("UA")) {
                    return "\ud83c\uddfa\ud83c\udde6";
                }
                return "\ud83c\udf0f";
            // 2706 = 2635 + 71 for "UG". "UB" to "UF" (2701 to 2705) have no label.
            case 2706:
                if (countryCode.equals("UG")) {
                    return "\ud83c\uddfa\ud83c\uddec";
                }
                return "\ud83c\udf0f";
            // "US" is 31 * 85 + 83 = 2718.
            case 2718:
                if (countryCode.equals("US")) {
                    return "\ud83c\uddfa\ud83c\uddf8";
                }
                return "\ud83c\udf0f";
            // 2724 = 2635 + 89 for "UY". Between "US" (2718) and here, "UT" to "UX" have no case.
            case 2724:
                if (countryCode.equals("UY")) {
                    return "\ud83c\uddfa\ud83c\uddfe";
                }
                return "\ud83c\udf0f";
            case 2725:
                if (countryCode.equals("UZ")) {
                    return "\ud83c\uddfa\ud83c\uddff";
                }
                return "\ud83c\udf0f";
            // 2731 = 2666 + 65 for "VA", where 2666 is 31 * 'V'.
            case 2731:
                if (countryCode.equals("VA")) {
                    return "\ud83c\uddfb\ud83c\udde6";
                }
                return "\ud83c\udf0f";
            case 2733:
                if (countryCode.equals("VC")) {
                    return "\ud83c\uddfb\ud83c\udde8";
                }
                return "\ud83c\udf0f";
            case 2735:
                if (countryCode.equals("VE")) {
                    return "\ud83c\uddfb\ud83c\uddea";
                }
                return "\ud83c\udf0f";
            // 2744 = 2666 + 78 for "VN". "VF" to "VM" (2736 to 2743) have no label after "VE" at
            // 2735.
            case 2744:
                if (countryCode.equals("VN")) {
                    return "\ud83c\uddfb\ud83c\uddf3";
                }
                return "\ud83c\udf0f";
            // 2751 = 2666 + 85 for "VU", the last V label. "VV" to "VZ" (2752 to 2756) reach
            // default.
            case 2751:
                if (countryCode.equals("VU")) {
                    return "\ud83c\uddfb\ud83c\uddfa";
                }
                return "\ud83c\udf0f";
            // 2780 = 2697 + 83 for "WS", the only W label.
            case 2780:
                if (countryCode.equals("WS")) {
                    return "\ud83c\uddfc\ud83c\uddf8";
                }
                return "\ud83c\udf0f";
            // 2828 = 2759 + 69 for "YE". No X label exists, so every X pair, 2793 to 2818, goes to
            // default.
            case 2828:
                if (countryCode.equals("YE")) {
                    return "\ud83c\uddfe\ud83c\uddea";
                }
                return "\ud83c\udf0f";
            // 2855 = 2790 + 65 for "ZA", where 2790 is 31 * 'Z'.
            case 2855:
                if (countryCode.equals("ZA")) {
                    return "\ud83c\uddff\ud83c\udde6";
                }
                return "\ud83c\udf0f";
            // 2867 = 2790 + 77 for "ZM". "ZB" to "ZL" (2856 to 2866) have no case.
            case 2867:
                if (countryCode.equals("ZM")) {
                    return "\ud83c\uddff\ud83c\uddf2";
                }
                return "\ud83c\udf0f";
            // "ZW" is 31 * 90 + 87 = 2877. No two-letter uppercase code can exceed 31 * 90 + 90 =
            // 2880, the ceiling for this part of the table.
            case 2877:
                if (countryCode.equals("ZW")) {
                    return "\ud83c\uddff\ud83c\uddfc";
                }
                return "\ud83c\udf0f";
            // A three-char hash is 961 * first + 31 * second + third. For "Mor" that is 961 * 77 +
            // 31 * 111 + 114 = 77552. Any three-char string starting with an uppercase letter
            // hashes to at least 961 * 65 = 62465, far above 2880, so it cannot meet a two-letter
            // label. The spelling is mixed case, so "MOR" or "mor" fall to default. It returns the
            // pair for letters M and A. The two-letter "MA" has no case of its own, so only this
            // spelling gets that pair.
            case 77552:
                // Only this exact three-char spelling passes; any other string that hashes to
                // 77552 still reaches the fallback.
                if (countryCode.equals("Mor")) {
                    return "\ud83c\uddf2\ud83c\udde6";
                }
                return "\ud83c\udf0f";
            // 961 * 85 + 31 * 83 + 65 = 84323. The result is the same string as "US", so both
            // spellings display identically.
            case 84323:
                // Exact match only, as in every case: "Usa" or "USA " hash differently and end in
                // default.
                if (countryCode.equals("USA")) {
                    return "\ud83c\uddfa\ud83c\uddf8";
                }
                return "\ud83c\udf0f";
            // Covers the empty string (hash 0), lowercase or padded codes, and every length or
            // code not listed above.
            default:
                // Worked examples of reaching here: "us" hashes to 31 * 117 + 115 = 3742, " US" to
                // 961 * 32 + 31 * 85 + 83 = 33470, and "U" to 85; none of these is a label.
                return "\ud83c\udf0f";
        }
    }
}
