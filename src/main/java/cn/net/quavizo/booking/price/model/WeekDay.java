/*
 * Weekdays for the NbsePrice sailing fields, written to XML as the three-letter constant names;
 * fromValue rejects any other string.
 */
package cn.net.quavizo.booking.price.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "WeekDay")
@XmlEnum
public enum WeekDay {

    MON, TUE, WED, THU, FRI, SAT, SUN;

    public String value() {
        return name();
    }

    public static WeekDay fromValue(String v) {
        return valueOf(v);
    }
}
