/*
 * Enumerates the group names accepted as roles, each constant carrying the exact string that
 * fromValue matches against. Names and values can differ in case, for example
 * EUE_DBOARD_AEOI_ADMIN holds "EUE_DBOARD_AEOI_Admin", so lookups must go through the value, not
 * name() or valueOf.
 */
package it.zallavo.security.enumeration;

import lombok.Getter;

@Getter
public enum Role {

    EUE_DBOARD_CERT_ACCESSO("EUE_DBOARD_CERT_ACCESSO"),

    EUE_DBOARD_AEOI_ADMIN("EUE_DBOARD_AEOI_Admin"),

    EUE_DAC1_Invio("EUE_DAC1_Invio"),

    EUE_DAC1_Consultazione("EUE_DAC1_Consultazione"),

    EUE_MODOCSE_CONSULTAZIONE("EUE_MODOCSE_Consultazione"),

    EUE_MODOCSE_ACCESSO("EUE_MODOCSE_Accesso"),

    EUE_CBCR_Consultazione("EUE_CBCR_Consultazione"),

    EUE_CBCR_Invio("EUE_CBCR_Invio"),

    EUE_DAC4_Consultazione("EUE_DAC4_Consultazione"),

    EUE_DAC4_Invio("EUE_DAC4_Invio"),

    EUE_CRS_Consultazione("EUE_CRS_Consultazione"),

    EUE_CRS_Invio("EUE_CRS_Invio"),

    EUE_DAC2_Consultazione("EUE_DAC2_Consultazione"),

    EUE_DAC2_Invio("EUE_DAC2_Invio"),

    EUE_NTJ_Consultazione("EUE_NTJ_Consultazione"),

    EUE_NTJ_Invio("EUE_NTJ_Invio"),

    EUE_DAC6_NR_VIEWER("EUE_DAC6_NR_VIEWER"),

    EUE_DAC6_NR_ENCODER("EUE_DAC6_NR_ENCODER"),

    EUE_DAC6_NR_REVIEWER("EUE_DAC6_NR_REVIEWER"),

    EUE_DAC6_NR_SUBMITTER("EUE_DAC6_NR_SUBMITTER"),

    EUE_XEOI_Invio("EUE_XEOI_Invio"),

    EUE_XEOI_Consultazione("EUE_XEOI_Consultazione"),

    EUE_DAC7_Consultazione("EUE_DAC7_Consultazione"),

    EUE_DAC7_Invio("EUE_DAC7_Invio");

    private final String value;

    /**
     * Linear scan over all constants; returns null for null or unknown input rather than throwing,
     * which UserUtils relies on to drop unrecognised groups.
     */
    public static Role fromValue(String v) {
        if (v == null) {
            return null;
        }

        for (Role c: Role.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }

        return null;
    }

    Role(String value) {
        this.value = value;
    }
}
