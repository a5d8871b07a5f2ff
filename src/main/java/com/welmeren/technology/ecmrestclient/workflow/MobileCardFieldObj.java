package com.welmeren.technology.ecmrestclient.workflow;

/**
 * One field of the card form that buildHtmlForMobile turns into mobile HTML: its name, the label
 * shown beside it and its input type.
 */
public class MobileCardFieldObj {

    private String name;
    private String label;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
