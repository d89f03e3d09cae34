package br.com.qualanix.qualanix.refactor.data.model;

import java.io.Serializable;

/**
 * Holds only the badge text. Nothing in this class assigns it.
 */
public class ShipmentMessage implements Serializable {

    @Nc.c_2("badge")
    private String badge;

    public String getBadge() {
        return badge;
    }

}
