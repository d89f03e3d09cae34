/*
 * Lists the Brazilian states as two-letter constants with display names and maps free-text names
 * onto them. findStateCode accepts either the code or the name. indexOfState turns the match into
 * an ordinal, and getLabels lists the names in that same order, so an index from one lines up with
 * a position in the other.
 */
package br.com.qualanix.qualanix.core.location;

import br.com.qualanix.qualanix.core.util.lang.StringUtils;

import java.util.ArrayList;
import java.util.List;

public enum States {
    AC("Acre"),
    AL("Alagoas"),
    AP("Amapá"),
    AM("Amazonas"),
    BA("Bahia"),
    CE("Ceará"),
    DF("Distrito Federal"),
    ES("Espírito Santo"),
    GO("Goiás"),
    MA("Maranhão"),
    MT("Mato Grosso"),
    MS("Mato Grosso do Sul"),
    MG("Minas Gerais"),
    PA("Pará"),
    PB("Paraíba"),
    PR("Paraná"),
    PE("Pernambuco"),
    PI("Piauí"),
    RJ("Rio de Janeiro"),
    RN("Rio Grande do Norte"),
    RS("Rio Grande do Sul"),
    RO("Rondônia"),
    RR("Roraima"),
    SC("Santa Catarina"),
    SP("São Paulo"),
    SE("Sergipe"),
    TO("Tocantins");

    final public String label;

    States(String label) {
        this.label = label;
    }

    /**
     * Returns the position in values and in getLabels. For example, "Acre" gives 0 and "to" gives
     * 26, while an unknown or empty name gives -1.
     */
    public static int indexOfState(final String name) {
        final String state = findStateCode(name);
        if (StringUtils.isNotEmptyString(state)) {
            final States states = States.valueOf(state);
            return states.ordinal();
        }
        return -1;
    }

    public static String findStateCode(final String name) {
        if (StringUtils.isNotEmptyString(name)) {
            for (States state : values()) {
                // toString returns the label, so each name is compared with both the display name
                // and the code, ignoring case: "rio de janeiro" and "rj" both give "RJ".
                if (state.toString().equalsIgnoreCase(name) || state.name()
                                                                    .equalsIgnoreCase(name)) {
                    return state.name();
                }
            }
        }
        return null;
    }

    public static List<String> getLabels() {
        final List<String> states = new ArrayList<>();
        for (States state : States.values()) {
            states.add(state.label);
        }
        return states;
    }

    @Override
    public String toString() {
        return label;
    }
}
