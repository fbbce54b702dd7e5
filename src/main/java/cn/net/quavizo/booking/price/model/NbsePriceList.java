/*
 * Root element that wraps the price records the client uploads; each record is marshalled as a
 * price element in the NbsePriceList namespace.
 */
package cn.net.quavizo.booking.price.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"price"})
@XmlRootElement(name = "NbsePriceList", namespace = "http://www.quavizo.net.cn/schema/e-booking/NbsePriceList")
public class NbsePriceList {

    @XmlElement(namespace = "http://www.quavizo.net.cn/schema/e-booking/NbsePriceList", required = true)
    protected List<NbsePrice> price;

    // Lazily creates the list, then returns the same live list each time, the only way to add
    // records since there is no setter.
    public List<NbsePrice> getPrice() {
        if (price == null) {
            price = new ArrayList<NbsePrice>();
        }
        return this.price;
    }
}
