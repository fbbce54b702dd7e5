/*
 * Represents one freight price record that JAXB marshals through field access. Every scalar field
 * becomes an XML attribute under its declared name, and the other-price list becomes repeated
 * child elements holding Amount entries. Routes, sailing weekdays, validity dates, carrier, level,
 * container rates and fee texts are plain get/set pairs with no checks, so any combination of
 * nulls can be stored. UploadPricesTest fills one of these per row and adds it to an
 * NbsePriceList.
 */
package cn.net.quavizo.booking.price.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NbsePrice", namespace = "http://www.quavizo.net.cn/schema/e-booking/NbsePrice", propOrder = {"otherPrice"})
@XmlRootElement
public class NbsePrice {

    // This is the only element content, so propOrder lists only it; each Amount is written as its
    // own other-price element, and because there is no setter the list is filled through
    // getOtherPrice.
    @XmlElement(name = "other-price", required = true)
    protected List<Amount> otherPrice;
    // Attributes marked required are flagged only in the generated schema; the setters accept null
    // and the class checks nothing itself.
    @XmlAttribute(name = "start-port", required = true)
    protected String startPort;
    @XmlAttribute(name = "end-port", required = true)
    protected String endPort;
    @XmlAttribute(name = "trans-port")
    protected String transPort;
    @XmlAttribute
    protected String line;
    // quay and carrier are required by the schema, while line, voyage and trans-port are optional.
    @XmlAttribute(required = true)
    protected String quay;
    @XmlAttribute
    protected String voyage;
    // etc and etd each hold a weekday, written as the WeekDay constant name, such as MON.
    @XmlAttribute(required = true)
    protected WeekDay etc;
    @XmlAttribute(required = true)
    protected WeekDay etd;
    // These are typed as xs:date in the schema; UploadPricesTest builds the values with
    // JAXBUtils.dateToCalendar.
    @XmlAttribute(name = "validity-from", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar validityFrom;
    @XmlAttribute(name = "validity-to", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar validityTo;
    @XmlAttribute(required = true)
    protected String carrier;
    // level takes a SimpleLevel constant name; UploadPricesTest uses ADV.
    @XmlAttribute(required = true)
    protected SimpleLevel level;
    // Rates and THC amounts are Integer so that null can mean absent: a null field produces no
    // attribute at all, as UploadPricesTest does for the 45HQ columns.
    @XmlAttribute(name = "price20gp")
    protected Integer price20Gp;
    @XmlAttribute(name = "price40gp")
    protected Integer price40Gp;
    @XmlAttribute(name = "price40hq")
    protected Integer price40Hq;
    @XmlAttribute(name = "price45hq")
    protected Integer price45Hq;
    @XmlAttribute(name = "thc20gp")
    protected Integer thc20Gp;
    @XmlAttribute(name = "thc40gp")
    protected Integer thc40Gp;
    @XmlAttribute(name = "thc40hq")
    protected Integer thc40Hq;
    @XmlAttribute(name = "thc45hq")
    protected Integer thc45Hq;
    // ams, document-fee and remarks are free-form strings, not amounts; the upload example puts
    // descriptive text in them.
    @XmlAttribute
    protected String ams;
    @XmlAttribute(name = "document-fee")
    protected String documentFee;
    @XmlAttribute
    protected String remarks;

    // Creates the list on the first call and returns the same live list afterwards; with field
    // access JAXB leaves the field null when no other-price elements are read, so the null check
    // also covers unmarshalled records.
    public List<Amount> getOtherPrice() {
        if (otherPrice == null) {
            otherPrice = new ArrayList<Amount>();
        }
        return this.otherPrice;
    }

    public String getStartPort() {
        return startPort;
    }

    public void setStartPort(String value) {
        this.startPort = value;
    }

    public String getEndPort() {
        return endPort;
    }

    public void setEndPort(String value) {
        this.endPort = value;
    }

    public String getTransPort() {
        return transPort;
    }

    public void setTransPort(String value) {
        this.transPort = value;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String value) {
        this.line = value;
    }

    public String getQuay() {
        return quay;
    }

    public void setQuay(String value) {
        this.quay = value;
    }

    public String getVoyage() {
        return voyage;
    }

    public void setVoyage(String value) {
        this.voyage = value;
    }

    public WeekDay getEtc() {
        return etc;
    }

    public void setEtc(WeekDay value) {
        this.etc = value;
    }

    public WeekDay getEtd() {
        return etd;
    }

    public void setEtd(WeekDay value) {
        this.etd = value;
    }

    public XMLGregorianCalendar getValidityFrom() {
        return validityFrom;
    }

    public void setValidityFrom(XMLGregorianCalendar value) {
        this.validityFrom = value;
    }

    public XMLGregorianCalendar getValidityTo() {
        return validityTo;
    }

    public void setValidityTo(XMLGregorianCalendar value) {
        this.validityTo = value;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String value) {
        this.carrier = value;
    }

    public SimpleLevel getLevel() {
        return level;
    }

    public void setLevel(SimpleLevel value) {
        this.level = value;
    }

    public Integer getPrice20Gp() {
        return price20Gp;
    }

    public void setPrice20Gp(Integer value) {
        this.price20Gp = value;
    }

    public Integer getPrice40Gp() {
        return price40Gp;
    }

    public void setPrice40Gp(Integer value) {
        this.price40Gp = value;
    }

    public Integer getPrice40Hq() {
        return price40Hq;
    }

    public void setPrice40Hq(Integer value) {
        this.price40Hq = value;
    }

    public Integer getPrice45Hq() {
        return price45Hq;
    }

    public void setPrice45Hq(Integer value) {
        this.price45Hq = value;
    }

    public Integer getThc20Gp() {
        return thc20Gp;
    }

    public void setThc20Gp(Integer value) {
        this.thc20Gp = value;
    }

    public Integer getThc40Gp() {
        return thc40Gp;
    }

    public void setThc40Gp(Integer value) {
        this.thc40Gp = value;
    }

    public Integer getThc40Hq() {
        return thc40Hq;
    }

    public void setThc40Hq(Integer value) {
        this.thc40Hq = value;
    }

    public Integer getThc45Hq() {
        return thc45Hq;
    }

    public void setThc45Hq(Integer value) {
        this.thc45Hq = value;
    }

    public String getAms() {
        return ams;
    }

    public void setAms(String value) {
        this.ams = value;
    }

    public String getDocumentFee() {
        return documentFee;
    }

    public void setDocumentFee(String value) {
        this.documentFee = value;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String value) {
        this.remarks = value;
    }
}
