/*
 * Checks a TLS peer's hostname against its X.509 certificate. A host shaped like an IP literal is
 * compared, ignoring case, with the certificate's IP-address alternative names. Any other host is
 * lowercased and matched against the DNS alternative names, and a single leading wildcard label is
 * allowed. Only when the certificate lists no DNS names does it parse the subject distinguished
 * name and match the first CN value found. verify applies this to the first peer certificate of
 * the session.
 */
package unnamed;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

public final class HostnameMatcher implements HostnameVerifier {
    /**
     * A shared instance with no state of its own; all the work happens in static methods.
     */
    public static final HostnameMatcher INSTANCE = new HostnameMatcher();
    public static final Pattern IPV_PATTERN = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    /**
     * Returns the string values of subject alternative names whose type tag equals i (2 for DNS
     * names and 7 for IP addresses in X.509 GeneralName numbering). Entries with fewer than two
     * elements, a null tag or a null value are skipped. A certificate without the extension, or
     * one whose extension fails to parse, yields an empty list.
     */
    public static List getSubjectAltNames(X509Certificate x509Certificate, int i) {
        ArrayList arrayList = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> list : subjectAlternativeNames) {
                if (list != null && list.size() >= 2) {
                    Integer num = (Integer) list.get(0);
                    if (num != null && num.intValue() == i) {
                        String name = (String) list.get(1);
                        if (name != null) {
                            arrayList.add(name);
                        }
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    public static boolean matchesCertificate(String host, X509Certificate x509Certificate) {
        // IP literals take their own path: only IP-address names are checked, by exact
        // case-insensitive comparison, with no wildcards and no common-name fallback.
        boolean matches = IPV_PATTERN.matcher(host).matches();
        int i = 0;
        if (matches) {
            List subjectAltNames = getSubjectAltNames(x509Certificate, 7);
            int size = subjectAltNames.size();
            while (i < size) {
                if (host.equalsIgnoreCase((String) subjectAltNames.get(i))) {
                    return true;
                }
                i++;
            }
            return false;
        }
        // Lowercasing with Locale.US keeps the result independent of the default locale; in
        // Turkish, for instance, 'I' would otherwise lowercase to a dotless i.
        String lowerCase = host.toLowerCase(Locale.US);
        List subjectAltNames2 = getSubjectAltNames(x509Certificate, 2);
        int size2 = subjectAltNames2.size();
        // Set after each DNS name that fails to match. It ends true exactly when the certificate
        // lists at least one DNS name and none of them matched.
        boolean hasAltNames = false;
        while (true) {
            if (i < size2) {
                if (matchesDomain(lowerCase, (String) subjectAltNames2.get(i))) {
                    return true;
                }
                i++;
                hasAltNames = true;
            } else {
                break;
            }
        }
        // The common name is only consulted when the certificate has no DNS alternative names
        if (!hasAltNames) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            // The parser's positions are zeroed and its buffer is filled from the distinguished
            // name before reading. A null first attribute type skips the search entirely.
            DnParser dnParser = new DnParser(subjectX500Principal);
            dnParser.cursor = 0;
            dnParser.tokenStart = 0;
            dnParser.tokenEnd = 0;
            dnParser.spaceStart = 0;
            String dn = dnParser.dn;
            dnParser.chars = dn.toCharArray();
            String attributeType = dnParser.nextAv();
            String commonName = null;
            if (attributeType != null) {
                // Each pass reads one attribute value in one of three forms: quoted, hex after
                // '#', or plain. It then stops at the first CN, or moves past a separator to the
                // next attribute type.
                while (true) {
                    int start = dnParser.cursor;
                    int limit = dnParser.limit;
                    // A type with nothing after it ends the scan with no value.
                    if (start == limit) {
                        break;
                    }
                    char first = dnParser.chars[start];
                    String value;
                    // Quoted value: characters up to the closing quote are copied into the buffer
                    // in place, with backslash escapes resolved. Spaces after the closing quote
                    // are then skipped.
                    if (first == '\"') {
                        start++;
                        dnParser.cursor = start;
                        dnParser.tokenStart = start;
                        dnParser.tokenEnd = start;
                        while (true) {
                            int pos = dnParser.cursor;
                            // Reaching the end before a closing quote reports the DN as truncated,
                            // and the host is not matched.
                            if (pos == limit) {
                                Preconditions2.fail("Unexpected end of DN: ".concat(dn));
                                return false;
                            }
                            char[] chars = dnParser.chars;
                            char ch = chars[pos];
                            if (ch == '\"') {
                                dnParser.cursor = pos + 1;
                                while (true) {
                                    int next = dnParser.cursor;
                                    if (next >= limit || dnParser.chars[next] != ' ') {
                                        break;
                                    }
                                    dnParser.cursor = next + 1;
                                }
                                int tokenStart = dnParser.tokenStart;
                                value = new String(dnParser.chars, tokenStart, dnParser.tokenEnd - tokenStart);
                                break;
                            } else if (ch == '\\') {
                                // tokenEnd never runs ahead of cursor, so writing the unescaped
                                // character at tokenEnd cannot overwrite characters that have not
                                // been read yet.
                                chars[dnParser.tokenEnd] = dnParser.readEscapedChar();
                            } else {
                                chars[dnParser.tokenEnd] = ch;
                            }
                            dnParser.cursor++;
                            dnParser.tokenEnd++;
                        }
                    } else if (first == '#') {
                        // At least four characters must follow '#'.
                        if (start + 4 >= limit) {
                            Preconditions2.fail("Unexpected end of DN: ".concat(dn));
                            return false;
                        }
                        dnParser.tokenStart = start;
                        dnParser.cursor = start + 1;
                        while (true) {
                            int pos = dnParser.cursor;
                            if (pos != limit) {
                                char[] chars = dnParser.chars;
                                char ch = chars[pos];
                                if (ch != '+' && ch != ',' && ch != ';') {
                                    if (ch == ' ') {
                                        dnParser.tokenEnd = pos;
                                        dnParser.cursor = pos + 1;
                                        while (true) {
                                            int next = dnParser.cursor;
                                            if (next >= limit || dnParser.chars[next] != ' ') {
                                                break;
                                            }
                                            dnParser.cursor = next + 1;
                                        }
                                        break;
                                    }
                                    if (ch >= 'A' && ch <= 'F') {
                                        chars[pos] = (char) (ch + ' ');
                                    }
                                    dnParser.cursor = pos + 1;
                                    continue;
                                }
                            }
                            dnParser.tokenEnd = pos;
                            break;
                        }
                        int tokenStart = dnParser.tokenStart;
                        int length = dnParser.tokenEnd - tokenStart;
                        // The token includes the '#', so a valid one has an odd length greater
                        // than 4. For example, "#0401ab" has length 7 and gives 3 bytes, read in
                        // pairs starting just after the '#'.
                        if (length <= 4 || (length & 1) == 0) {
                            Preconditions2.fail("Unexpected end of DN: ".concat(dn));
                            return false;
                        }
                        int byteCount = length / 2;
                        byte[] bytes = new byte[byteCount];
                        int hexPos = tokenStart + 1;
                        for (int k = 0; k < byteCount; k++) {
                            bytes[k] = (byte) dnParser.hexByte(hexPos);
                            hexPos += 2;
                        }
                        // The value kept is the lowercased hex text, '#' included.
                        value = new String(dnParser.chars, dnParser.tokenStart, length);
                    } else if (first != '+' && first != ',' && first != ';') {
                        dnParser.tokenStart = start;
                        dnParser.tokenEnd = start;
                        while (true) {
                            int pos = dnParser.cursor;
                            char[] chars = dnParser.chars;
                            if (pos >= limit) {
                                int tokenStart = dnParser.tokenStart;
                                value = new String(chars, tokenStart, dnParser.tokenEnd - tokenStart);
                                break;
                            }
                            char ch = chars[pos];
                            // A run of spaces is copied, and spaceStart records where the run
                            // began. If the run is followed by the end or a separator, the value
                            // is cut at spaceStart and the trailing spaces are dropped; otherwise
                            // the spaces stay inside the value. For example, "a b ," yields "a b".
                            if (ch == ' ') {
                                int end = dnParser.tokenEnd;
                                dnParser.spaceStart = end;
                                dnParser.cursor = pos + 1;
                                dnParser.tokenEnd = end + 1;
                                chars[end] = ' ';
                                int next;
                                while (true) {
                                    next = dnParser.cursor;
                                    if (next >= limit || dnParser.chars[next] != ' ') {
                                        break;
                                    }
                                    dnParser.chars[dnParser.tokenEnd++] = ' ';
                                    dnParser.cursor = next + 1;
                                }
                                char following;
                                if (next == limit || (following = dnParser.chars[next]) == ',' || following == '+' || following == ';') {
                                    int tokenStart = dnParser.tokenStart;
                                    value = new String(dnParser.chars, tokenStart, dnParser.spaceStart - tokenStart);
                                    break;
                                }
                            } else if (ch == ';' || ch == '+' || ch == ',') {
                                int tokenStart = dnParser.tokenStart;
                                value = new String(chars, tokenStart, dnParser.tokenEnd - tokenStart);
                                break;
                            } else if (ch == '\\') {
                                chars[dnParser.tokenEnd++] = dnParser.readEscapedChar();
                                dnParser.cursor++;
                            } else {
                                chars[dnParser.tokenEnd++] = ch;
                                dnParser.cursor = pos + 1;
                            }
                        }
                    } else {
                        // A value that begins directly with a separator is empty.
                        value = "";
                    }
                    // Attribute types are compared ignoring case. The first CN found wins, and any
                    // later ones are never read.
                    if ("cn".equalsIgnoreCase(attributeType)) {
                        commonName = value;
                        break;
                    }
                    int separatorPos = dnParser.cursor;
                    if (separatorPos >= limit) {
                        break;
                    }
                    char separator = dnParser.chars[separatorPos];
                    // Only a comma, semicolon or plus may follow a value. Anything else marks the
                    // DN as malformed and the host is rejected.
                    if (separator != ',' && separator != ';' && separator != '+') {
                        Preconditions2.fail("Malformed DN: ".concat(dn));
                        return false;
                    }
                    dnParser.cursor = separatorPos + 1;
                    // A separator must be followed by another attribute type, or the DN is
                    // malformed.
                    attributeType = dnParser.nextAv();
                    if (attributeType == null) {
                        Preconditions2.fail("Malformed DN: ".concat(dn));
                        return false;
                    }
                }
            }
            // If the DN has no CN, then with no DNS names either the host cannot match.
            if (commonName != null) {
                return matchesDomain(lowerCase, commonName);
            }
        }
        return false;
    }

    /**
     * Compares an already lowercased hostname with a certificate name that may begin with one
     * wildcard label. A null or empty value on either side, or one that starts with '.' or ends
     * with '..', never matches.
     */
    public static boolean matchesDomain(String hostname, String pattern) {
        if (hostname != null && hostname.length() != 0 && !hostname.startsWith(".") && !hostname.endsWith("..")) {
            if (pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
                return false;
            }
            // Both sides get a trailing dot, so "example.com" and "example.com." compare as equal.
            if (!hostname.endsWith(".")) {
                hostname = hostname + '.';
            }
            if (!pattern.endsWith(".")) {
                pattern = pattern + '.';
            }
            // Only the pattern is lowercased here, because the caller already lowercased the
            // hostname.
            String lowerCase = pattern.toLowerCase(Locale.US);
            if (!lowerCase.contains("*")) {
                // With no '*' present, the names must be exactly equal.
                return hostname.equals(lowerCase);
            }
            // 42 is '*'. A wildcard is accepted only as the whole first label: the pattern starts
            // with "*.", contains no other '*' and is not just "*.". The host must also be at
            // least as long as the pattern.
            if (lowerCase.startsWith("*.") && lowerCase.indexOf(42, 1) == -1 && hostname.length() >= lowerCase.length() && !"*.".equals(lowerCase)) {
                String substring = lowerCase.substring(1);
                if (!hostname.endsWith(substring)) {
                    return false;
                }
                int length = hostname.length() - substring.length();
                return length <= 0 || hostname.lastIndexOf(46, length + (-1)) == -1;
            }
            return false;
        }
        return false;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String host, SSLSession session) {
        try {
            return matchesCertificate(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }
}
