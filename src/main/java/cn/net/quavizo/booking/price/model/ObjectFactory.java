/*
 * Registry that JAXB uses to create NbsePrice, NbsePriceList and Amount instances; each factory
 * method just calls the no-argument constructor.
 */
package cn.net.quavizo.booking.price.model;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public NbsePrice createNbsePrice() {
        return new NbsePrice();
    }

    public NbsePriceList createNbsePriceList() {
        return new NbsePriceList();
    }
    
    public Amount createAmount() {
        return new Amount();
    }
}
