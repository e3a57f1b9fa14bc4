/*
 * Three privacy levels, from none through integrity to privacy plus integrity.
 */
package unnamed;

public enum PrivacyLevel {
    NONE,
    INTEGRITY,
    PRIVACY_AND_INTEGRITY
}
