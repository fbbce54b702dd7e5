/**
 * Sets cn.net.quavizo.open as the default XML namespace for this package's JAXB types.
 */
@XmlSchema(namespace = "cn.net.quavizo.open")
package cn.net.quavizo.open.client.soap;

import javax.xml.bind.annotation.XmlSchema;
