/**
 * Sets this package's default XML namespace and qualifies element names; NbsePrice and
 * NbsePriceList override the namespace.
 */
@XmlSchema(namespace = "http://www.quavizo.net.cn/schema/common/simpletype", elementFormDefault = XmlNsForm.QUALIFIED)
package cn.net.quavizo.booking.price.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
