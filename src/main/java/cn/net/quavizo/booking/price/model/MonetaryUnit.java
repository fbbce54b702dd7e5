/*
 * Currency codes for Amount, written to XML as their constant names.
 */
package cn.net.quavizo.booking.price.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "MonetaryUnit")
@XmlEnum
public enum MonetaryUnit {
	
	USD,
	
	USDC,

	CNY,
	
	CNYC,
	
	EUR,
	
	EURC;
	
	public String value() {
		return name();
	}
	
	/**
	 * valueOf throws IllegalArgumentException for any unknown name.
	 */
	public static MonetaryUnit fromValue(String v) {
		return valueOf(v);
	}
}
