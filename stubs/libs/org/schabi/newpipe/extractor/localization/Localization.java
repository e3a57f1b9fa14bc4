/* Part of the NewPipe Extractor replacement (see NewPipe.java): a language/country pair. */
package org.schabi.newpipe.extractor.localization;

public class Localization {
    public static final Localization DEFAULT = new Localization("en", "GB");
    private final String languageCode;
    private final String countryCode;

    public Localization(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    public String getLanguageCode() { return languageCode; }

    public String getCountryCode() { return countryCode; }
}
