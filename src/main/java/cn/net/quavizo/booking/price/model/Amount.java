/*
 * Holds one named charge for NbsePrice's other-price list as XML attributes: a name, an optional
 * integer amount with its currency, and free-text remarks. The convenience constructors fill
 * either the numeric pair or the remarks, never the name, so callers set it with setName.
 */
package cn.net.quavizo.booking.price.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Amount")
public class Amount {

    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute
    protected Integer amount;
    @XmlAttribute
    protected MonetaryUnit unit;
    @XmlAttribute
    protected String remarks;
    
    /**
     * The int is boxed here; amount stays null only for objects built through the remarks or
     * no-argument constructors.
     */
    public Amount(int amount, MonetaryUnit unit) {
    	this.amount = amount;
    	this.unit = unit;
    }
    
    public Amount(int amount) {
    	this.amount = amount;
    }
    
    public Amount(String remarks) {
    	this.remarks = remarks;
    }

    /**
     * JAXB needs this no-argument constructor to create instances when unmarshalling.
     */
    public Amount() {
    	super();
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
    
    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer value) {
        this.amount = value;
    }

    public MonetaryUnit getUnit() {
        return unit;
    }

    public void setUnit(MonetaryUnit value) {
        this.unit = value;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String value) {
        this.remarks = value;
    }
}
