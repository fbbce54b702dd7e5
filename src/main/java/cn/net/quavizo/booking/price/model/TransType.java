/*
 * Trade types whose XML values B2B, B2C and C2C differ from the Java constant names, so value and
 * fromValue use the stored string instead of the name.
 */
package cn.net.quavizo.booking.price.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TransType")
@XmlEnum
public enum TransType {

    @XmlEnumValue("B2B")
    B_2_B("B2B"),
    @XmlEnumValue("B2C")
    B_2_C("B2C"),
    @XmlEnumValue("C2C")
    C_2_C("C2C");
    private final String value;

    TransType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Searches the constants one by one; an unmatched or null argument throws an
     * IllegalArgumentException carrying that argument.
     */
    public static TransType fromValue(String v) {
        for (TransType c: TransType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
