package cn.net.quavizo.open.client.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for upload complex type.
 * <p>
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="upload">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="msgEnv" type="{cn.net.quavizo.open}messageEnvelope" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "upload", propOrder = {
		"msgEnv"
})
public class Upload {

	// The element may be absent (minOccurs 0), so this can be null after unmarshalling.
	protected MessageEnvelope msgEnv;

	/**
	 * Gets the value of the msgEnv property.
	 *
	 * @return possible object is
	 * {@link MessageEnvelope }
	 */
	public MessageEnvelope getMsgEnv() {
		return msgEnv;
	}

	/**
	 * Sets the value of the msgEnv property.
	 *
	 * @param value allowed object is
	 *              {@link MessageEnvelope }
	 */
	public void setMsgEnv(MessageEnvelope value) {
		this.msgEnv = value;
	}

}
