/*
 * Level codes stored on NbsePrice and serialized by constant name; fromValue rejects unknown
 * strings with IllegalArgumentException.
 */
package cn.net.quavizo.booking.price.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SimpleLevel")
@XmlEnum
public enum SimpleLevel {

    NOM, ADV, VIP, ADM;

    public String value() {
        return name();
    }

    public static SimpleLevel fromValue(String v) {
        return valueOf(v);
    }
}
